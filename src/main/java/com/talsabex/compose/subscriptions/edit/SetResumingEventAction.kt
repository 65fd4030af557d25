/*
 * Stores the chosen event in shared resuming state, which the edit route reads and the resume and
 * clear actions later use.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.runtime.MutableState

/**
 * Action invoked when setting the resuming subscription event.
 */
internal class SetResumingEventAction(
    private val resumingEvent: MutableState<com.pos.fragment.OrderSubscriptionEvent?>
) : (com.pos.fragment.OrderSubscriptionEvent) -> Unit {
    override fun invoke(event: com.pos.fragment.OrderSubscriptionEvent) {
        resumingEvent.value = event
    }
}
