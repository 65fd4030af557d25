/*
 * Wraps a back callback as a function object that forwards each call.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

private class BackActionC(
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBack.invoke()
    }
}
