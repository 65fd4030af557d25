package app.destinations

import androidx.compose.runtime.Composable

// Navigation destination for adding or editing an address.
object AddEditAddressScreenDestination : app.navigation.ArgsDestination<app.destinations.AddEditAddressScreenDestination.NavArgs> {
    data class NavArgs(val initialInfo: com.backend.type.UserAddressInput?)

    override val route: String = "add_edit_address_screen"

    /**
     * The placeholder name must match the navArgument name and the key read in parseArgs and
     * parseSavedArgs.
     */
    override val routePattern: String = "add_edit_address_screen?initialInfo={initialInfo}"

    override val navType: app.navigation.NavSpec = app.navigation.defaultSpec

    /**
     * initialInfo is nullable with a null default, so a route without it yields NavArgs(null).
     */
    override val arguments: List<androidx.navigation.NamedNavArgument> get() = kotlin.collections.listOf(androidx.navigation.navArgument("initialInfo") {
          // UserAddressInput travels through a custom NavType, and buildRoute serializes with the
          // same type.
          type = app.savedstate.UserAddressInputNavTypes.get()
          nullable = true
          defaultValue = null
        })

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = app.navigation.ArgsDestination.DestinationDefaults.defaultDeepLinks(this)

    @Composable
    override fun Content(scope: app.navigation.ComposeScope<app.destinations.AddEditAddressScreenDestination.NavArgs>) {
        // args feeds both resolveSafe calls, and destination supplies initialInfo.
        val args = scope.argProvider()
        val destination = scope.args()
        // The second screen parameter keeps its default value.
        app.addresses.addEditAddressScreen(
          resolveSafe(args) { resolve(app.addresses.AddressViewModel2::class, false) } as app.addresses.AddressViewModel2,
          initialInfo = destination.initialInfo,
          onResult = resolveSafe(args) { resolve(kotlin.jvm.functions.Function2::class, false) } as kotlin.jvm.functions.Function2<kotlin.Boolean, kotlin.String?, kotlin.Unit>,
        )
      }

    override fun parseArgs(bundle: android.os.Bundle): app.destinations.AddEditAddressScreenDestination.NavArgs { return NavArgs(app.savedstate.UserAddressInputNavTypes.get().get(bundle, "initialInfo") as com.backend.type.UserAddressInput?) }

    override fun parseSavedArgs(savedStateHandle: androidx.lifecycle.SavedStateHandle): app.destinations.AddEditAddressScreenDestination.NavArgs { return NavArgs(app.savedstate.UserAddressInputNavTypes.get().getFromSavedState(savedStateHandle, "initialInfo")) }

    /**
     * initialInfo has no default, so callers must pass it explicitly, even as null.
     */
    fun buildRoute(initialInfo: com.backend.type.UserAddressInput?): app.navigation.NavRoute {
        return app.navigation.navRoute("${route}?initialInfo=${app.savedstate.UserAddressInputNavTypes.get().serialize(initialInfo)}")
    }
}
