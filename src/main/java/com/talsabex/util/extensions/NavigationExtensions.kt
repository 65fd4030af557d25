/*
 * Navigation helpers for nested graphs. findStartDestination follows start ids down to a leaf
 * destination, and isAtStartDestination compares that leaf for each top-level graph with the
 * current screen. The id- and directions-based navigateTo overloads first pop back to the start of
 * the current top-level graph, then navigate. The bottom-bar overload does not pop.
 */
package com.talsabex.util.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Each step replaces a graph with its start node, until a non-graph destination is reached; the
 * result is null when a start id has no matching node.
 */
fun NavGraph.findStartDestination(): NavDestination? {
    var startDestination: NavDestination? = this
    while (startDestination is NavGraph) {
        startDestination = startDestination.findNode(startDestination.startDestinationId)
    }
    return startDestination
}

fun NavController.isAtStartDestination(): Boolean {
    for (n in 0 until this.graph.nodes.size()) {
        val id = this.graph.nodes.keyAt(n)
        val session = this.graph.nodes.valueAt(n)
        // Top-level destinations that are no graph (global screens) have no start and are skipped;
        // matches the start of any tab, not just the current one.
        if (session is NavGraph && this.currentDestination == session.findStartDestination()) {
            return true
        }
    }
    return false
}

fun NavController.navigateTo(actionId: Int) {
    this.navigateToRoot()
    this.navigate(actionId)
}

fun NavController.navigateTo(navDirections: NavDirections) {
    this.navigateToRoot()
    this.navigate(navDirections)
}

fun NavController.navigateTo(actionId: Int, args: Bundle, bottomNavigationView: BottomNavigationView) {
    // The same id serves as both the menu item id and the navigate target.
    bottomNavigationView.selectedItemId = actionId
    this.navigate(actionId, args, NavOptions.Builder().setLaunchSingleTop(true).build())
}

private fun NavController.navigateToRoot() {
    var destination = this.currentDestination
    // Walk up until the destination sits directly under the root graph
    while (true) {
        val parent = destination?.parent
        if (parent?.parent != null) {
            destination = parent
        } else {
            break
        }
    }
    (destination as? NavGraph)?.startDestinationId?.let { this.popBackStack(it, false) }
}
