/*
 * Pairs a cookie id with an optional full image and an optional mini image.
 */
package app.data

import android.graphics.drawable.Drawable

data class FlavorImageItem(
    val cookieId: String,
    val image: Drawable?,
    val miniImage: Drawable?,
)
