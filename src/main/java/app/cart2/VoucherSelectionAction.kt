/*
 * Handles a tip choice in three steps: it stores the selection, runs the click callback, and
 * pushes the amount to the view model.
 */
package app.cart2

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel

class VoucherSelectionAction(
    private val onClick: () -> Unit,
    private val viewModel: CheckoutViewModel,
    private val selectedTip: MutableState<TipSelection>
) : (TipSelection) -> Unit {
    override fun invoke(selectedTip: TipSelection) {
        // The parameter shadows the field, so this is needed to reach the stored state.
        this.selectedTip.setSelectedTip(selectedTip)
        onClick.invoke()
        // The view model receives the amount only after onClick has run.
        viewModel.setTipAmount(selectedTip.amount)
    }
}
