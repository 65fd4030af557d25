/*
 * Turns optional fragment arguments into a tab index and flavor id, then shows a full-screen
 * column holding a weighted nav host rooted at prileTiaNode. Inside the host's builder, the
 * back-stack entry's route is looked up under that node. When it is found there, a FlavorsRoute
 * built from the captured arguments is registered.
 */
package app.priletia

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixtures.ScreenTree
import app.flavors.nav.PrileTiaFragmentArgs
import app.navigation3.AppNavHost
import app.navigation3.rememberAnimatedNavController
import navigation.support.findDestinationByRoute

// Hosts the local flavors navigation graph, started from the optional fragment arguments.
@Composable
fun PrileTiaHostScreen(arguments: Bundle?) {
    // A null Bundle gives null args, so startOnTabDeepLink and flavorId below are both null too.
    val args: PrileTiaFragmentArgs? = arguments?.let { PrileTiaFragmentArgs.fromBundle(it) }
    val startOnTabDeepLink = args?.startOnTabDeepLink
    val flavorId = args?.flavorId
    val animatedNavController = rememberAnimatedNavController(true)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppNavHost(
            navDestination = ScreenTree.prileTiaNode,
            modifier = Modifier.weight(1f),
            animatedNavController = animatedNavController,
        ) {
            // requireNotNull throws IllegalArgumentException when the destination has no route
            // string.
            val currentRoute = requireNotNull(backStackEntry.destination.route)
            // A route is registered only when the current route is found under prileTiaNode;
            // otherwise nothing is registered.
            val userRouteNode = findDestinationByRoute(ScreenTree.prileTiaNode, currentRoute)
            if (userRouteNode != null) {
                // A missing tab index falls back to 0; for example, no arguments gives
                // FlavorsRoute(0, null, ...). The onBack callback passed here does nothing.
                register(FlavorsRoute(startOnTabDeepLink ?: 0, flavorId, onBack = {}))
            }
        }
    }
}
