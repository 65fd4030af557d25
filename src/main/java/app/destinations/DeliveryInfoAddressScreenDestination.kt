/*
 * Maps a fixed route, shown with the shared ScreenStyle, to DeliveryInfoAddressScreen, whose
 * arguments come from the dependency container rather than from the route.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.cart2.DeliveryInfoAddressScreen
import app.cart2.DeliveryInfoAddressScreenArgs
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import styles.ScreenStyle

object DeliveryInfoAddressScreenDestination : ComposeDestination {
    override val baseRoute = "delivery_info_address_screen"
    /**
     * With no query placeholders, the full route is just the base route, so nothing is parsed from
     * the navigation entry.
     */
    override val route = baseRoute
    override val style: DestinationStyle = ScreenStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        DeliveryInfoAddressScreen(
            args = dependencyContainer.require<DeliveryInfoAddressScreenArgs>()
        )
    }
}
