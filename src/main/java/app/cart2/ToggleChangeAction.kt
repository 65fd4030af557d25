/*
 * Wraps a toggle callback so that each change first updates the in-progress state through
 * setPaymentInProgress and then notifies the caller.
 */
package app.cart2

import androidx.compose.runtime.MutableState

class ToggleChangeAction(
    private val onToggle: (Boolean) -> Unit,
    private val inProgress: MutableState<Boolean>
) : (Boolean) -> Unit {

    fun onToggleChanged(isSelected: Boolean) {
        // The state is updated before the callback runs, so the callback already sees the new
        // value.
        inProgress.setPaymentInProgress(isSelected)
        onToggle.invoke(isSelected)
    }

    override fun invoke(isSelected: Boolean) {
        onToggleChanged(isSelected)
    }
}
