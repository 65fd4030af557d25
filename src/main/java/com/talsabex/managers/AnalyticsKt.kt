package com.talsabex.managers

import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.priceDecimal

/**
 * Each cart item maps to product id, decimal price and quantity; id is null when the product has
 * no talsabexProduct.
 */
fun List<CartItem>.toCartItemContentContainer(): List<CartItemContentContainer> {
    return this.map { cartItem ->
        CartItemContentContainer(
            id = cartItem.product.talsabexProduct?.productId,
            item_price = cartItem.product.priceDecimal,
            quantity = cartItem.quantity
        )
    }
}
