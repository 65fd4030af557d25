/*
 * Maps a fixed route, styled with ScreenStyle, to PriveFenMainScreen. The screen receives the app
 * navigator built from the library navigator, plus a TourViewModel and an action handler taken by
 * type from the destination's dependencies.
 */
package app.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import privefen.screens.PriveFenMainScreen
import styles.ScreenStyle
import app.tour.TourViewModel
import app.navigation.asNavigator

object PriveFenMainScreenDestination : ComposeDestination {
    override val baseRoute = "cookie_tour_main_screen"
    /**
     * No arguments are declared, so the route is the bare base route.
     */
    override val route = baseRoute
    override val style: DestinationStyle = ScreenStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // The getPassConfig lookup type is inferred from PriveFenMainScreen, so both must stay
        // in step with the registered dependency.
        PriveFenMainScreen(
            navigator = destinationsNavigator.asNavigator(),
            viewModel = dependencyContainer.require<TourViewModel>(),
            onAction = dependencyContainer.require()
        )
    }
}
