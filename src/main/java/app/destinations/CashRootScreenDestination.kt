package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.cash.screens.CashRootScreen
import app.navigation.ComposeDestination
import app.navigation.ComposeScope
import app.navigation.DestinationDefaults
import app.navigation.DestinationSpec
import app.navigation.NavRoute

/**
 * Takes no arguments and resolves no dependencies; only the navigator is passed, by name.
 */
object CashRootScreenDestination : ComposeDestination {
    override val routePattern: String
        get() = route
    override val route: String
        get() = "cash_root_screen"
    override val navGroup: DestinationSpec
        get() = DestinationDefaults.navGroup

    @Composable
    override fun Content(scope: ComposeScope<Unit>) {
        // the first parameter keeps its default value
        return CashRootScreen.renderRoot(
            navigator = scope.navigator())
    }


    override val arguments: List<Any>
        get() = super.arguments
    override val deepLinks: List<Any>
        get() = super.deepLinks

    override fun parseArgs(bundle: Bundle?): Unit {
        super.parseArgs(bundle)
    }

    /**
     * Returns the object itself as the NavRoute, since the route has no arguments.
     */
    operator fun invoke(): NavRoute = this
}
