/*
 * Callback that passes the confirm_account_changes route to the given navigate function.
 */
package com.talsabex.compose.account_details

class NavigateToConfirmAccountChangesAction(private val navigate: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        navigate("confirm_account_changes")
    }
}
