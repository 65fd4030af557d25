/*
 * Wraps a dismiss callback so that invoking it calls onDismiss.
 */
package com.talsabex.compose.catering.checkout

internal class BundleDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
