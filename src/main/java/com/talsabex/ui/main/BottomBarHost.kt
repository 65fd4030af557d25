/*
 * Renders the bottom navigation bar in Compose, wired to the activity's navigation controller and
 * toolbar view model.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import app.location.BottomNavigationBar

internal class BottomBarHost(private val activity: BaseMainActivity) {
    @Composable
    fun Content() {
        BottomNavigationBar(activity.navHostFragment.navController, activity.toolbarViewModel)
    }
}
