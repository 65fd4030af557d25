/*
 * Turns a tapped activity result into an action. Resume hands its event to resumeEvent, Receipt
 * opens a receipt route that carries the order id, and ViewAll opens the activity route.
 */
package com.talsabex.compose.subscriptions.edit

import com.talsabex.compose.subscriptions.edit.activities.SubscriptionOrderActivityResult
import com.pos.fragment.OrderSubscriptionEvent

class SubscriptionActivityResultHandler(
    private val resumeEvent: (OrderSubscriptionEvent?)->Unit,
    private val navigate: (String) -> Unit,
): (SubscriptionOrderActivityResult)->Unit {
    /**
     * Each branch returns early, so a result that matches none of the three checks does nothing.
     */
    override fun invoke(result: SubscriptionOrderActivityResult) {
        if (result is SubscriptionOrderActivityResult.Resume){
            resumeEvent(result.event)
            return
        }
        if (result is SubscriptionOrderActivityResult.Receipt){
            // The id goes in as a query parameter, so orderId 42 becomes "receipt?orderId=42".
            navigate(
                "receipt?orderId=${result.orderId}"
            )
            return
        }
        if (result is SubscriptionOrderActivityResult.ViewAll){
            navigate("activity")
            return
        }
    }
}
