/*
 * Click handler that sets the view model's error state to BASIC_ERROR.
 */
package com.talsabex.compose.account_details

internal class SetBasicErrorAction(private val viewModel: DeleteAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.error.value = AccountDetailsError.BASIC_ERROR
    }
}
