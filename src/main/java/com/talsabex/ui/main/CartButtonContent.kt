package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.cart.OrderManager
import components.CartButtonView

internal class CartButtonContent(private val activity: BaseMainActivity) {
    // region Cart button content
    @Composable
    fun renderCartButton() {
        val cartItemsState = OrderManager.cartItems.observeAsState()
        val hasCartItems = activity.mainViewModel.hasCartItems
        val cartItems = cartItemsState.value

        // Counts units, not lines. Items with quantities 3 and 1 give 4, and a null list gives 0.
        val cartSize = cartItems?.sumOf { it.quantity } ?: 0

        hasCartItems.p(cartSize > 0)

        CartButtonView(
            cartSummary = activity.navHostFragment.cartSummary,
            cartItems = cartItems,
            onOrderNowClick = { order -> activity.openOrder(order) }
        )
    }
    // endregion
}
