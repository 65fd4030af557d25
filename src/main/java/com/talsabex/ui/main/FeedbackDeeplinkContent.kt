/*
 * Shows the feedback screen for a Feedback deep link; any other link kind makes the cast throw.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable

import app.feedback.FeedbackRootView
import com.talsabex.managers.DeepLink

@Composable
internal fun FeedbackDeeplinkContent(deepLink: DeepLink, close: () -> Unit) {
    FeedbackRootView((deepLink as DeepLink.Feedback).orderOrReceiptId, deepLink.feedbackType, { close() })
}
