/*
 * Holds one cart line's id, which may be null, its item price and its quantity.
 */
package com.talsabex.managers

class CartItemContentContainer(
    val id: String?,
    val item_price: Double,
    val quantity: Int,
)
