package app.data

import cart.CartLineItem
import com.talsabex.util.extensions.getTalsabexProduct2
import com.talsabex.util.extensions.getPriceInDollars

/**
 * The output keeps the input order and size. A line whose product getTalsabexProduct2 cannot resolve
 * still produces a CartItem, with a null productId.
 */
fun List<CartLineItem>.toCartItems(): List<CartItem?> {
    val cartItems = ArrayList<CartItem?>()
    for (item in this) {
        val product = item.product.getTalsabexProduct2()
        cartItems.add(
            CartItem(
                product?.productId,
                item.product.getPriceInDollars(),
                item.quantity
            )
        )
    }
    return cartItems
}
