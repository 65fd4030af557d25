/*
 * Registers the argument-free PribeRen search screen with ScreenTransitions as its style. Content
 * fetches ReviewsViewModel from the destination's dependencies and passes it, with an adapted
 * navigator, to PribeRenSearchScreen.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.feed.PribeRenSearchScreen
import priberen.ReviewsViewModel
import transitions.ScreenTransitions
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.navigation.asNavigator

object PribeRenSearchScreenDestination : ComposeDestination {
    override val baseRoute: String = "selvonia_search_screen"
    override val route: String = baseRoute
    override val style: DestinationStyle = ScreenTransitions

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Resolve the view model from the destination's dependencies.
        val dependencies = buildDependencies()
        val reviewsViewModel = dependencies.require<ReviewsViewModel>()
        PribeRenSearchScreen(viewModel = reviewsViewModel, navigator = destinationsNavigator.asNavigator())
    }

    /**
     * Returns the object itself, which works because the destination is already a Direction. With
     * no arguments to serialize, its route is the bare base route selvonia_search_screen.
     */
    fun asNavRoute(): Direction = this
}
