/*
 * Navigation helpers for a root graph that holds nested graphs. addComposable registers Compose
 * screens with NavAnimationType transitions. The inspection functions compare the current
 * destination with each top-level graph's leaf start, which startId resolves. The navigate
 * functions trim the back stack, either up to the bottom sheet graph or back to the current
 * top-level graph's start.
 */
package com.talsabex.util.extensions

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import com.talsabex.R

/**
 * Sets only enterTransition and exitTransition, both taken from navAnimationType.
 */
fun NavGraphBuilder.addComposable(
    screenDestination: ScreenRoute,
    navAnimationType: NavAnimationType = NavAnimationType.ENTER_LEFT_EXIT_RIGHT,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable(
    route = screenDestination.route,
    arguments = arguments,
    enterTransition = { navAnimationType.enter },
    exitTransition = { navAnimationType.exit },
    content = content
)

/**
 * The inclusive pop comes from navigateToAndPopUpTo, which always pops the bottom sheet graph
 * itself as well.
 */
fun NavController.navigateToAndPopInclusive(resId: Int, args: Bundle?) {
    navigateToAndPopUpTo(resId = resId, args = args, restoreState = true)
}

/**
 * Walks up from the current destination and returns the first top-level graph whose leaf start id
 * equals an ancestor graph's startDestinationId. For example, if the root holds graph A, A starts
 * at nested graph B, and B starts at destination 7, then once the walk reaches B, A.startId() is
 * also 7, so A is returned. Returns null if no ancestor matches.
 */
fun NavController.findMatchingNavGraph(): NavDestination? {
    var current: NavDestination? = currentDestination
    while (current != null) {
        val routeGraphs = graph.nodes

        for (size in 0 until routeGraphs.size()) {
            routeGraphs.keyAt(size)

            val innerGraph = routeGraphs.valueAt(size)

            val navContainerId = (current as? NavGraph)?.startDestinationId
            // Top-level nodes that are not a NavGraph are skipped.
            val navCurrentId = (innerGraph as? NavGraph ?: continue).startId()?.id

            if (navContainerId == navCurrentId) {
                return innerGraph
            }
        }
        current = current.parent
    }
    return null
}

/**
 * Follows startDestinationId down through nested graphs to the first node that is not a graph, and
 * returns null if a start id is not found in its graph.
 */
fun NavGraph.startId(): NavDestination? {
    var child: NavDestination? = this
    while (child is NavGraph) {
        child = child.findNode(child.startDestinationId)
    }
    return child
}

/**
 * Returns true when the current destination is the resolved leaf start of any top-level graph.
 */
fun NavController.isNestedGraphStart(): Boolean {
    val routeGraphs = graph.nodes

    for (size in 0 until routeGraphs.size()) {
        routeGraphs.keyAt(size)

        val innerGraph = routeGraphs.valueAt(size)

        // Same rule as findMatchingNavGraph: a plain destination at the root is skipped.
        if (currentDestination == (innerGraph as? NavGraph ?: continue).startId()) {
            return true
        }
    }
    return false
}

fun NavController.navigateAfterPopToStart(navDirections: NavDirections) {
    // Popping first places the new destination directly above the top-level graph's start.
    popToStartDestination()
    navigate(navDirections)
}

fun NavController.navigateToAndPopUpTo(
    resId: Int,
    args: Bundle? = null,
    restoreState: Boolean = true
) {
    navigate(
        resId = resId,
        args = args,
        navOptions {
            // Removes everything up to and including the bottom sheet graph, and launchSingleTop
            // avoids stacking a second copy of the destination already on top.
            popUpTo(R.id.bottom_sheet_graph) {
                inclusive = true
            }
            launchSingleTop = true
            this.restoreState = restoreState
        }
    )
}

private fun NavController.popToStartDestination() {
    var current: NavDestination? = currentDestination
    // Climbs until the parent is the root graph, so current ends as a top-level node, or stays the
    // root if the current destination is the root.
    while (current?.parent?.parent != null) {
        current = current.parent
    }
    // If that top-level node is a plain destination rather than a graph, nothing is popped.
    val navGraph = current as? NavGraph
    val id = navGraph?.startDestinationId
    if (id != null) {
        // Passing false keeps the start destination itself on the stack.
        popBackStack(id, false)
    }
}
