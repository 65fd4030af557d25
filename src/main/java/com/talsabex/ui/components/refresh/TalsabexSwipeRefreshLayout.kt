package com.talsabex.ui.components.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The app's pull-to-refresh container: a SwipeRefreshLayout tinted with the app's accent colour.
 */
class TalsabexSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    init {
        setColorSchemeResources(com.talsabex.R.color.colorAccent)
    }
}
