/*
 * Builds the data for a weekly cookie menu screen and exposes it through LiveData. refreshState
 * launches a coroutine on viewModelScope that loads carousel items and the current menu on the IO
 * dispatcher, then assigns them back on the scope's thread. The menu becomes an ordered list:
 * product rows, then an optional mystery cookie row, then a trademark footer. Both
 * VideoPlayerManager instances live as long as the view model and are torn down together in
 * onCleared. getWeekTitle formats the current week's date range.
 */
package com.talsabex.ui.main.menu

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.R
import com.talsabex.compose.menu.carousel.MarketingCarouselItemWrapper
import com.talsabex.managers.GeneralDataManager
import com.talsabex.managers.MenuItemsManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.ui.components.VideoPlayerManager
import com.talsabex.util.extensions.format
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuViewModel : ScopedViewModel() {
    companion object {
        /**
         * Matched case-insensitively as substrings of partner fields to decide which trademark
         * lines the footer carries.
         */
        private const val OREO_NAME = "Oreo"
        private const val WONKA_NAME = "Wonka"
    }

    val menuFlavorItems = MutableLiveData<List<MenuListItem>>()
    val mysteryCookieVideoManager = VideoPlayerManager()
    val currentScrollPos = MutableLiveData<Int>()

    val carouselItems = MutableLiveData<List<MarketingCarouselItemWrapper>>()
    var marketingVideoManager = VideoPlayerManager()


    override fun onCleared() {
        super.onCleared()

        marketingVideoManager.teardown()
        mysteryCookieVideoManager.teardown()
    }

    fun refreshState(context: Context) {
        viewModelScope.launch {
            val menuListItems: MutableList<MenuListItem> = mutableListOf()

            // The carousel is published before the menu is fetched, so observers can see new
            // carousel items while the menu list still holds its previous value.
            carouselItems.value = withContext(Dispatchers.IO) {
                MenuItemsManager.fetchCarouselItems()
            }

            val menu = withContext(Dispatchers.IO) {
                MenuItemsManager.currentMenu()
            }

            // With an empty cookie list the mystery-cookie flag is not touched and keeps whatever
            // value it had before.
            if (menu.cookies.isNotEmpty()) {
                val mysteryCookie = menu.cookies.find { it.isMysteryCookie == true }
                GeneralDataManager.setMysteryCookieRunning(mysteryCookie != null || menu.mysteryCookie != null)
            }

            // Comparing with false drops both mystery cookies and cookies whose flag is null. A
            // cookie with no matching image entry gets a null image and the LEFT direction.
            val baseItems: MutableList<MenuListItem> = menu.cookies.filter { it.isMysteryCookie == false }.map { menuListItem ->
                MenuListItem.ProductImage(
                    image = menu.images.find { it.cookieId == menuListItem.cookieId }?.image,
                    name = menuListItem.nameWithoutPartner ?: menuListItem.name ?: "",
                    subtitle = menuListItem.featuredPartner,
                    details = menuListItem.description ?: "",
                    product = menuListItem,
                    calorie = MenuItemsManager.calorieFromId(menuListItem.cookieId, null),
                    callout = menuListItem.newRecipeCallout,
                    partnerLogo = menuListItem.featuredPartnerLogo,
                    direction = menu.images.find { it.cookieId == menuListItem.cookieId }?.menuFlavorItemDirection
                        ?: MenuFlavorItemDirection.LEFT
                )
            }.toMutableList()

            menu.mysteryCookie?.let { mysteryCookie ->
                val imageUri =
                    "android.resource://" + context.packageName + "/" + R.raw.mystery_cookie_combined
                val details = mysteryCookie.description ?: ""
                val calorie = MenuItemsManager.calorieFromId(mysteryCookie.cookieId, null)
                // The mystery cookie goes on the opposite side of the last product row
                val lastItem = baseItems.lastOrNull()
                // The mystery row mirrors the last product row: if the last row is LEFT it goes
                // RIGHT, and if the last row is RIGHT it goes LEFT. With no product rows, or a
                // null direction, it defaults to LEFT.
                if (lastItem == null || lastItem is MenuListItem.ProductImage) {
                    val itemDirection =
                        when ((lastItem as? MenuListItem.ProductImage)?.direction) {
                            MenuFlavorItemDirection.LEFT -> MenuFlavorItemDirection.RIGHT
                            MenuFlavorItemDirection.RIGHT -> MenuFlavorItemDirection.LEFT
                            else -> MenuFlavorItemDirection.LEFT
                        }
                    baseItems.add(
                        MenuListItem.MysteryCookie(
                            image = imageUri,
                            name = mysteryCookie.name.toString(),
                            details = details,
                            product = mysteryCookie,
                            calorie = calorie,
                            direction = itemDirection
                        )
                    )
                }
            }

            menuListItems.addAll(baseItems)

            // The footer is added only when there is at least one row, so an empty menu publishes
            // an empty list.
            if (baseItems.size > 0) {
                val trademarkStrings = mutableListOf<String>()

                menu.cookies.find {
                    it.featuredPartner?.contains(
                        OREO_NAME,
                        ignoreCase = true
                    ) == true
                }?.let {
                    trademarkStrings.add(context.getString(R.string.oreo_trademark))
                }

                // The Wonka line is added at most once: the logo field is searched only when no
                // cookie's partner name matches.
                menu.cookies.find {
                    it.featuredPartner?.contains(
                        WONKA_NAME,
                        ignoreCase = true
                    ) == true
                }?.let {
                    trademarkStrings.add(context.getString(R.string.wonka_trademark))
                } ?: kotlin.run {
                    menu.cookies.find {
                        it.featuredPartnerLogo?.contains(
                            WONKA_NAME,
                            ignoreCase = true
                        ) == true
                    }?.let {
                        trademarkStrings.add(context.getString(R.string.wonka_trademark))
                    }
                }


                menuListItems.add(
                    MenuListItem.Footer(trademarkStrings)
                )

            }

            // This one assignment replaces the whole list.
            menuFlavorItems.value = menuListItems
        }
    }

    // Range from this week's Monday to six days later
    fun getWeekTitle(): String {
        val cal = Calendar.getInstance()
        // Setting DAY_OF_WEEK moves the date within the calendar's current week, and that week
        // starts on the locale's first day. For example, on a Sunday in a Sunday-first locale the
        // result is the following day.
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        // The clone keeps cal on Monday, and the clone is moved six days ahead to Sunday. For
        // example, a Monday of March 4 yields "Mar. 4 - Mar. 10".
        val firstDayOfWeek = cal.clone() as Calendar
        firstDayOfWeek.add(Calendar.DAY_OF_MONTH, 6)
        return "${cal.time.format("MMM. d")} - ${firstDayOfWeek.time.format("MMM. d")}"
    }
}
