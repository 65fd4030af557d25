/*
 * Hosts a two-step account flow in a navigation graph drawn over a full-screen surface-colored
 * box. It starts at the details route and moves to a confirmation route. Both screens share the
 * one view model instance passed in by the caller.
 */
package com.talsabex.ui.main.account_details

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talsabex.compose.account_details.AccountDetailsScreen
import com.talsabex.compose.account_details.AccountDetailsViewModel
import com.talsabex.compose.account_details.ConfirmAccountChangesScreen
import com.talsabex.compose.navigation.rememberTalsabexAnimatedNavController

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AccountDetailsRootScreen(
    viewModel: AccountDetailsViewModel
) {

    // Created inside this composable, so the back stack of this flow lives apart from any outer
    // navigation.
    val navController = rememberTalsabexAnimatedNavController()
    Box(Modifier.fillMaxSize().background(MaterialTheme.colors.surface)) {
        NavHost(
            navController = navController,
            startDestination = "account_details",
        ) {
            composable(
                route = "account_details",
                enterTransition = {
                    if (initialState.destination.route == "confirm_account_changes") {
                        slideInHorizontally()
                    }
                    else {
                        slideInHorizontally(initialOffsetX = { it / 2 })
                    }
                },
                exitTransition = {
                    slideOutHorizontally(targetOffsetX = { it / 2 })
                }
            ) {
                // The route string the screen passes must match a route declared here, or
                // navigation fails.
                AccountDetailsScreen(viewModel, { navController.navigate(it) })
            }
            composable(
                route = "confirm_account_changes",
                enterTransition = {
                    slideInHorizontally(initialOffsetX = { it / 2 })
                },
                exitTransition = {
                    slideOutHorizontally(targetOffsetX = { it * 2 })
                }
            ) {
                ConfirmAccountChangesScreen(viewModel, onBack = { navController.navigateUp() })
            }
        }
    }
}
