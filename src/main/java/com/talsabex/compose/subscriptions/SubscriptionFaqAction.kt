/*
 * Names the two actions a subscription FAQ can lead to: creating a subscription or dismissing the
 * modal.
 */
package com.talsabex.compose.subscriptions

enum class SubscriptionFaqAction {
    CREATE_SUBSCRIPTION,
    DISMISS_MODAL
}
