package com.talsabex.compose.components

import android.graphics.drawable.Drawable

/**
 * Represents a tab icon, which is either a drawable resource identified by a resource id
 * or an [android.graphics.drawable.Drawable]. Each icon has an associated content description resource id.
 */
sealed class TabIcon(val contentDescription: Int) {
    /**
     * Represents a tab icon defined by an image resource id.
     * @param activeIcon the resource id of the drawable to use as the active icon image.
     * @param inactiveIcon the resource id of the drawable to use as the inactive icon image.
     * @param contentDescription resource id that specifies the content description for the icon.
     */
    class Resource(val activeIcon: Int, val inactiveIcon: Int, contentDescription: Int)
        : TabIcon(contentDescription)

    /**
     * Represents a tab icon defined by an [android.graphics.drawable.Drawable].
     */
    class DrawableIcon(
        val activeIconDrawable: Drawable,
        val inactiveIconDrawable: Drawable,
        contentDescription: Int
    ) : TabIcon(contentDescription)
}
