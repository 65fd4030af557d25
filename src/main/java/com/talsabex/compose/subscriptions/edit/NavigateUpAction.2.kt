package com.talsabex.compose.subscriptions.edit

import androidx.navigation.NavHostController

/**
 * Can be passed directly wherever a () -> Unit handler is expected.
 */
class NavigateUpAction(val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
