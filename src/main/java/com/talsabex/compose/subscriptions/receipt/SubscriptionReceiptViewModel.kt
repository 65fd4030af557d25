/*
 * Fetches one subscription by id through SubscriptionsManager as soon as the view model is
 * created, and exposes the result and a loading flag as LiveData for the receipt screen.
 */
package com.talsabex.compose.subscriptions.receipt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.pos.fragment.CustomerOrderSubscription
import kotlinx.coroutines.launch

class SubscriptionReceiptViewModel(val subscriptionId: String) : ViewModel() {

    var orderSubscription = MutableLiveData<CustomerOrderSubscription?>()
    val isLoading = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            isLoading.value = true
            orderSubscription.value = SubscriptionsManager.getSubscription(subscriptionId)
            // Cleared only after the result is posted, so observers get the subscription before
            // the indicator hides.
            isLoading.value = false
        }
    }
}
