package com.talsabex.compose.subscriptions.edit

import androidx.compose.runtime.MutableState

/**
 * Action invoked when clearing the resuming subscription event.
 */
internal class ClearResumingEventAction(
    private val resumingEvent: MutableState<com.pos.fragment.OrderSubscriptionEvent?>
) : () -> Unit {
    override fun invoke() {
        // Null means no resume is pending, so ResumeSubscriptionAction then sends a null id.
        resumingEvent.value = null
    }
}
