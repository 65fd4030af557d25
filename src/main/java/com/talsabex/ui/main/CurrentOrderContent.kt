/*
 * Shows the feedback screen for the current order's receipt, marked as right after reception. When
 * feedback finishes, pending customer data is refreshed before the caller's close is run.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import com.talsabex.managers.CurrentOrder
import com.talsabex.managers.CustomerDataManager
import com.pos.type.OrderFeedbackType
import app.feedback.FeedbackRootView

internal class CurrentOrderContent(private val currentOrder: CurrentOrder) {
    // region Current order content
    @Composable
    fun renderCurrentOrder(close: () -> Unit) {
        FeedbackRootView(currentOrder.order.receiptId, OrderFeedbackType.RIGHT_AFTER_RECEPTION) {
            CustomerDataManager.refreshIfOrderPending()

            close()
        }
    }
    // endregion
}
