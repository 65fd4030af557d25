/*
 * Shows the sign-in flow as a full-screen padded column with a header above a nested navigation
 * host that runs the auth graph. Each destination whose route is found in that graph gets an
 * AuthViewModel scoped to the graph's own back-stack entry, so all screens in the flow share one
 * instance and its state. Both a system back press and the header's dismiss action call onDismiss.
 */
package auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.DependencyScope
import app.navigation3.BackHandler
import app.navigation3.TalsabexNavHost
import app.navigation3.rememberTalsabexAnimatedNavController
import app.fixtures.ScreenTree
import app.auth.AuthViewModel
import navigation.support.findDestinationByRoute
import com.ramcosta.composedestinations.navigation.dependency

/**
 * The caller owns what dismissal means; this screen only forwards back presses and header
 * dismissals to onDismiss and never pops the nested stack itself.
 */
@Composable
fun SignInRootScreen(
    /**
     * A lambda function called when the sign-in flow is dismissed.
     */
    onDismiss: () -> Unit
) {
    val navController = rememberTalsabexAnimatedNavController(visible = false)

    // Add back-press handler
    BackHandler {
        onDismiss()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SignInHeader(
            modifier = Modifier.padding(bottom = 16.dp),
            onDismiss = onDismiss
        )
        // Nested NavHost
        TalsabexNavHost(
            navGraph = ScreenTree.authNode,
            modifier = Modifier.weight(1f),
            navController = navController,
            dependencies = {
                val graph = ScreenTree.authNode
                val key = graph.findDestinationByRoute(
                    route = requireNotNull(navBackStackEntry.destination.route)
                )
                if (key != null) {
                    // Share one view model across the auth graph via its parent entry
                    val parentEntry = remember(navBackStackEntry) {
                        // Keyed on the current entry, so the graph entry is looked up again only
                        // when the destination changes; getBackStackEntry throws if no entry with
                        // the graph's route is on the nested back stack.
                        navController.getBackStackEntry(graph.route)
                    }
                    // Resolving the view model against parentEntry rather than the destination's
                    // own entry keeps one instance alive for the whole graph, so state such as the
                    // phone entered here outlives moving between screens in the flow.
                    dependency(
                        hiltViewModel<AuthViewModel>(parentEntry)
                    )
                }
            }
        )
    }
}
