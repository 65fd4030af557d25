/*
 * Wraps the viewModel as a no-argument function that calls rescheduleOrder.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

class RescheduleOrderAction(val viewModel: RescheduleNextOrderViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.rescheduleOrder()
    }
}
