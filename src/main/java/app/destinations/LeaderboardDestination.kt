/*
 * Registers the leaderboard screen as an argument-free destination with the shared screen
 * transitions; its route equals its base route.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.leaderboard2.LeaderboardScreen
import app.navigation.asNavigator
import transitions.ScreenTransitions
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object LeaderboardDestination : ComposeDestination {
    override val style: DestinationStyle = ScreenTransitions
    override val baseRoute: String = "leaderboard_screen"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Both require calls draw from this one container, resolving the view model and the action
        // handler by their expected types.
        val dependencyContainer = buildDependencies()
        LeaderboardScreen(
            navigator = destinationsNavigator.asNavigator(),
            viewModel = dependencyContainer.require(),
            onAction = dependencyContainer.require(),
        )
    }
}
