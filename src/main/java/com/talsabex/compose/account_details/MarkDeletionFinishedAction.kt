/*
 * Callback that flags the account details view model's deletion as finished.
 */
package com.talsabex.compose.account_details

class MarkDeletionFinishedAction(private val viewModel: AccountDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.deletionFinished.value = true
    }
}
