/*
 * Callback whose Int argument is ignored. If a modifier was captured, it calls selected with that
 * modifier and the captured options, turning null options into an empty list. If no modifier was
 * captured, it does nothing.
 */
package com.talsabex.compose.products

import com.talsabex.ui.main.order.cart.SelectedOption
import com.pos.fragment.TalsabexModifier

private class SelectedOptionsHandler(
    private val selectedModifier: TalsabexModifier?,
    private val selected: (TalsabexModifier, List<SelectedOption>) -> Unit,
    private val selectedOptions: List<SelectedOption>?,
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        if (selectedModifier != null) {
            selected(selectedModifier, selectedOptions.orEmpty())
        }
    }
}
