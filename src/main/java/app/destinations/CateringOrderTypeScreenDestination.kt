/*
 * Declares the catering order type destination with a fixed, argument-free route. Its content
 * builds no dependency container and hands CateringOrderTypeScreen only a navigator adapted from
 * the destination scope.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.catering.order.CateringOrderTypeScreen
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

object CateringOrderTypeScreenDestination : ComposeDestination {
    override val baseRoute: String
        get() = "catering_order_type_screen"
    /**
     * The route equals baseRoute because no path placeholders are needed when there are no
     * arguments.
     */
    override val route: String
        get() = baseRoute
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        return CateringOrderTypeScreen(
            destinationsNavigator.asNavigator())
    }


    override val arguments: List<NamedNavArgument>
        get() = super.arguments
    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    /**
     * There is nothing to read from the bundle, so parsing yields Unit through the default
     * implementation.
     */
    override fun argsFrom(bundle: Bundle?): Unit {
        super.argsFrom(bundle)
    }
}
