/*
 * Carries an optional address input to the add-or-edit address screen reached from account
 * settings. buildRoute and invoke serialize the input into the initialInfo query parameter. When
 * the route is opened, the two argsFrom overloads read it back from a Bundle or a SavedStateHandle
 * through the same userAddressInputNavType. Content then hands it, with the navigator and an
 * AddressesViewModel, to the screen.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

// Navigation destination for adding or editing an address from the account settings.
object AddEditAddressFromAccountSettingsScreenDestination : ArgsDestination<app.destinations.AddEditAddressFromAccountSettingsScreenDestination.NavArgs> {
    data class NavArgs(val initialInfo: com.backend.type.UserAddressInput?)

    override val baseRoute: String = "add_edit_address_from_account_settings_screen"

    /**
     * The {initialInfo} placeholder, the navArgument name, the keys in both argsFrom overloads and
     * the query key in buildRoute must all be the same string, or the value will not be found when
     * the route is opened.
     */
    override val route: String = "add_edit_address_from_account_settings_screen?initialInfo={initialInfo}"

    override val style: DestinationStyle = DestinationStyle.Default

    override val arguments: List<androidx.navigation.NamedNavArgument> get() = kotlin.collections.listOf(androidx.navigation.navArgument("initialInfo") {
          type = app.savedstate.userAddressInputNavType
          // Nullable with a null default, so the route can be opened without this parameter and
          // NavArgs then carries null.
          nullable = true
          defaultValue = null
        })

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = emptyList()

    @Composable
    override fun DestinationScope<app.destinations.AddEditAddressFromAccountSettingsScreenDestination.NavArgs>.Content() {
        val args = buildDependencies()
        val destination = navArgs
        // The third screen parameter keeps its default value.
        app.addresses.addEditAddressFromAccountSettings(
          destinationsNavigator.asNavigator(),
          args.require<app.addresses.AddressesViewModel>(),
          input = destination.initialInfo,
        )
      }

    override fun argsFrom(bundle: android.os.Bundle?): app.destinations.AddEditAddressFromAccountSettingsScreenDestination.NavArgs { return NavArgs(app.savedstate.userAddressInputNavType.safeGet(bundle, "initialInfo")) }

    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): app.destinations.AddEditAddressFromAccountSettingsScreenDestination.NavArgs { return NavArgs(app.savedstate.userAddressInputNavType.get(savedStateHandle, "initialInfo")) }

    fun buildRoute(initialInfo: com.backend.type.UserAddressInput?): Direction {
        return Direction("${baseRoute}?initialInfo=${app.savedstate.userAddressInputNavType.serializeValue(initialInfo)}")
    }

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = buildRoute(navArgs.initialInfo)
}
