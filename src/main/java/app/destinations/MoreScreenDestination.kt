/*
 * Registers the more screen as an argument-free destination with the shared screen transitions.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.menu2.MoreScreen
import transitions.ScreenTransitions
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object MoreScreenDestination : ComposeDestination {
    override val style: DestinationStyle = ScreenTransitions
    override val baseRoute: String = "more_screen"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Receives the raw destinations navigator rather than the asNavigator wrapper used by
        // other destinations.
        MoreScreen(
            navController = destinationsNavigator,
        )
    }
}
