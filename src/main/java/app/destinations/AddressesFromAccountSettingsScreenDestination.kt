/*
 * Declares the destination for the address list opened from account settings, with a fixed,
 * argument-free route. Its content builds the scope's dependency container, takes an
 * AddressesViewModel from it and passes that, with an adapted navigator, to
 * showAddressesFromAccountSettings. Because the object is itself a Direction, calling it yields
 * the route to navigate to.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.addresses.showAddressesFromAccountSettings
import app.addresses.AddressesViewModel
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

object AddressesFromAccountSettingsScreenDestination : ComposeDestination {
    override val baseRoute: String
        get() = "addresses_from_account_settings_screen"
    override val route: String
        get() = baseRoute
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = buildDependencies()
        return showAddressesFromAccountSettings(
            destinationsNavigator.asNavigator(),
            dependencies.require<AddressesViewModel>())
    }


    override val arguments: List<NamedNavArgument>
        get() = super.arguments
    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    override fun argsFrom(bundle: Bundle?): Unit {
        super.argsFrom(bundle)
    }

    /**
     * Lets callers write AddressesFromAccountSettingsScreenDestination() to get a Direction; the
     * route carries no arguments, so the object itself is returned.
     */
    operator fun invoke(): Direction = this
}
