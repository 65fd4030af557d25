/*
 * Renders the pause-subscription screen from an object whose invoke takes an animation scope and a
 * back-stack entry; the navigation controller and edit view model are fixed at construction and
 * handed on each composition.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel

class PauseSubscriptionContent(
    val navController: NavHostController,
    val viewModel: EditSubscriptionViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        /* The screen shown when pausing a subscription */
        PauseSubscriptionScreen(
            navController = navController,
            viewModel = viewModel
        )
    }
}
