package com.talsabex.compose.subscriptions.edit

import androidx.navigation.NavHostController

/**
 * Action to perform a 'Navigate Up' operation.
 */
internal class NavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Goes back one destination in this controller's back stack.
        navController.navigateUp()
    }
}
