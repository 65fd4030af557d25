package com.talsabex.compose.subscriptions.edit.activities

import androidx.compose.runtime.Composable

/**
 * Passes null for both event list and schedule, with a click handler that does nothing.
 */
internal val emptySubscriptionActivity: @Composable () -> Unit = {
    SubscriptionActivity(
        eventList = null,
        schedule = null,
        onActivityClick = {

        },
    )
}
