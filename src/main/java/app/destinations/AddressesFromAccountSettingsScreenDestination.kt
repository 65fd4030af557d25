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
import app.navigation.NavRoute

/**
 * Opens the same AddressesScreen as AddressesScreenDestination but through
 * showAddressesFromAccountSettings, under a distinct route string that keeps the two entries
 * apart.
 */
object AddressesFromAccountSettingsScreenDestination : ComposeDestination {
    override val routePattern: String
        get() = route
    override val route: String
        get() = "addresses_from_account_settings_screen"
    override val navGroup: DestinationSpec
        get() = DestinationDefaults.navGroup

    @Composable
    override fun Content(scope: ComposeScope<Unit>) {
        // Dependencies must be a DependencyScope; the cast throws otherwise.
        val dependencies = scope.dependencies()
        return AddressesScreen.showAddressesFromAccountSettings(
            scope.navigator(),
            (dependencies as DependencyScope).resolve(AddressesViewModel::class, false))
    }


    override val arguments: List<Any>
        get() = super.arguments
    override val deepLinks: List<Any>
        get() = super.deepLinks

    override fun parseArgs(bundle: Bundle?): Unit {
        super.parseArgs(bundle)
    }

    /**
     * Returns the object itself as the NavRoute; no route string is built.
     */
    operator fun invoke(): NavRoute = this
}
