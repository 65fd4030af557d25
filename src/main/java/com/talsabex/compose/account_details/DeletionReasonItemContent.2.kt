/*
 * Draws one row of a lazy list of account deletion reasons, picked from the array by index.
 * Unknown values draw nothing. Every other value becomes a ReasonButton, marked selected when it
 * equals the shared state, whose ReasonSelectAction gets the same view model, callback and state.
 */
package com.talsabex.compose.account_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.customer.type.AccountDeletionReason

class DeletionReasonIndexedItemContent(
    private val items: Array<AccountDeletionReason>,
    private val selectedReason: State<AccountDeletionReason?>,
    private val viewModel: DeleteAccountViewModel,
    private val onResult: (Actions) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val reason = items[index]

        // Unknown reasons are not offered as choices
        if (reason == AccountDeletionReason.UNKNOWN || reason == AccountDeletionReason.UNKNOWN__) {
            return
        }

        // The lookup uses the reason's raw value as the name, so a raw value with no matching
        // AccountDeletionReasons constant makes valueOf throw.
        val reasonEnum = AccountDeletionReasons.valueOf(reason.rawValue)

        ReasonButton(
            reason = reasonEnum,
            isSelected = selectedReason.value == reason,
            action = ReasonSelectAction(
                reason = reason,
                viewModel = viewModel,
                onResult = onResult,
                selectedReason = selectedReason,
            ),
        )
    }
}
