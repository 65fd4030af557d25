/*
 * Sets a drawable on the left side of a TextView. One overload uses the drawable's intrinsic
 * bounds, one forces a square size from a dimension resource, and one also takes an optional size
 * and a color tint. Each overload clears the top, right and bottom compound drawables.
 */
package com.talsabex.util.extensions

import android.graphics.PorterDuff
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * An id of 0 clears the left drawable; the platform call loads the resource and sizes it itself.
 */
fun TextView.leftDrawable(@DrawableRes id: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

/**
 * The drawable is forced into a size-by-size square, so artwork that is not square is stretched.
 */
fun TextView.leftDrawable(@DrawableRes id: Int = 0, @DimenRes sizeRes: Int) {
    val drawable = if (id != 0) ContextCompat.getDrawable(context, id) else null
    val size = resources.getDimensionPixelSize(sizeRes)
    drawable?.setBounds(0, 0, size, size)
    this.setCompoundDrawables(drawable, null, null, null)
}

fun TextView.leftDrawable(
    @DrawableRes id: Int = 0,
    @DimenRes sizeRes: Int = 0,
    @ColorInt color: Int = 0,
    @ColorRes colorRes: Int = 0
) {
    val drawable = ContextCompat.getDrawable(context, id)
    // sizeRes 0 uses the drawable's intrinsic size for its bounds.
    if (sizeRes != 0) {
        val size = resources.getDimensionPixelSize(sizeRes)
        drawable?.setBounds(0, 0, size, size)
    } else {
        drawable?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
    }
    // An explicit color takes priority over colorRes, and no tint is applied when both are 0.
    // SRC_ATOP keeps the drawable's alpha and paints its visible pixels in the given color.
    if (color != 0) {
        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    } else if (colorRes != 0) {
        drawable?.setColorFilter(
            ContextCompat.getColor(
                context,
                colorRes
            ), PorterDuff.Mode.SRC_ATOP
        )
    }
    // setCompoundDrawables is used instead of the intrinsic-bounds variant, so the TextView uses
    // the bounds set above.
    this.setCompoundDrawables(drawable, null, null, null)
}
