/*
 * Results the subscription order activity view can report: view everything, resume an event, or
 * open a receipt.
 */
package com.talsabex.compose.subscriptions.edit.activities

import com.pos.fragment.OrderSubscriptionEvent

sealed class SubscriptionOrderActivityResult {
    object ViewAll : SubscriptionOrderActivityResult()
    class Resume(val event: OrderSubscriptionEvent?) : SubscriptionOrderActivityResult()
    class Receipt(val orderId: String?) : SubscriptionOrderActivityResult()
}
