/*
 * Registers the order history screen as an argument-free destination in the standard style,
 * passing it the adapted navigator as a named argument.
 */
package app.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import styles.StandardStyle
import app.navigation.asNavigator

object OrderHistoryScreen : ComposeDestination {
    override val style: DestinationStyle = StandardStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        app.orderhistory.OrderHistoryScreen(navigator = destinationsNavigator.asNavigator())
    }

    override val baseRoute: String = "order_history_screen"

    /**
     * With no arguments the route carries no placeholders, so navigating to it matches the base
     * route exactly.
     */
    override val route: String = baseRoute

    // A destination without arguments is its own direction.
    fun toNavRoute(): Direction {
        return this
    }
}
