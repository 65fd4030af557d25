/*
 * Wraps a MediatorLiveData as a callback that publishes each cart list it receives.
 */
package com.talsabex.compose.orders

import androidx.lifecycle.MediatorLiveData
import com.talsabex.ui.main.order.cart.CartItem

private class CartDataUpdater(
    private val data: MediatorLiveData<List<CartItem>>
) : (List<CartItem>) -> Unit {
    override fun invoke(list: List<CartItem>) {
        // This uses setValue, so LiveData requires the call to come from the main thread.
        data.value = list
    }
}
