/*
 * Wraps the viewModel as a no-argument function that calls skipWeek.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

class SkipWeekAction(val viewModel: RescheduleNextOrderViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.skipWeek()
    }
}
