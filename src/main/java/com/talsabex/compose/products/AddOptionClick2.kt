/*
 * Invokable handler that passes the captured option, with a quantity of one, to the view model's
 * addOption each time it runs.
 */
package com.talsabex.compose.products

import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.pos.fragment.TalsabexOption

private class AddOptionClick2(
    private val viewModel: ProductPickerViewModel,
    private val option: TalsabexOption
) : () -> Unit {
    override fun invoke() {
        viewModel.addOption(SelectedOption(option, 1))
    }
}
