/*
 * Mirrors the shared subscription cart's processing state and starts subscription creation once
 * for each view model instance, when it is constructed.
 */
package com.talsabex.ui.main.subscriptions.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsabex.compose.subscriptions.components.ProcessOrderState
import com.talsabex.ui.main.order.cart.SubscriptionCart

class ProcessSubscriptionViewModel : ViewModel() {

    val processingSubscriptionState: MutableLiveData<ProcessOrderState?> =
        SubscriptionCart.processingSubscriptionState

    init {
        // Runs in init, so each newly created instance starts creation again.
        SubscriptionCart.createSubscription()
    }
}
