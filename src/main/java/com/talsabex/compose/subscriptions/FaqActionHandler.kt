/*
 * Reacts to FAQ actions by opening subscription creation with the stored context for
 * CREATE_SUBSCRIPTION, and ignores every other value.
 */
package com.talsabex.compose.subscriptions

import android.content.Context
import com.talsabex.compose.main.LocalModalProvider

internal class FaqActionHandler(
    private val modal: LocalModalProvider,
    private val context: Context
) : (SubscriptionFaqAction) -> Unit {
    override operator fun invoke(it: SubscriptionFaqAction) {
        if (it == SubscriptionFaqAction.CREATE_SUBSCRIPTION) {
            modal.createSubscription(context)
        }
    }
}
