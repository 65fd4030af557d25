/*
 * Removes one selected option from a cart item, either updating the remaining options or removing
 * the whole bundle.
 */
package com.talsabex.compose.catering.checkout

import android.content.Context
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SelectedOption

private class FlavorOptionRemoveHandler(
    private val options: List<SelectedOption>?,
    private val viewModel: MyBagViewModel,
    private val context: Context,
    private val cartItem: CartItem,
    private val onDismiss: () -> Unit
) : (String) -> Unit {
    override fun invoke(optionId: String) {
        // Null options stay null; otherwise every option whose id matches is dropped.
        val updatedOptions = options?.filter { it.option.optionId != optionId }
        // Example: removing a from [a, b] leaves [b], so the options are updated; removing a from
        // [a], or having null options, removes the bundle.
        if (updatedOptions.isNullOrEmpty()) {
            viewModel.removeBundle(context, cartItem, OptionRemovalDismiss(onDismiss))
        } else {
            viewModel.removeFlavorOption(cartItem, updatedOptions)
        }
    }
}
