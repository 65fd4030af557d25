/*
 * Wraps a close callback as a reusable no-argument function object.
 */
package com.talsabex.compose.subscriptions

internal class CloseModalAction(
    private val closeModal: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        closeModal()
    }
}
