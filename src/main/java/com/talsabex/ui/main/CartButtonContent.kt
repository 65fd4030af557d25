/*
 * Renders the cart button from the order manager's live cart items and opens the chosen order on
 * click. It also stores in the activity view model whether the cart holds any quantity.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavHostController
import app.cart.OrderManager
import app.data.openOrder
import app.ui.components.CartButtonView

internal class CartButtonContent(private val activity: BaseMainActivity) {
    // region Cart button content
    @Composable
    fun renderCartButton() {
        val cartItemsState = OrderManager.cartItemsFlow.observeAsState()
        val hasCartItems = activity.viewModel.hasCartItems
        val cartItems = cartItemsState.value

        // Counts units, not lines, so items with quantities 2 and 3 give 5. When no cart data has
        // arrived yet, the count is 0.
        val cartSize = cartItems?.sumOf { it.quantity } ?: 0

        // Posted again on every composition, so the flag follows each change to the cart.
        hasCartItems.postValue(cartSize > 0)

        CartButtonView(
            parentNavController = activity.navHostFragment.navController as NavHostController,
            items = cartItems,
            onClick = { order -> order?.let { activity.openOrder(it) } }
        )
    }
    // endregion
}
