package com.talsabex.managers

import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getPriceInDollars

/**
 * Each cart item maps to product id, decimal price and quantity; id is null when the product has
 * no talsabexProduct.
 */
fun List<CartItem>.toCartItemContentContainer(): List<CartItemContentContainer> {
    return this.map { cartItem ->
        CartItemContentContainer(
            id = cartItem.product.getTalsabexProduct()?.productId,
            item_price = cartItem.product.getPriceInDollars(),
            quantity = cartItem.quantity
        )
    }
}
