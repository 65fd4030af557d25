/*
 * Registers the argument-free flavors screen, whose route is just its base route and whose style
 * is the default. Content builds this destination's dependencies, pulls three objects out of them
 * and passes them, together with an adapted navigator, to FlavorsScreen.
 */
package app.destinations

import androidx.compose.runtime.Composable
import priberen.ReviewsViewModel
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.voting.LeaderboardViewModel
import catering.flavors.FlavorsArgs
import catering.flavors.FlavorsScreen

object FlavorsScreenDestination : ComposeDestination {
    override val baseRoute: String = "flavors_screen"
    override val route: String = baseRoute
    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Resolve the screen's dependencies by type.
        val dependencies = buildDependencies()
        // FlavorsArgs, LeaderboardViewModel and ReviewsViewModel must all be present in the built
        // dependencies. The leaderboard view model is handed to FlavorsScreen as its
        // votingViewModel.
        val flavorsArgs = dependencies.require<FlavorsArgs>()
        val leaderboardViewModel = dependencies.require<LeaderboardViewModel>()
        val reviewsViewModel = dependencies.require<ReviewsViewModel>()
        FlavorsScreen(
            args = flavorsArgs,
            votingViewModel = leaderboardViewModel,
            reviewsViewModel = reviewsViewModel,
            navigator = destinationsNavigator.asNavigator(),
        )
    }
}
