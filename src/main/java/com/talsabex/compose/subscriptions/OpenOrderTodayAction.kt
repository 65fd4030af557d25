/*
 * Opens the order-today bottom sheet for one subscription. The order-today view model is
 * initialised with that subscription before the sheet is requested, and the screen shown inside
 * the sheet shares that view model. Closing the sheet also clears its errors, and confirming also
 * reloads the subscription list.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.material.ModalBottomSheetValue
import com.talsabex.compose.main.LocalModalProvider
import com.talsabex.compose.subscriptions.orderToday.OrderTodayScreen
import com.talsabex.compose.subscriptions.orderToday.OrderTodayViewModel
import com.talsabex.ui.main.subscriptions.manage.ManageSubscriptionsViewModel
import com.pos.fragment.CustomerOrderSubscription

internal class OpenOrderTodayAction(
    private val orderTodayViewModel: OrderTodayViewModel,
    private val subscription: CustomerOrderSubscription,
    private val modal: LocalModalProvider,
    private val viewModel: ManageSubscriptionsViewModel
) : () -> Unit {
    override operator fun invoke() {
        // Initialised first so the screen composed inside showModal reads this subscription's
        // state.
        orderTodayViewModel.init(subscription)
        // Both closing paths hide the sheet and null out errors, so a reopened sheet starts
        // without stale errors; only onConfirm also reloads the subscriptions.
        modal.showModal { updateModal ->
            OrderTodayScreen(
                viewModel = orderTodayViewModel,
                hideModal = {
                    updateModal(ModalBottomSheetValue.Hidden)
                    orderTodayViewModel.errors.value = null },
                onConfirm = {
                    updateModal(ModalBottomSheetValue.Hidden)
                    orderTodayViewModel.errors.value = null
                    viewModel.loadSubscriptions()
                }
            )
        }
    }
}
