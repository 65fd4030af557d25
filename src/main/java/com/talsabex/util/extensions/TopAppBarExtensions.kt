/*
 * Supplies the app bar with its per-screen content: a composable publishes a background color and
 * a trailing view into the hosting activity's toolbarViewModel, and three lookup functions turn a
 * navigation id, a ScreenRoute or an ArgsDestination into a StyledValue pairing a title string
 * resource with a text style, or null when no title applies. The lookups are independent `when`
 * tables with no shared state, so each can be changed alone. A final helper picks the status bar
 * color from the current destination.
 */
package com.talsabex.util.extensions

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import app.destinations.ArgsDestination
import app.destinations.AccountDeletionReasonScreenDestination
import app.destinations.AccountDeletionScreenDestination
import app.destinations.AccountSettingsScreenDestination
import app.destinations.AddEditAddressFromAccountSettingsScreenDestination
import app.destinations.AddressesFromAccountSettingsScreenDestination
import app.destinations.CashRootScreenDestination
import app.destinations.CateringDateTimePickerScreenDestination
import app.destinations.CateringOrderTypeScreenDestination
import app.destinations.CheckGiftCardBalanceScreenDestination
import app.destinations.DeliveryInfoAddressScreenDestination
import app.destinations.PribeRenSearchScreenDestination
import app.destinations.FlavorsScreenDestination
import app.destinations.GiftReceivedFromCashScreenDestination
import app.destinations.GiftReceivedFromRewardsDestination
import app.destinations.HometownPickStoreDestination
import app.destinations.PrileTiaMapDestination
import app.destinations.MoreScreenDestination
import app.destinations.NewCateringOrderDestination
import app.destinations.NutritionAllergyRootScreen
import app.destinations.OrderHistoryScreen
import app.destinations.PreviousWinnersScreenV2Destination
import app.destinations.RewardsScreenV2Destination
import app.destinations.ScanVoucherScreenDestination
import app.destinations.SignInScreenDestination
import app.destinations.StoreLocationFromAccountSettingsScreenDestination
import app.destinations.StoreLocationFromCateringScreenDestination
import app.destinations.StoreLocationFromMoreScreenDestination
import app.destinations.VoucherRootScreenDestination
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import kotlinx.coroutines.delay
import theme.talsabexTypography
import theme.TalsabexPink

/**
 * Writes into the activity's toolbarViewModel through postValue rather than returning UI, so the
 * toolbar observing those values draws the color (the parameter named modifier) and trailingIcon;
 * a null modifier is posted as is.
 */
@Composable
fun SetAppBarTrailingView(modifier: Color? = null, trailingIcon: @Composable () -> Unit) {
    // The non-nullable cast throws unless the activity found from the current context is a
    // BaseMainActivity, so this composable only works on screens hosted by that activity type.
    val activity =
        LocalContext.current.findAppCompatActivity() as BaseMainActivity

    // Restarts and re-posts whenever modifier or trailingIcon differs from the previous
    // composition, so an updated color or trailing view reaches the toolbar.
    LaunchedEffect(modifier, trailingIcon) {
        activity.toolbarViewModel.backgroundColor.postValue(modifier)
        activity.toolbarViewModel.layoutCallback.postValue(trailingIcon)
    }

    // Keyed on Unit, this runs once per entry into composition, as a guard in case something else
    // clears the trailing view shortly after this screen has set it.
    LaunchedEffect(Unit) {
        activity.toolbarViewModel.backgroundColor.postValue(modifier)
        activity.toolbarViewModel.layoutCallback.postValue(trailingIcon)
        // Re-applies the values up to three times if the trailing view was cleared meanwhile
        repeat(3) {
            // postValue delivers on the main thread later, so each pass waits first and then reads
            // the delivered value; the three 100 ms waits cover roughly the first 300 ms.
            delay(100L)
            // Re-posts only when the callback is null; e.g. if another screen clears it at 150 ms,
            // the check at 200 ms restores this screen's values, while a non-null callback set by
            // anyone is left alone.
            if (activity.toolbarViewModel.layoutCallback.value == null) {
                activity.toolbarViewModel.backgroundColor.postValue(modifier)
                activity.toolbarViewModel.layoutCallback.postValue(trailingIcon)
            }
        }
    }
}

/**
 * Looks up the title by the destination's resource id; ids not listed give null, meaning no styled
 * title. All four titled entries use labelSmall.
 */
fun NavDestination.menuItemStyle(): StyledValue? {
    return when (this.id) {
            R.id.navMorePreviousFlavors -> StyledValue(
            R.string.previous_flavors,
            MaterialTheme.talsabexTypography.labelSmall
        )
            R.id.navMore -> StyledValue(
            R.string.more,
            MaterialTheme.talsabexTypography.labelSmall
        )
            // Sign-in is listed explicitly but yields the same null as an unknown id.
            R.id.navSignIn -> null
            R.id.navRewards -> StyledValue(
            R.string.rewards,
            MaterialTheme.talsabexTypography.labelSmall
        )
            R.id.navMoreStoreLocator -> StyledValue(
            R.string.find_stores,
            MaterialTheme.talsabexTypography.labelSmall
        )
        else -> null
    }
}

