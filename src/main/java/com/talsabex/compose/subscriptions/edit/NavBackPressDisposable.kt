/*
 * Turns off the nav controller's system back handling when its disposable effect leaves
 * composition.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavHostController

internal class NavBackPressDisposable(
    private val navController: NavHostController
) : DisposableEffectResult {
    override fun dispose() {
        navController.enableOnBackPressed(false)
    }
}
