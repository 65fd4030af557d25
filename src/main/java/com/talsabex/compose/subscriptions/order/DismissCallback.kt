/*
 * Wraps a dismiss lambda in a class and forwards each call to it unchanged.
 */
package com.talsabex.compose.subscriptions.order

internal class DismissCallback(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismiss.invoke()
    }
}
