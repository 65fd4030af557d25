/*
 * Wraps the view model's removeOption as an (Int) -> Unit callback and passes the position through
 * unchanged.
 */
package com.talsabex.compose.products

import com.talsabex.ui.main.order.products.ProductPickerViewModel

internal class RemoveOptionHandler(
    private val viewModel: ProductPickerViewModel,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.removeOption(position)
    }
}
