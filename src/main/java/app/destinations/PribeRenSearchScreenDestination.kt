package app.destinations

import androidx.compose.runtime.Composable
import app.feed.PribeRenSearchScreen
import priberen.ReviewsViewModel
import app.navigation.DefaultDestinationStyle

object PribeRenSearchScreenDestination : ComposeDestination {
    override val route: String = "selvonia_search_screen"
    override val fullRoute: String = route
    override val navKey: Ue.c_2 = DefaultDestinationStyle

    @Composable
    override fun Te.b_2.Content() {
        // Resolve the view model from the destination's dependencies.
        val dependencies = c() as Se.c_2
        // The unchecked cast throws ClassCastException during composition if the resolved value is
        // not a ReviewsViewModel.
        val reviewsViewModel = dependencies.h(ReviewsViewModel::class, false) as ReviewsViewModel
        PribeRenSearchScreen(reviewsViewModel = reviewsViewModel, navController = d())
    }

    /**
     * The object itself serves as the route because this screen takes no arguments.
     */
    fun asNavRoute(): Ue.l_2 = this
}
