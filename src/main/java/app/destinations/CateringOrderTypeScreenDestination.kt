package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.catering.order.CateringOrderTypeScreen
import app.navigation.ComposeDestination
import app.navigation.ComposeScope
import app.navigation.DestinationDefaults
import app.navigation.DestinationSpec

/**
 * Argument-free route: routePattern is the bare route, arguments and deep links come from the
 * defaults, and parseArgs returns Unit.
 */
object CateringOrderTypeScreenDestination : ComposeDestination {
    override val routePattern: String
        get() = route
    override val route: String
        get() = "catering_order_type_screen"
    override val navGroup: DestinationSpec
        get() = DestinationDefaults.navGroup

    @Composable
    override fun Content(scope: ComposeScope<Unit>) {
        // Only the navigator is passed; nothing is resolved from the dependency scope.
        return CateringOrderTypeScreen(
            scope.navigator())
    }


    override val arguments: List<Any>
        get() = super.arguments
    override val deepLinks: List<Any>
        get() = super.deepLinks

    override fun parseArgs(bundle: Bundle?): Unit {
        super.parseArgs(bundle)
    }
}
