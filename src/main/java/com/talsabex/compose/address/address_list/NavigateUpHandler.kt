/*
 * Wraps navigateUp as a plain no-argument callback, so a screen can go back without holding the
 * controller.
 */
package com.talsabex.compose.address.address_list

import androidx.navigation.NavHostController

internal class NavigateUpHandler(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigateUp()
    }
}
