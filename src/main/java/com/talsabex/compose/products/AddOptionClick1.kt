/*
 * Click handler that, when invoked, asks the product picker view model to add the captured option.
 */
package com.talsabex.compose.products

import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.pos.fragment.TalsabexOption

private class AddOptionClick(
    private val viewModel: ProductPickerViewModel,
    private val option: TalsabexOption
) : () -> Unit {
    override fun invoke() {
        // Each call adds the option with a quantity of one.
        viewModel.addOption(SelectedOption(option, 1))
    }
}
