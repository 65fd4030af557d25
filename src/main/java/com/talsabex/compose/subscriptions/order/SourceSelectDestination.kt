/*
 * Nav-graph content for the source selection step. It shows the subscription source screen with
 * the close-icon flag and a dismiss callback. It also passes a navigator that sends the chosen
 * source type on to the delivery or carry-out route.
 */
package com.talsabex.compose.subscriptions.order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talsabex.compose.subscriptions.SubscriptionSourceScreen

internal class SourceSelectDestination(
    private val showCloseIcon: Boolean,
    private val onDismiss: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        SubscriptionSourceScreen(
            showCloseIcon,
            remember(onDismiss) {
                DismissCallback(
                    onDismiss
                )
            },
            SourceTypeNavigator(navController)
        )
    }
}
