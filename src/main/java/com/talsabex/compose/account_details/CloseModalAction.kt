/*
 * Wraps a close callback as a function object that forwards each call.
 */
package com.talsabex.compose.account_details

class CloseModalAction(private val closeModal: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeModal()
    }
}
