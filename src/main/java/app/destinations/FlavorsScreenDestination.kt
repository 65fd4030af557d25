package app.destinations

import androidx.compose.runtime.Composable
import priberen.ReviewsViewModel
import app.navigation.DefaultDestinationStyle
import app.voting.LeaderboardViewModel
import catering.flavors.FlavorsArgs
import catering.flavors.FlavorsScreen

object FlavorsScreenDestination : ComposeDestination {
    override val route: String = "flavors_screen"
    /**
     * No arguments, so the full route is just the route name.
     */
    override val fullRoute: String = route
    override val navKey: Ue.c_2 = DefaultDestinationStyle

    @Composable
    override fun Te.b_2.Content() {
        // Resolve the screen's dependencies by type.
        val dependencies = c() as Se.c_2
        // Each value is resolved by class, and each cast throws ClassCastException during
        // composition if the resolved value has a different type.
        val flavorsArgs = dependencies.h(FlavorsArgs::class, false) as FlavorsArgs
        val leaderboardViewModel = dependencies.h(LeaderboardViewModel::class, false) as LeaderboardViewModel
        val reviewsViewModel = dependencies.h(ReviewsViewModel::class, false) as ReviewsViewModel
        FlavorsScreen(
            args = flavorsArgs,
            leaderboardViewModel = leaderboardViewModel,
            reviewsViewModel = reviewsViewModel,
            navController = d(),
        )
    }
}
