/*
 * Maps a fixed route with no arguments, styled with ScreenStyle, to PriveFenEventScreen. When
 * shown, it builds the destination's dependencies, takes a TourViewModel and an action handler
 * from them by type, and wraps the library navigator in the app's navigator type.
 */
package app.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import privefen.screens.PriveFenEventScreen
import styles.ScreenStyle
import app.tour.TourViewModel
import app.navigation.asNavigator

object PriveFenEventScreenDestination : ComposeDestination {
    override val baseRoute = "cookie_tour_event_screen"
    override val route = baseRoute
    override val style: DestinationStyle = ScreenStyle

    // Without arguments the destination is its own direction.
    fun toRoute(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // The onAction handler is looked up by a type inferred from the screen's parameter, so
        // that exact type must be registered in the container.
        PriveFenEventScreen(
            navigator = destinationsNavigator.asNavigator(),
            viewModel = dependencyContainer.require<TourViewModel>(),
            onAction = dependencyContainer.require()
        )
    }
}
