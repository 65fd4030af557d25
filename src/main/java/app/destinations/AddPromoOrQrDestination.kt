package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.ComposeDestination
import app.navigation.ComposeScope
import app.navigation.DestinationDefaults
import app.navigation.DestinationSpec
import app.navigation.DependencyScope
import checkout.ui.AddPromoOrQR

/**
 * Argument-free route, so routePattern is the bare route string, arguments and deep links come
 * from the defaults, and parseArgs yields Unit.
 */
object AddPromoOrQrDestination : ComposeDestination {
    override val routePattern: String
        get() = route
    override val route: String
        get() = "add_promo_or_q_r"
    override val navGroup: DestinationSpec
        get() = DestinationDefaults.navGroup

    @Composable
    override fun Content(scope: ComposeScope<Unit>) {
        val dependencies = scope.dependencies()
        return AddPromoOrQR(
            scope.navigator(),
            (dependencies as DependencyScope).resolve(Function1::class, false))
    }


    override val arguments: List<Any>
        get() = super.arguments
    override val deepLinks: List<Any>
        get() = super.deepLinks

    override fun parseArgs(bundle: Bundle?): Unit {
        super.parseArgs(bundle)
    }
}
