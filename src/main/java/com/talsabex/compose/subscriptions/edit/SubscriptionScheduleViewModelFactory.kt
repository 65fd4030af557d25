/*
 * Builds the schedule view model from the store id and schedule of the order subscription in state
 * when create runs.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleViewModel
import com.pos.fragment.CustomerOrderSubscription

internal class SubscriptionScheduleViewModelFactory(
    private val orderSubscription: State<CustomerOrderSubscription?>
) : ViewModelProvider.Factory {

    /**
     * Needed because the result is cast to the erased type T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val order = orderSubscription.value
        // With no order, both store id and schedule are null and passed on.
        val storeId = order?.storeId
        val schedule = orderSubscription.value?.schedule?.subscriptionSchedule
        val viewModel = SubscriptionScheduleViewModel.initWithStoreId(storeId, schedule)
        return viewModel as T
    }
}
