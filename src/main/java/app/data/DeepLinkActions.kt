package app.data

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.navigation4.AppDestination
import app.network.ApolloClientHolder
import com.talsabex.compose.main.MainViewModel
import com.talsabex.managers.DeepLink
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.NavigationEvent
import com.talsabex.ui.main.order.OrderFragmentDirections
import com.talsabex.util.extensions.navigateAfterPopToStart
import com.pos.fragment.ClientOrder
import com.pos.FetchAbandonedOrder
import com.pos.fragment.AbandonedCartClientOrder
import kotlinx.coroutines.launch
import logging.Logger

/** Opens the voucher modal for a voucher link, as the activity's own voucher link does. */
fun BaseMainActivity.showDeepLink(voucher: AppDestination.Voucher) {
    executeDeeplink(DeepLink.Voucher(voucher.code))
}

/**
 * Opens the receipt of [receiptId] through the activity's receipt link; a shared ([isGig])
 * receipt opens on the same screen.
 */
fun BaseMainActivity.openOrderReceipt(receiptId: String, isGig: Boolean) {
    executeDeeplink(DeepLink.Receipt(receiptId))
}

/**
 * Fetches the abandoned cart [orderId] and hands it to [onResult] on the main thread; null when
 * the order is not found or the request fails.
 */
fun MainViewModel.fetchAbandonedCart(orderId: String, onResult: (AbandonedCartClientOrder?) -> Unit) {
    viewModelScope.launch {
        val order = try {
            ApolloClientHolder.pos().query(FetchAbandonedOrder(orderId)).execute()
                .data?.public?.retrieveOrder?.abandonedCartClientOrder
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
        onResult(order)
    }
}

/**
 * Resumes the order in progress: its order screen opens with the bag shown. The order screen's action belongs to the
 * order tab's start, so that tab is shown first (the bag button stands over every tab).
 */
fun BaseMainActivity.openOrder(order: ClientOrder) {
    onShowTab(NavigationEvent(R.id.order_item))
    navHostFragment.navController.navigateAfterPopToStart(
        OrderFragmentDirections.actionToNewOrder(order.sourceType, null, null, null, showBagFromActivity = true)
    )
}

/**
 * A catering order for [dateParam]: catering starts at store pickup for that date (delivery asks
 * for an address first, from the pickup screen's choice).
 */
fun OrderFragmentDirections.Companion.actionToCatering(dateParam: String): NavDirections =
    actionToStorePickup(dateParam, isCateringOrder = true)
