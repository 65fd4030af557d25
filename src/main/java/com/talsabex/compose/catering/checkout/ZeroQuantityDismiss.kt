/*
 * Dismiss callback passed along when a quantity of zero or less removes the bundle; it only calls
 * onDismiss.
 */
package com.talsabex.compose.catering.checkout

internal class ZeroQuantityDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
