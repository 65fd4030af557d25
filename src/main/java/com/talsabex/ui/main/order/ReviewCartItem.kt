/*
 * Defines the closed set of row kinds a cart review list can hold: a quantity header, cart-item
 * rows, a special item described wholly by text, and a when/where row.
 */
package com.talsabex.ui.main.order

import com.talsabex.ui.main.order.cart.CartItem

sealed class ReviewCartItem {

    data class OrderHeader(
        val quantity: Int
    ) : ReviewCartItem()

    /**
     * Defaults to an empty list, so a line-item row with no cart items is allowed.
     */
    data class LineItem(
        val cartItemList: List<CartItem> = mutableListOf()
    ) : ReviewCartItem()

    data class CateringLineItem(
        val cartItem: CartItem
    ) : ReviewCartItem()

    data class SpecialLineItem(
        val title: String,
        val price: String,
        val image: String,
        val subtitle: String,
        val subSubTitle: String,
    ) : ReviewCartItem()

    data class WhereWhenItem(
        val whenDay: String?,
        val whenTime: String?,
        val whereTitle: String?,
        val whereAddress: String
    ) : ReviewCartItem()
}
