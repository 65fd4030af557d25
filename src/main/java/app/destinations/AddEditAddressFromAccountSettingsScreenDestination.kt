package app.destinations

import androidx.compose.runtime.Composable

// Navigation destination for adding or editing an address from the account settings.
object AddEditAddressFromAccountSettingsScreenDestination : app.navigation.ArgsDestination<app.destinations.AddEditAddressFromAccountSettingsScreenDestination.NavArgs> {
    data class NavArgs(val initialInfo: com.backend.type.UserAddressInput?)

    override val route: String = "add_edit_address_from_account_settings_screen"

    /**
     * The placeholder name must match the navArgument name and the key read in parseArgs and
     * parseSavedArgs.
     */
    override val routePattern: String = "add_edit_address_from_account_settings_screen?initialInfo={initialInfo}"

    override val navType: app.navigation.NavSpec = app.navigation.defaultSpec

    /**
     * initialInfo is nullable with a null default, so a route without it yields NavArgs(null).
     */
    override val arguments: List<androidx.navigation.NamedNavArgument> get() = kotlin.collections.listOf(androidx.navigation.navArgument("initialInfo") {
          // UserAddressInput is carried through a custom NavType. buildRoute serializes with the
          // same type, so the value reads back here.
          type = app.savedstate.UserAddressInputNavTypes.get()
          nullable = true
          defaultValue = null
        })

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = app.navigation.ArgsDestination.DestinationDefaults.defaultDeepLinks(this)

    @Composable
    override fun Content(scope: app.navigation.ComposeScope<app.destinations.AddEditAddressFromAccountSettingsScreenDestination.NavArgs>) {
        // args feeds resolveSafe for the view model; destination holds the typed NavArgs.
        val args = scope.argProvider()
        val destination = scope.args()
        // The third screen parameter keeps its default value.
        app.addresses.addEditAddressFromAccountSettings(
          scope.navigator(),
          resolveSafe(args) { resolve(app.addresses.AddressViewModel2::class, false) } as app.addresses.AddressViewModel2,
          initialInfo = destination.initialInfo,
        )
      }

    /**
     * This reads a Bundle, while parseSavedArgs reads a SavedStateHandle under the same key.
     */
    override fun parseArgs(bundle: android.os.Bundle): app.destinations.AddEditAddressFromAccountSettingsScreenDestination.NavArgs { return NavArgs(app.savedstate.UserAddressInputNavTypes.get().get(bundle, "initialInfo") as com.backend.type.UserAddressInput?) }

    override fun parseSavedArgs(savedStateHandle: androidx.lifecycle.SavedStateHandle): app.destinations.AddEditAddressFromAccountSettingsScreenDestination.NavArgs { return NavArgs(app.savedstate.UserAddressInputNavTypes.get().getFromSavedState(savedStateHandle, "initialInfo")) }

    /**
     * initialInfo has no default, so callers must pass it explicitly, even as null.
     */
    fun buildRoute(initialInfo: com.backend.type.UserAddressInput?): app.navigation.NavRoute {
        return app.navigation.navRoute("${route}?initialInfo=${app.savedstate.UserAddressInputNavTypes.get().serialize(initialInfo)}")
    }
}
