/*
 * Finds a navigation graph's innermost start destination and checks whether the controller
 * currently sits on it.
 */
package com.talsabex.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * Descends through nested graphs until the start node is no longer a graph.
 */
tailrec fun NavGraph.findStartDestination(): NavDestination? {
    val child = findNode(startDestinationId)
    return if (child is NavGraph) child.findStartDestination() else child
}

fun NavController.isAtStartDestination(): Boolean {
    return currentDestination == graph.findStartDestination()
}
