/*
 * Renders one menu list row by index, choosing the composable for that row's MenuListItem variant
 * and wiring its taps to the constructor callbacks. Flavor and footer taps log an analytics event
 * before calling their callback, while banner and mystery-cookie taps go straight to their
 * callbacks. Any variant not matched here renders nothing.
 */
package com.talsabex.compose.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.backend.ThisWeeksCookies
import com.talsabex.App
import com.talsabex.models.events.analytics.MenuEvent
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.ui.main.menu.MenuFlavorItem
import com.talsabex.ui.main.menu.MenuFooter
import com.talsabex.ui.main.menu.MenuListItem
import com.talsabex.ui.main.menu.MenuMysteryCookieItem
import com.talsabex.ui.main.menu.MenuViewModel
import com.talsabex.ui.main.mystery_cookie.MysteryCookieBanner

class MenuItemContent(
    private val items: List<MenuListItem>,
    private val onFlavorClick: (ThisWeeksCookies.ThisWeeksCooky) -> Unit,
    private val onNutritionAllergyClick: () -> Unit,
    private val viewModel: MenuViewModel,
    private val openMysteryCookieMap: () -> Unit,
    private val onPlanRoadTripTapped: () -> Unit,
    private val onViewFAQsTapped: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws for a position outside the list, so callers must pass indexes of
        // this same items list.
        when (val item = items[index]) {
            is MenuListItem.ProductImage -> {
                // The unnamed null fills MenuFlavorItem's fifth positional parameter, between
                // subtitle and direction.
                MenuFlavorItem(
                    image = item.image,
                    title = item.title,
                    featuredPartnerLogo = item.featuredPartnerLogo,
                    subtitle = item.subtitle,
                    null,
                    direction = item.direction,
                    onClick = {
                        App.analytics.logEvent(MenuEvent.MenuItemCookie)
                        onFlavorClick(item.cookie)
                    }
                )
            }
            is MenuListItem.Footer -> {
                MenuFooter(
                    trademarks = item.trademarks,
                    onClick = {
                        App.analytics.logEvent(SettingsEvent.Nutrition)
                        onNutritionAllergyClick()
                    }
                )
            }
            // This branch matches the MysteryCookieBanner value by equality rather than by type.
            MenuListItem.MysteryCookieBanner -> {
                // The FAQ button always passes the same fixed contact URL to onViewFAQsTapped.
                MysteryCookieBanner(
                    openMysteryCookieMap = onPlanRoadTripTapped,
                    onViewFAQsTapped = {
                        onViewFAQsTapped("https://www.cookieshop.example/contact")
                    }
                )
            }
            is MenuListItem.MysteryCookie -> {
                // Playback goes through the view model's mysteryCookieVideoManager, and a tap
                // calls openMysteryCookieMap without logging an analytics event.
                MenuMysteryCookieItem(
                    imageUrl = item.videoUrl,
                    title = item.title,
                    videoPlayerManager = viewModel.mysteryCookieVideoManager,
                    direction = item.direction,
                    onClick = openMysteryCookieMap
                )
            }
            else -> {}
        }
    }
}
