/*
 * Applies a new quantity to a cart item, or removes the bundle through the view model when the
 * quantity is not positive.
 */
package com.talsabex.compose.catering.checkout

import android.content.Context
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem

private class QuantityChangeHandler(
    private val viewModel: MyBagViewModel,
    private val context: Context,
    private val cartItem: CartItem,
    private val onDismiss: () -> Unit
) : (Int) -> Unit {
    override fun invoke(newQuantity: Int) {
        // Example: 0 or -1 removes the bundle; 3 stores a copy of the item with quantity 3.
        if (newQuantity <= 0) {
            viewModel.removeBundle(context, cartItem, ZeroQuantityDismiss(onDismiss))
        } else {
            Cart.editCartItem(cartItem.copy(quantity = newQuantity))
        }
    }
}
