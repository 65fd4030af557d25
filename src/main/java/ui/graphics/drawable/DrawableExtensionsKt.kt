/*
 * Tints a drawable through DrawableCompat and returns the wrapped result, which callers should
 * use.
 */
package ui.graphics.drawable

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.wrapAndTint(tint: Int): Drawable {
    val wrapped = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrapped, tint)
    return wrapped
}
