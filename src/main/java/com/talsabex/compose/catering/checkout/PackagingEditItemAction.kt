/*
 * Zero-argument action that passes its stored cart item to the packaging-edit callback when
 * invoked.
 */
package com.talsabex.compose.catering.checkout

import com.talsabex.ui.main.order.cart.CartItem

private class PackagingEditItemAction(
    private val onPackagingEditClicked: (CartItem) -> Unit,
    private val cartItem: CartItem
) : () -> Unit {
    override fun invoke() {
        onPackagingEditClicked(cartItem)
    }
}
