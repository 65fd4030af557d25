/*
 * Registers the new catering order screen as an argument-free destination that hands the screen
 * the raw destinations navigator and overrides no transition style.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.ordering.NewCateringOrderScreen
import com.ramcosta.composedestinations.scope.DestinationScope

object NewCateringOrderDestination : ComposeDestination {
    override val baseRoute: String = "new_catering_order_screen"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        NewCateringOrderScreen(
            navController = destinationsNavigator,
        )
    }
}
