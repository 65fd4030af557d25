/*
 * Forwards invocation to onDismiss; it is passed to the view model when removing an option empties
 * the bundle.
 */
package com.talsabex.compose.catering.checkout

internal class OptionRemovalDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
