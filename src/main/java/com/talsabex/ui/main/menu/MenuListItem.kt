/*
 * Models each kind of row a menu list can show as one subtype of a sealed class, so an exhaustive
 * when over MenuListItem must cover all four.
 */
package com.talsabex.ui.main.menu

import android.graphics.drawable.Drawable
import com.backend.ThisWeeksCookies.ThisWeeksCooky

sealed class MenuListItem {
    data class Footer(val trademarks: List<String>) : MenuListItem()
    data object MysteryCookieBanner : MenuListItem()
    data class ProductImage(
        val image: Drawable?,
        val title: String,
        val subtitle: String?,
        val description: String,
        val cookie: ThisWeeksCooky?,
        val calories: String?,
        val newRecipeCallout: Boolean?,
        val featuredPartnerLogo: String?,
        val direction: MenuFlavorItemDirection
    ) : MenuListItem()

    /**
     * Takes a video URL where ProductImage takes a Drawable, and its subtitle cannot be null.
     */
    data class MysteryCookie(
        val videoUrl: String,
        val title: String,
        val subtitle: String,
        val cookie: ThisWeeksCooky?,
        val calories: String?,
        val direction: MenuFlavorItemDirection
    ) : MenuListItem()
}
