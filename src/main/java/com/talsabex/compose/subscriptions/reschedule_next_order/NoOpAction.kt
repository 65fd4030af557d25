/*
 * A shared callback that does nothing when invoked, used as a placeholder.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
