/*
 * Routes results from the subscription activity list: a Resume result stores its event in the
 * shared resumingEvent state, a Receipt result navigates to the receipt route with its order id as
 * a query argument, and other results do nothing.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.talsabex.compose.subscriptions.edit.activities.SubscriptionOrderActivityResult
import com.pos.fragment.OrderSubscriptionEvent

class SubscriptionResultHandler(
    val navController: NavHostController,
    val resumingEvent: MutableState<OrderSubscriptionEvent>,
): (SubscriptionOrderActivityResult) -> Unit {
    override fun invoke(result: SubscriptionOrderActivityResult) {
        // For example, a Receipt with orderId 42 navigates to receipt?orderId=42, the same key
        // ReceiptRouteContent reads.
        when(result) {
            is SubscriptionOrderActivityResult.Resume -> resumingEvent.value = result.event
            is SubscriptionOrderActivityResult.Receipt ->
                navController.navigate("receipt?orderId=${result.orderId}")
            else -> Unit
        }
    }
}
