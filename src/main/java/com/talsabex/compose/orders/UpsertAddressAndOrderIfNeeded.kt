/*
 * Saves an address input before an order continues, then refreshes and upserts the cart order. The
 * view model shows a loading state while the save runs and its current state afterwards.
 */
package com.talsabex.compose.orders

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.backend.type.UserAddressInput
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.isAddressId
import com.talsabex.util.extensions.value

private suspend fun upsertAddressAndOrderIfNeeded(
    input: UserAddressInput,
    onComplete: () -> Unit,
    model: NewOrderViewModel,
    context: Context
) {
    // An input that already holds a real address id needs no save, so onComplete runs at once and
    // no loading state is shown.
    if (input.addressId.value?.isAddressId() == true) {
        onComplete()
        return
    }
    // The id is cleared so the address is added as a new one.
    val modifiedInput = input.copy(addressId = Optional.absent())
    model.state.value = model.loadingState()
    // A null result skips selecting the address, the cart updates and onComplete.
    UserManager.addAddress(modifiedInput)?.let { address ->
        UserManager.selectedAddressId = address.addressId
        Cart.refreshOrderType()
        Cart.upsertOrder()
        onComplete()
    }
    // Runs on success and on failure, replacing the loading state; on success it runs after
    // onComplete.
    model.state.value = model.currentState(context)
}
