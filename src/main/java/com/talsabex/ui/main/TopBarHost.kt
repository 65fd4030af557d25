/*
 * Renders the top app bar, bound to the activity's navigation controller.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import app.location.TopAppBar

internal class TopBarHost(private val activity: BaseMainActivity) {
    @Composable
    fun Content() {
        TopAppBar(activity.navHostFragment.navController)
    }
}
