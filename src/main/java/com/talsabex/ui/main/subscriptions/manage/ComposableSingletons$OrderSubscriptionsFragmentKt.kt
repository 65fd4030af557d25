package com.talsabex.ui.main.subscriptions.manage

import androidx.compose.runtime.Composable
import com.talsabex.compose.subscriptions.SubscriptionScreen

/**
 * Holds the lambda once, so every use shares one instance.
 */
object `ComposableSingletons$OrderSubscriptionsFragmentKt` {
	// Shared, non-capturing content that shows the subscription screen
	internal val lambda_1: @Composable () -> Unit = {
		SubscriptionScreen()
	}
}
