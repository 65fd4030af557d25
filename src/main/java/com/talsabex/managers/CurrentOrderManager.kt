/*
 * Holds the app-wide current order in a LiveData that observers read, and refreshes it from the
 * recent-order query inside a main-thread coroutine scope. A direct setup always marks the given
 * order as not awaiting feedback. A check replaces the value with the unfulfilled order, then a
 * feedback order that passes its display check, or otherwise null.
 */
package com.talsabex.managers

import androidx.lifecycle.MutableLiveData
import com.talsabex.extensions.canShowFeedback
import com.talsabex.services.Service
import com.pos.RecentOrderInfo
import com.pos.fragment.ClientOrder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CurrentOrderManager {
    private val currentOrderScope = MainScope()
    val currentOrder = MutableLiveData<CurrentOrder>()

    fun setupCurrentOrder(order: ClientOrder) {
        currentOrder.value = CurrentOrder(order, false)
    }

    fun checkOrder() {
        currentOrderScope.launch {
            // Any query failure becomes a null response, which clears the current order.
            val response = try { Service.pos.query(RecentOrderInfo()).execute() } catch (ex: Exception) { null }
            val unfulfilledOrder = response?.data?.customer?.recentOrderInfo?.unfulfilled?.clientOrder
            val feedbackOrder = response?.data?.customer?.recentOrderInfo?.needsFeedback?.clientOrder
            // An unfulfilled order takes precedence over one awaiting feedback
            currentOrder.value = when {
                unfulfilledOrder != null -> CurrentOrder(unfulfilledOrder, false)
                feedbackOrder?.canShowFeedback() == true -> CurrentOrder(feedbackOrder, true)
                else -> null
            }
        }
    }

    /**
     * Only re-queries while an order is shown, so an empty value stays empty.
     */
    fun checkForDismissal() {
        if (currentOrder.value != null)
            checkOrder()
    }
}
