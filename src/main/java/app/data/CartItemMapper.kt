package app.data

import app.cart.CartItem
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getPriceInDollars

/**
 * The output keeps the input order and size. A line whose product getTalsabexProduct2 cannot resolve
 * still produces a CartItem, with a null productId.
 */
fun List<CartItem>.toCartItems(): List<CheckoutEntry?> {
    val cartItems = ArrayList<CheckoutEntry?>()
    for (item in this) {
        val product = item.product.getTalsabexProduct()
        cartItems.add(
            CheckoutEntry(
                product?.productId,
                item.product.getPriceInDollars(),
                item.quantity
            )
        )
    }
    return cartItems
}

/**
 * Callers reach the mapping as CartItemMapper.toCartItems(items).
 */
object CartItemMapper {
    fun toCartItems(items: List<CartItem>): List<CheckoutEntry?> = items.toCartItems()
}
