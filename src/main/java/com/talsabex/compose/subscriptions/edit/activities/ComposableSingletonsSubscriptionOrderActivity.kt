package com.talsabex.compose.subscriptions.edit.activities

import androidx.compose.runtime.Composable

/**
 * Passes null for both event and subscription, with a press handler that does nothing.
 */
internal val emptySubscriptionActivity: @Composable () -> Unit = {
    SubscriptionActivity(
        event = null,
        subscription = null,
        onActivityPress = {

        },
    )
}
