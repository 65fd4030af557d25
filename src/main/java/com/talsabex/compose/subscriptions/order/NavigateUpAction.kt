/*
 * Wraps the controller's navigateUp as a no-argument callback, which the schedule screen uses as
 * its back action.
 */
package com.talsabex.compose.subscriptions.order

import androidx.navigation.NavHostController

internal class NavigateUpAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
