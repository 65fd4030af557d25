/*
 * Declares the argument-free destination for the main address screen. Its content assembles the
 * scope's dependencies and gives addressesScreen an adapted navigator, an AddressesViewModel and a
 * second dependency from the same container.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.addresses.addressesScreen
import app.addresses.AddressesViewModel
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

object AddressesScreenDestination : ComposeDestination {
    override val baseRoute: String
        get() = "addresses_screen"
    override val route: String
        get() = baseRoute
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = buildDependencies()
        val navigator = destinationsNavigator.asNavigator()
        // Both lookups below read from this one container, so the view model and the other
        // dependency come from the same buildDependencies result.
        val container = dependencies
        return addressesScreen(
            navigator,
            container.require<AddressesViewModel>(),
            container.require())
    }


    override val arguments: List<NamedNavArgument>
        get() = super.arguments
    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    override fun argsFrom(bundle: Bundle?): Unit {
        super.argsFrom(bundle)
    }
}
