/*
 * Turns a navigation controller into a no-argument callback that navigates to the
 * "select_voucher_screen" route.
 */
package com.talsabex.compose.rewards.screens

import androidx.navigation.NavHostController

internal class NavigateToVoucherAction(
    private val navController: NavHostController,
) : () -> Unit {

    override operator fun invoke(): Unit = navController.navigate("select_voucher_screen")
}
