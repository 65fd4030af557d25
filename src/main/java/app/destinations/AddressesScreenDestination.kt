package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.addresses.AddressesScreen
import app.addresses.AddressesViewModel
import app.navigation.ComposeDestination
import app.navigation.ComposeScope
import app.navigation.DestinationDefaults
import app.navigation.DestinationSpec
import app.navigation.DependencyScope

/**
 * Unlike the account-settings variant, this object has no invoke operator.
 */
object AddressesScreenDestination : ComposeDestination {
    override val routePattern: String
        get() = route
    override val route: String
        get() = "addresses_screen"
    override val navGroup: DestinationSpec
        get() = DestinationDefaults.navGroup

    @Composable
    override fun Content(scope: ComposeScope<Unit>) {
        val dependencies = scope.dependencies()
        val navigator = scope.navigator()
        // Cast once and reuse for both lookups; a scope that is not a DependencyScope throws
        // before either resolve runs.
        val container = dependencies as DependencyScope
        // Arguments follow the parameter order: the view model first, then the Function2
        // dependency.
        return AddressesScreen.addressesScreen(
            navigator,
            container.resolve(AddressesViewModel::class, false),
            container.resolve(Function2::class, false))
    }


    override val arguments: List<Any>
        get() = super.arguments
    override val deepLinks: List<Any>
        get() = super.deepLinks

    override fun parseArgs(bundle: Bundle?): Unit {
        super.parseArgs(bundle)
    }
}
