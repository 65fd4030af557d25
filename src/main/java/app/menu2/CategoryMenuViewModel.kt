/*
 * Builds the static list for the "more" menu and loads a banner state, each exposed through
 * LiveData for the screen to observe. The constructor fills categoryItems at once, then starts
 * loadMenu in viewModelScope to fill uiState and toggle loading. The two parts share no state: the
 * item list depends on FeatureFlags and UserManager, and the banner depends on TourRepository and
 * CarouselRepository.
 */
package app.menu2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu2.CarouselRepository
import app.data.FeatureFlags
import app.data.FeatureFlag
import app.data.isFeatureEnabled
import app.data.TourRepository
import app.destinations.AccountSettingsScreenDestination
import app.destinations.CashRootScreenDestination
import app.destinations.CheckGiftCardBalanceScreenDestination
import app.destinations.FeatureFlagsScreenDestination
import app.destinations.NotificationsRootScreen
import app.destinations.NutritionAllergyRootScreen
import app.destinations.OrderHistoryScreen
import app.destinations.StoreLocationFromMoreScreenDestination
import app.destinations.VoucherRootScreenDestination
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.SettingsEvent
import kotlinx.coroutines.launch

class CategoryMenuViewModel : ViewModel() {
    /**
     * Replaced as a whole by buildCategoryItems and never edited in place, so observers always
     * receive a complete list.
     */
    internal val categoryItems = MutableLiveData<List<MoreListItem>>(emptyList())


    /**
     * Stays null until loadMenu's first pass picks a state, so observers must treat null as "not
     * decided yet".
     */
    val uiState = MutableLiveData<MenuUiState?>(null)


    val loading = MutableLiveData(false)


    /**
     * The item list is built synchronously before the coroutine starts, so the menu rows exist
     * even while the banner is still loading.
     */
    init {
        buildCategoryItems()

        viewModelScope.launch {
            loadMenu()
        }

    }


    /**
     * Picks exactly one banner state: TourBanner if a tour comes back, otherwise Categories or
     * Empty from the carousel. loading is true while the fetches run and is reset on each path
     * that returns.
     */
    private suspend fun loadMenu() {
        loading.value = true

        // The active tour banner wins when the tour feature is enabled
        val active = if (FeatureFlags.isCelebrityPriveFenEnabled) {
               TourRepository.fetchActiveTour()
        } else
            null


        // Returning early means the carousel fetch is skipped whenever a tour is shown.
        if (active != null) {
            uiState.value = MenuUiState.TourBanner(active)
            loading.value = false
            return
        }

        // fallback to carousel
        val carousel = CarouselRepository.fetchCarouselItems()

        // A null result and an empty list are treated the same way. For example,
        // fetchCarouselItems returning an empty list gives Empty, not Categories with no entries.
        uiState.value =
            if (carousel.isNullOrEmpty()) MenuUiState.Empty
            else MenuUiState.Categories(carousel)

        loading.value = false
    }


    /**
     * Public, so the screen can call it again to rebuild rows after the feature flags or user
     * state change. Each call assigns a new list.
     */
    fun buildCategoryItems() {
        categoryItems.value?.toMutableList()?.clear()
        categoryItems.value = emptyList()

        val tmpList: MutableList<MoreListItem> = mutableListOf(
            MoreListItem.GroupHeader(R.string.locations),
            MoreListItem.NavItem(
                R.drawable.ic_blue_location,
                R.string.stores,
                SettingsEvent.Store,
                StoreLocationFromMoreScreenDestination()

            ),
            MoreListItem.NavItem(
                R.drawable.ic_menu_nutrition,
                R.string.more_nutrition,
                SettingsEvent.Nutrition,
                NutritionAllergyRootScreen.toNavRoute(),
                subTxtId = R.string.subtitle_nutrition
            ),
            MoreListItem.NavItem(
                R.drawable.ic_menu_featured, R.string.merch, SettingsEvent.Merch, subTxtId = R.string.subtitle_merch
            ),
            MoreListItem.GroupSpacer(),
            MoreListItem.GroupHeader(R.string.account),
            MoreListItem.NavItem(
                R.drawable.ic_menu_account,
                R.string.account_setting,
                SettingsEvent.AccountDetails,
                AccountSettingsScreenDestination.asRoute()
            ),
            MoreListItem.NavItem(
                R.drawable.ic_menu_gift_card,
                R.string.check_balance_title,
                SettingsEvent.CheckGiftCard,
                CheckGiftCardBalanceScreenDestination()
            ),
            MoreListItem.NavItem(
                R.drawable.ic_menu_cash,
                R.string.more_cash,
                SettingsEvent.Cash,
                CashRootScreenDestination()
            ),
            MoreListItem.NavItem(
                R.drawable.ic_menu_scan_and_pay,
                R.string.more_orders,
                SettingsEvent.History,
                OrderHistoryScreen.toNavRoute()
            ),
            MoreListItem.NavItem(
                R.drawable.ic_menu_vouchers,
                R.string.more_vouchers,
                SettingsEvent.Vouchers,
                VoucherRootScreenDestination()
            ),
        )
        // If the feature list has not loaded yet (value is null), the notifications row is left
        // out. It is appended at the end of the account group, after vouchers.
        FeatureFlags.getFeatures.value?.let {
            if (it.isFeatureEnabled(FeatureFlag.NOTIFICATION_SETTINGS)) {
                tmpList.add(
                    MoreListItem.NavItem(
                        R.drawable.ic_menu_notifications,
                        R.string.menu_notifications,
                        SettingsEvent.Notifications,
                        NotificationsRootScreen.toNavRoute()
                    )
                )
            }
        }

        // Corporate employees get one more group, placed last, whose only row opens the feature
        // flag screen.
        if (UserManager.isCorpEmployee) {
            tmpList.addAll(
                listOf(
                    MoreListItem.GroupSpacer(),
                    MoreListItem.GroupHeader(R.string.legal),
                    MoreListItem.NavItem(
                        R.drawable.ic_info_theme,
                        R.string.feature_flags,
                        SettingsEvent.FeatureFlag,
                        FeatureFlagsScreenDestination.toRoute()
                    )
                )
            )
        }

        if (tmpList != null) {
            // toList copies the items, so later changes to tmpList would not reach the LiveData
            // value.
            categoryItems.value = tmpList!!.toList()
        }
    }

}
