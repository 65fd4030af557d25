/*
 * Adapts a NavHostController into a plain callback whose every invocation calls navigateUp.
 */
package com.talsabex.compose.address.edit

import androidx.navigation.NavHostController

class NavigateUpCallbackAlt(private val navHostController: NavHostController) : () -> Unit {
    override fun invoke() {
        navHostController.navigateUp()
    }

}
