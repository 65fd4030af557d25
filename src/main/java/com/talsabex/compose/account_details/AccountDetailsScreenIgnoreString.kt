/*
 * Callback that takes a string and ignores it.
 */
package com.talsabex.compose.account_details

object AccountDetailsScreenIgnoreString : (String) -> Unit {
    override fun invoke(it: String) {} // does nothing
}
