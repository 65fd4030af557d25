// Stand-in for com.rd.PageIndicatorView (library com.romandanylyk:pageindicatorview, not served by the
// registry). The app's layout (gift_wrap_fragment) only places it and GiftWrapFragmentBinding only holds it;
// no code sets a page count or selection, so this is a plain View with the library's constructors.
package com.rd

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
