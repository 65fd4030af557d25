/*
 * Registers the map screen as an argument-free destination with the shared screen transitions and
 * the base route local_flavors_map_screen.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.priletia.map.PrileTiaMapScreen
import transitions.ScreenTransitions
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object PrileTiaMapDestination : ComposeDestination {
    override val style: DestinationStyle = ScreenTransitions
    override val baseRoute: String = "local_flavors_map_screen"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screen's args are resolved by type from a freshly built dependency container rather
        // than from navigation arguments.
        PrileTiaMapScreen(
            args = buildDependencies().require(),
            navigator = destinationsNavigator.asNavigator(),
        )
    }
}
