/*
 * Holds one flavor line of a cart item, with optional amount and upcharge.
 */
package app.cart3

internal data class CartItemFlavor(
    val quantity:Int,
    val name:String,
    val image:String,
    val amount:Int?,
    val upcharge:Int?,
    val soldOut:Boolean = false
)
