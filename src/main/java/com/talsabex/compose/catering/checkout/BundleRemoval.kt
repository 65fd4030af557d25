/*
 * Removes a cart bundle through the view model when invoked, passing the dismiss callback wrapped
 * in BundleDismiss.
 */
package com.talsabex.compose.catering.checkout

import android.content.Context
import com.talsabex.ui.main.order.cart.CartItem

private class BundleRemoval(
    private val viewModel: MyBagViewModel,
    private val context: Context,
    private val cartItem: CartItem,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.removeBundle(context, cartItem, BundleDismiss(onDismiss))
    }
}
