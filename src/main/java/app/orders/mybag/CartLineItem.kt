/*
 * Models the rows of a bag as a closed set: a quantity header, a wrapped cart item, or a
 * display-only special row.
 */
package app.orders.mybag

import app.cart.CartItem

sealed class CartLineItem {
    data class OrderHeader(val quantity: Int): CartLineItem()
    data class CateringLineItem(val cartItem: CartItem): CartLineItem()
    data class SpecialLineItem(
        val title :String,
        val price : String,
        val image : String,
        val subtitle: String,
        val subSubTitle : String
    ) : CartLineItem()
}
