/*
 * Shows the previous-winners screen for a fixed route that takes no arguments, using the shared
 * screen transitions. Content takes a LeaderboardViewModel from the destination's dependency
 * container. It passes that view model, along with a navigator adapted from the destinations
 * navigator, to PreviousWinnersScreenV2.
 */
package app.destinations

import androidx.compose.runtime.Composable
import transitions.ScreenTransitions
import app.voting.LeaderboardViewModel
import app.voting.PreviousWinnersScreenV2
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.navigation.asNavigator

object PreviousWinnersScreenV2Destination : ComposeDestination {
    override val baseRoute: String = "previous_winners_screen_v2"

    override val route: String = baseRoute

    override val style: DestinationStyle = ScreenTransitions

    /**
     * The route has no placeholders to fill, so the object itself serves as the Direction to
     * navigate to.
     */
    fun createRoute(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Dependencies are looked up by their class.
        PreviousWinnersScreenV2(
            viewModel = buildDependencies().require<LeaderboardViewModel>(),
            navigator = destinationsNavigator.asNavigator()
        )
    }
}
