package com.talsabex.ui.components

import android.content.res.Resources
import android.util.TypedValue

object Util {
    /** Converts density-independent pixels to pixels with the device's display metrics. */
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
