/*
 * Hosts the flavors navigation graph in a full-screen column and reads an optional start tab and
 * flavor id from the argument bundle. For each back stack entry whose route belongs to the flavors
 * node, it supplies three dependencies. These are a FlavorsArgs and a Leaderboard and a Reviews
 * view model, both scoped to the flavors node's own back stack entry so every destination in the
 * graph shares the same instances.
 */
package catering.flavors

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.flavors.nav.PrileTiaFragmentArgs
import app.navigation3.TalsabexNavHost
import app.navigation3.rememberTalsabexAnimatedNavController
import app.voting.LeaderboardViewModel
import priberen.ReviewsViewModel
import app.fixtures.ScreenTree
import navigation.support.findDestinationByRoute
import com.ramcosta.composedestinations.navigation.dependency

@Composable
fun FlavorsRootScreen(args: Bundle?) {
    // Start tab and flavor id from the navigation arguments
    val deepLink = args?.let { PrileTiaFragmentArgs.fromBundle(it) }
    // Both values are null when args is null; the start tab then defaults to 0 below.
    val startOnTab = deepLink?.startOnTabDeepLink
    val flavorId = deepLink?.flavorId

    val navController = rememberTalsabexAnimatedNavController(true)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // weight(1f) gives the host all the column's remaining height.
        TalsabexNavHost(
            navGraph = ScreenTree.flavorsNode,
            modifier = Modifier.weight(1f),
            navController = navController,
            dependencies = {
                if (ScreenTree.flavorsNode.findDestinationByRoute(requireNotNull(navBackStackEntry.destination.route)) != null) dependency(run {
                    // Closing from this node does nothing, because onBack is a no-op.
                    FlavorsArgs(
                        initialTab = startOnTab ?: 0,
                        title = flavorId,
                        onBack = {}
                    )
                })
                if (ScreenTree.flavorsNode.findDestinationByRoute(requireNotNull(navBackStackEntry.destination.route)) != null) dependency(run {
                    // Keyed on the current entry, so the parent lookup runs once per entry and not
                    // on every recomposition.
                    val parentEntry = remember(navBackStackEntry) {
                        navController.getBackStackEntry(ScreenTree.flavorsNode.route)
                    }
                    // Scoping to the parent entry means all flavors destinations get one shared
                    // LeaderboardViewModel tied to that entry's lifetime.
                    hiltViewModel<LeaderboardViewModel>(parentEntry)
                })
                if (ScreenTree.flavorsNode.findDestinationByRoute(requireNotNull(navBackStackEntry.destination.route)) != null) dependency(run {
                    val parentEntry = remember(navBackStackEntry) {
                        navController.getBackStackEntry(ScreenTree.flavorsNode.route)
                    }
                    // Uses the same parent scoping, so reviews state is shared across the graph's
                    // destinations.
                    hiltViewModel<ReviewsViewModel>(parentEntry)
                })
            },
        )
    }
}
