/*
 * Click handler that binds one deletion reason and, when invoked, forwards it with the view model,
 * callback and selection state to handleButton.
 */
package com.talsabex.compose.account_details

import androidx.compose.runtime.State

import com.customer.type.AccountDeletionReason

internal class HandleButtonAction(
    private val reason: AccountDeletionReason,
    private val viewModel: DeleteAccountViewModel,
    private val onResult: (Actions) -> Unit,
    private val selectedReasonState: State<AccountDeletionReason?>
) : () -> Unit {
    override fun invoke() {
        handleButton(viewModel, onResult, selectedReasonState, reason)
    }
}
