/*
 * Callback that resets the account details view model's error to the basic error.
 */
package com.talsabex.compose.account_details

class ShowBasicErrorAction(private val viewModel: AccountDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.error.value = AccountDetailsError.BASIC_ERROR
    }
}
