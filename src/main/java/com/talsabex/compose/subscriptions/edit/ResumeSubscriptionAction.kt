/*
 * Resumes a subscription with the event held in the shared resuming state.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.runtime.MutableState

/**
 * Action invoked when resuming a subscription.
 */
internal class ResumeSubscriptionAction(
    private val viewModel: com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel,
    private val resumingEvent: MutableState<com.pos.fragment.OrderSubscriptionEvent?>
) : () -> Unit {
    override fun invoke() {
        // Read at invoke time, so the latest set event is used; when empty, a null id is passed.
        val resumingEventValue = resumingEvent.value
        viewModel.resumeSubscription(resumingEventValue?.orderSubscriptionEventId)
    }
}
