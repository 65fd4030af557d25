/*
 * Wraps one CartItem in a data class, so equality compares that item.
 */
package com.talsabex.ui.main.gifting

import com.talsabex.ui.main.order.cart.CartItem

data class EditCartItemMessage(
    val cartItem: CartItem
)
