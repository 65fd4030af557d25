/*
 * Function object that accepts a string and discards it.
 */
package com.talsabex.compose.account_details

object AccountDetailRowIgnoreString : (String) -> Unit {
    override fun invoke(it: String) {} // do nothing
}
