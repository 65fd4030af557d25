/*
 * Routes subscription errors to a recovery screen. Only a blocked-event error whose reason is
 * STORE_CLOSED_DURING_FULFILLMENT is handled. In that case the reschedule view model is
 * initialised with the subscription and the error, and the reschedule screen is then shown in a
 * bottom sheet. Any other error type, or any other blocked reason, does nothing.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.material.ModalBottomSheetValue
import com.talsabex.compose.main.LocalModalProvider
import com.talsabex.compose.subscriptions.reschedule_next_order.RescheduleNextOrderScreen
import com.talsabex.compose.subscriptions.reschedule_next_order.RescheduleNextOrderViewModel
import com.talsabex.ui.main.subscriptions.manage.ManageSubscriptionsViewModel
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.OrderSubscriptionEventBlockedReason

internal class SubscriptionErrorHandler(
    private val rescheduleNextOrderViewModel: RescheduleNextOrderViewModel,
    private val subscription: CustomerOrderSubscription,
    private val modal: LocalModalProvider,
    private val viewModel: ManageSubscriptionsViewModel
) : (SubscriptionError) -> Unit {
    override operator fun invoke(error: SubscriptionError) {
        when (error) {
            is SubscriptionError.OrderSubscriptionEventBlockedReason -> {
                if (error.error == OrderSubscriptionEventBlockedReason.STORE_CLOSED_DURING_FULFILLMENT) {
                    // Done before showModal so the screen starts from this subscription and error.
                    rescheduleNextOrderViewModel.init(subscription, error)
                    modal.showModal { updateModal ->
                        RescheduleNextOrderScreen(
                            model = rescheduleNextOrderViewModel,
                            onBack = { updateModal(ModalBottomSheetValue.Hidden)
                                rescheduleNextOrderViewModel.errors.value = null }
                        ) {
                            // Completion callback: reloads the list, then hides the sheet. Unlike
                            // onBack, it leaves the view model's errors as they are.
                            viewModel.loadSubscriptions()
                            updateModal(ModalBottomSheetValue.Hidden)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
