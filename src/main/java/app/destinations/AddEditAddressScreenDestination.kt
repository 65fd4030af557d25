/*
 * Carries an optional UserAddressInput to the general add-or-edit address screen. buildRoute
 * serializes the input into the initialInfo query parameter, and argsFrom reads it back through
 * userAddressInputNavType from a Bundle or a SavedStateHandle. Content passes no navigator.
 * Instead the screen gets an AddressesViewModel and its onAction callback from the dependency
 * container, along with the restored input.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

// Navigation destination for adding or editing an address.
object AddEditAddressScreenDestination : ArgsDestination<app.destinations.AddEditAddressScreenDestination.NavArgs> {
    data class NavArgs(val initialInfo: com.backend.type.UserAddressInput?)

    override val baseRoute: String = "add_edit_address_screen"

    override val route: String = "add_edit_address_screen?initialInfo={initialInfo}"

    override val style: DestinationStyle = DestinationStyle.Default

    override val arguments: List<androidx.navigation.NamedNavArgument> get() = kotlin.collections.listOf(androidx.navigation.navArgument("initialInfo") {
          type = app.savedstate.userAddressInputNavType
          nullable = true
          defaultValue = null
        })

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = emptyList()

    @Composable
    override fun DestinationScope<app.destinations.AddEditAddressScreenDestination.NavArgs>.Content() {
        // Each require call looks up a value by type. The onAction call has no type argument, so
        // its type is inferred from the screen's onAction parameter, and the container must hold a
        // value of exactly that type.
        val args = buildDependencies()
        val destination = navArgs
        // The second screen parameter keeps its default value.
        app.addresses.addEditAddressScreen(
          args.require<app.addresses.AddressesViewModel>(),
          input = destination.initialInfo,
          onAction = args.require(),
        )
      }

    /**
     * This overload accepts a nullable Bundle through safeGet, while the SavedStateHandle overload
     * below uses get. Both read the key "initialInfo", matching the route placeholder.
     */
    override fun argsFrom(bundle: android.os.Bundle?): app.destinations.AddEditAddressScreenDestination.NavArgs { return NavArgs(app.savedstate.userAddressInputNavType.safeGet(bundle, "initialInfo")) }

    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): app.destinations.AddEditAddressScreenDestination.NavArgs { return NavArgs(app.savedstate.userAddressInputNavType.get(savedStateHandle, "initialInfo")) }

    fun buildRoute(initialInfo: com.backend.type.UserAddressInput?): Direction {
        return Direction("${baseRoute}?initialInfo=${app.savedstate.userAddressInputNavType.serializeValue(initialInfo)}")
    }

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = buildRoute(navArgs.initialInfo)
}
