/*
 * Places a drawable in a TextView's left compound slot and clears the other three slots. The
 * overloads go from intrinsic bounds by resource id, to a square size taken from a dimension
 * resource, to optional sizing plus a tint.
 */
package com.talsabex.extensions

import android.graphics.PorterDuff
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun TextView.leftDrawable(@DrawableRes id: Int = 0) =
    setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)

fun TextView.leftDrawable(@DrawableRes id: Int = 0, @DimenRes sizeRes: Int) {
    // An id of 0 gives no drawable, which clears the left slot.
    val drawable = if (id != 0) ContextCompat.getDrawable(context, id) else null
    resources.getDimensionPixelSize(sizeRes).let {
        drawable?.setBounds(0, 0, it, it)
    }
    // setCompoundDrawables uses whatever bounds are already on the drawable, which is why they are
    // set first.
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.leftDrawable(
    @DrawableRes id: Int = 0, @DimenRes sizeRes: Int = 0, @ColorInt color: Int = 0,
    @ColorRes colorRes: Int = 0
) {
    // mutate keeps the color filter from changing other users of the same drawable resource.
    val drawable = ContextCompat.getDrawable(context, id)?.mutate()
    // A zero sizeRes uses the drawable's intrinsic size for its bounds.
    if (sizeRes != 0) {
        resources.getDimensionPixelSize(sizeRes)
            .let {
                drawable?.setBounds(0, 0, it, it)
            }
    } else {
        drawable?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
    }
    // A direct color int wins over colorRes, and when both are 0 no filter is applied.
    if (color != 0) {
        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    } else if (colorRes != 0) {
        ContextCompat.getColor(context, colorRes)
            .let {
                drawable?.setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
            }
    }

    setCompoundDrawables(drawable, null, null, null)
}
