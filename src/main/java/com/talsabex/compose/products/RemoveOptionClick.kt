/*
 * Click handler that asks the product picker view model to remove the captured option, wrapped as
 * a SelectedOption with quantity one.
 */
package com.talsabex.compose.products

import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.pos.fragment.TalsabexOption

private class RemoveOptionClick(
    private val viewModel: ProductPickerViewModel,
    private val option: TalsabexOption
) : () -> Unit {
    override fun invoke() {
        viewModel.removeOption(SelectedOption(option, 1))
    }
}
