/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.talsabex.compose.account_details

object AccountDetailsScreenNoOpAction : () -> Unit {
    override fun invoke() {}
}
