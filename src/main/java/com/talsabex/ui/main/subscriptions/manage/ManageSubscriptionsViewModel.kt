/*
 * Loads the customer's order subscriptions for a manage screen, once on creation and again after
 * each flavor edit. Both flows run on viewModelScope: they set isLoading to true, await
 * SubscriptionsManager, publish the fetched list to subscriptionListLiveData, then set isLoading
 * back to false.
 */
package com.talsabex.ui.main.subscriptions.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.ui.main.order.cart.SelectedOption
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.OrderItemModifierOptionInput
import kotlinx.coroutines.launch

class ManageSubscriptionsViewModel : ScopedViewModel() {
    val subscriptionListLiveData = MutableLiveData<List<CustomerOrderSubscription>>()
    val isLoading = MutableLiveData<Boolean>()


    /**
     * Loading starts at construction, so observers get the list without the screen calling
     * loadSubscriptions first.
     */
    init {
        loadSubscriptions()
    }

    fun loadSubscriptions() {
        viewModelScope.launch {
            isLoading.value = true
            subscriptionListLiveData.value = SubscriptionsManager.subscriptions()
            isLoading.value = false
        }
    }

    fun updateFlavors(
        subscriptionId: String?,
        productId: String,
        productIndex: Int,
        selectedOptionList: List<SelectedOption>,
        eventDate: String?
    ) {
        // Without an event date nothing is sent and isLoading is left untouched.
        eventDate ?: return
        // Each selected option becomes one modifier input with quantity fixed at 1, so three
        // selected flavors give three inputs of quantity 1 each.
        val flavorOptionInputList = selectedOptionList.map {
            OrderItemModifierOptionInput(
                modifierOptionId = it.option.optionId,
                quantity = Optional.presentIfNotNull(1)
            )
        }

        viewModelScope.launch {
            isLoading.value = true
            SubscriptionsManager.updateFlavors(
                orderItemModifierInput = flavorOptionInputList,
                productIndex = productIndex,
                productId = productId,
                subscriptionId = subscriptionId,
                eventDate = eventDate
            )
            // The whole list is fetched again after the update instead of being patched locally,
            // so the screen shows what the manager returns.
            subscriptionListLiveData.value = SubscriptionsManager.subscriptions()
            isLoading.value = false
        }
    }
}
