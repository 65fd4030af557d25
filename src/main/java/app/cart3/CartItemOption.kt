/*
 * Holds one named option of a cart item with its quantity and amount.
 */
package app.cart3

internal data class CartItemOption(
    val name: String,
    val quantity:Int,
    val amount:Int
)