/**
 * Works on a nullable route: a null receiver falls to the else branch and returns null. MORE uses
 * labelSmall; the other four listed routes use bodySmall.
 */
fun ScreenRoute?.moreItemStyle(): StyledValue? {
    return when (this) {
        ScreenRoute.MORE -> {
            StyledValue(resId = R.string.more, textStyle = MaterialTheme.talsabexTypography.labelSmall)
        }
            ScreenRoute.SEND_DIGITAL_GIFT_CARD -> StyledValue(
            R.string.send_an_ecard,
            MaterialTheme.talsabexTypography.bodySmall
        )
            ScreenRoute.MORE_NOTIFICATIONS -> StyledValue(
            R.string.notifications,
            MaterialTheme.talsabexTypography.bodySmall
        )
            ScreenRoute.MORE_COOKIE_JOURNAL -> StyledValue(
            R.string.cookie_journal,
            MaterialTheme.talsabexTypography.bodySmall
        )
            ScreenRoute.MORE_DIGITAL_GIFT_CARDS -> StyledValue(
            R.string.digital_gift_cards,
            MaterialTheme.talsabexTypography.bodySmall
        )
        else -> {
            null
        }
    }
}

/**
 * Branches are type checks tried top to bottom, and a null receiver matches none of them, giving
 * null. Some destinations share a string: both gift-received screens use gift_received and both
 * account deletion screens use account_deletion, and the catering order type and new catering
 * order screens share catering but differ in style.
 */
fun ArgsDestination<*>?.itemStyle(): StyledValue? {
    // labelSmall is used for FlavorsScreen, PrileTiaMap, HometownPickStore, MoreScreen,
    // RewardsScreenV2 and NewCateringOrder; every other listed destination uses bodySmall.
    return when (this) {
                is PreviousWinnersScreenV2Destination -> StyledValue(
            R.string.previous_winners,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is FlavorsScreenDestination -> StyledValue(
            R.string.talsabex_offerings,
            MaterialTheme.talsabexTypography.labelSmall
        )
                is PrileTiaMapDestination -> StyledValue(
            R.string.previous_flavors,
            MaterialTheme.talsabexTypography.labelSmall
        )
                is HometownPickStoreDestination -> StyledValue(
            R.string.hometown_pick,
            MaterialTheme.talsabexTypography.labelSmall
        )
                is MoreScreenDestination -> StyledValue(
            R.string.more,
            MaterialTheme.talsabexTypography.labelSmall
        )
                is CashRootScreenDestination -> StyledValue(
            R.string.send_a_cookie_concert,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is GiftReceivedFromCashScreenDestination -> StyledValue(
            R.string.gift_received,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is GiftReceivedFromRewardsDestination -> StyledValue(
            R.string.gift_received,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is OrderHistoryScreen -> StyledValue(
            R.string.order_details,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is NutritionAllergyRootScreen -> StyledValue(
            R.string.ingredients,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is VoucherRootScreenDestination -> StyledValue(
            R.string.vouchers,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is CateringOrderTypeScreenDestination -> StyledValue(
            R.string.catering,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is DeliveryInfoAddressScreenDestination -> StyledValue(
            R.string.delivery_address,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is StoreLocationFromCateringScreenDestination -> StyledValue(
            R.string.select_store,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is StoreLocationFromMoreScreenDestination -> StyledValue(
            R.string.choose_store,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is AccountSettingsScreenDestination -> StyledValue(
            R.string.account_settings,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is AccountDeletionScreenDestination -> StyledValue(
            R.string.account_deletion,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is AccountDeletionReasonScreenDestination -> StyledValue(
            R.string.account_deletion,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is StoreLocationFromAccountSettingsScreenDestination -> StyledValue(
            R.string.select_favorite_store,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is AddressesFromAccountSettingsScreenDestination -> StyledValue(
            R.string.delivery_address,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is AddEditAddressFromAccountSettingsScreenDestination -> StyledValue(
            R.string.saved_addresses,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is CheckGiftCardBalanceScreenDestination -> StyledValue(
            R.string.check_balance,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is ScanVoucherScreenDestination -> StyledValue(
            R.string.vouchers_scan_qr_code,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is RewardsScreenV2Destination -> StyledValue(
            R.string.rewards,
            MaterialTheme.talsabexTypography.labelSmall
        )
                is CateringDateTimePickerScreenDestination -> StyledValue(
            R.string.schedule_order,
            MaterialTheme.talsabexTypography.bodySmall
        )
                is NewCateringOrderDestination -> StyledValue(
            R.string.catering,
            MaterialTheme.talsabexTypography.labelSmall
        )
                is PribeRenSearchScreenDestination -> StyledValue(
            R.string.flavor_feedback,
            MaterialTheme.talsabexTypography.bodySmall
        )
        else -> {
            // Any destination not listed gets no styled title.
            null
        }
    }
}

/**
 * Returns Color.value, the packed ULong form of the color, not a Color object; only the sign-in
 * destination gets white, and every other destination, including a null receiver, gets
 * TalsabexPink.
 */
@Composable
fun ArgsDestination<*>?.statusBarColor() =
    if (this is SignInScreenDestination) Color.White.value else Color.TalsabexPink.value
