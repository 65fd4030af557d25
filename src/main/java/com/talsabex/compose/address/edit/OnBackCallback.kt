/*
 * Wraps onBack in a separate callback object that forwards each invocation.
 */
package com.talsabex.compose.address.edit

class OnBackCallback(private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBack.invoke()
    }

}
