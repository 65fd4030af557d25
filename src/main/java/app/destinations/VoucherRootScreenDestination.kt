package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.ComposeDestination
import app.navigation.ComposeScope
import app.navigation.DestinationDefaults
import app.navigation.DestinationSpec
import app.navigation.NavRoute
import voucher.screen.VoucherHostScreen

/**
 * Argument-free route: the pattern is the bare route string and parsing yields Unit.
 */
object VoucherRootScreenDestination : ComposeDestination {
    override val routePattern: String
        get() = route
    override val route: String
        get() = "voucher_root_screen"
    override val navGroup: DestinationSpec
        get() = DestinationDefaults.navGroup

    @Composable
    override fun Content(scope: ComposeScope<Unit>) {
        return VoucherHostScreen(
            scope.navigator())
    }


    override val arguments: List<Any>
        get() = super.arguments
    override val deepLinks: List<Any>
        get() = super.deepLinks

    override fun parseArgs(bundle: Bundle?): Unit {
        super.parseArgs(bundle)
    }

    /**
     * Lets callers write VoucherRootScreenDestination() to get a NavRoute; the object itself is
     * returned because the route carries no arguments.
     */
    operator fun invoke(): NavRoute = this
}
