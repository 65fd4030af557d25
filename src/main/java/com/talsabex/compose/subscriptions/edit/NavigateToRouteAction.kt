package com.talsabex.compose.subscriptions.edit

import androidx.navigation.NavHostController

/**
 * Action invoked when navigating to a subroute page.
 */
internal class NavigateToRouteAction(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        // The route is passed unchanged and must match a destination in this controller's graph.
        navController.navigate(route)
    }
}
