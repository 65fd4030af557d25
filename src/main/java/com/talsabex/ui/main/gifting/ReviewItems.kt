/*
 * Row types for the review-order list; gift card rows only.
 */
package com.talsabex.ui.main.gifting

import com.talsabex.ui.main.order.cart.CartItem

sealed class ReviewItems {

    data class GiftCard(val cartItem: CartItem) : ReviewItems()
}
