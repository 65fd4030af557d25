/*
 * Links a cookie id to a menu display direction and an image that may be null.
 */
package com.talsabex.managers

import android.graphics.drawable.Drawable
import com.talsabex.ui.main.menu.MenuFlavorItemDirection

data class MenuFlavorImageItem(
    val cookieId: String,
    val menuFlavorItemDirection: MenuFlavorItemDirection,
    val image: Drawable?,
)
