/*
 * The main activity. It draws edge to edge with a black navigation bar. After each navigation it
 * stops the menu's player, unless the action leads to purchaseSuccessFragment.
 */
package com.talsabex.ui.main

import androidx.navigation.NavDirections
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.talsabex.R
import com.talsabex.ui.main.menu.MenuFragment

class MainActivity : BaseMainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both the light and the dark navigation-bar colors are black, so the bar looks the same
        // in either theme.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(getColor(R.color.blackColor), getColor(R.color.blackColor))
        )
        super.onCreate(savedInstanceState)
    }

    override fun navigateToDestination(destination: NavDirections) {
        // The parent class performs the navigation before the player check below.
        super.navigateToDestination(destination)

        // Looks at the first child of the first top-level fragment. The result is non-null only
        // when that child is a MenuFragment, and an empty fragment list at either level gives
        // null.
        val isNavigatedFromMenuFragment =
            supportFragmentManager.fragments
                .firstOrNull()
                ?.childFragmentManager
                ?.fragments
                ?.firstOrNull() as? MenuFragment

        isNavigatedFromMenuFragment?.let {
            if (destination.actionId != R.id.purchaseSuccessFragment) {
                it.menuViewModel.getRepository().getPlayer()?.stop()
            }
        }
    }
}
