package app.destinations

import androidx.compose.runtime.Composable

// Navigation destination for a single store of the store locations flow.
object StoreLocationsStoreScreenDestination : app.navigation.ArgsDestination<app.destinations.StoreLocationsStoreScreenDestination.NavArgs> {
    data class NavArgs(val storeIdOrSlug: String?, val store: com.customer.fragment.PublicStoreInfo?)

    override val route: String = "store_locations_store_screen"

    /**
     * Both arguments are query parameters, so a route may omit either. Placeholder names must
     * match the navArgument names and the keys read in parseArgs and parseSavedArgs.
     */
    override val routePattern: String = "store_locations_store_screen?storeIdOrSlug={storeIdOrSlug}&store={store}"

    override val navType: app.navigation.NavSpec = app.navigation.defaultSpec

    /**
     * Each argument is nullable with a null default, so an omitted argument yields null in
     * NavArgs.
     */
    override val arguments: List<androidx.navigation.NamedNavArgument> get() = kotlin.collections.listOf(androidx.navigation.navArgument("storeIdOrSlug") {
          type = app.navigation.NavTypes.stringType
          nullable = true
          defaultValue = null
        }, androidx.navigation.navArgument("store") {
          // PublicStoreInfo travels through a custom NavType. buildRoute must serialize with this
          // same type so parseArgs can read the value back.
          type = app.savedstate.PublicStoreInfoNavTypes.get()
          nullable = true
          defaultValue = null
        })

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = app.navigation.ArgsDestination.DestinationDefaults.defaultDeepLinks(this)

    @Composable
    override fun Content(scope: app.navigation.ComposeScope<app.destinations.StoreLocationsStoreScreenDestination.NavArgs>) {
        val destination = scope.args()
        app.store.screen.StoreLocationsStoreScreen(
          destination.storeIdOrSlug,
          destination.store,
        )
      }

    /**
     * The bundle keys here must match the routePattern placeholders.
     */
    override fun parseArgs(bundle: android.os.Bundle): app.destinations.StoreLocationsStoreScreenDestination.NavArgs { return NavArgs(app.navigation.NavTypes.stringType.get(bundle, "storeIdOrSlug") as kotlin.String?, app.savedstate.PublicStoreInfoNavTypes.get().get(bundle, "store") as com.customer.fragment.PublicStoreInfo?) }

    override fun parseSavedArgs(savedStateHandle: androidx.lifecycle.SavedStateHandle): app.destinations.StoreLocationsStoreScreenDestination.NavArgs { return NavArgs(app.navigation.NavTypes.stringType.getFromSavedState(savedStateHandle, "storeIdOrSlug"), app.savedstate.PublicStoreInfoNavTypes.get().getFromSavedState(savedStateHandle, "store")) }

    /**
     * Both parameters default to null, so callers may supply either one alone.
     */
    fun buildRoute(storeIdOrSlug: kotlin.String? = null, store: com.customer.fragment.PublicStoreInfo? = null): app.navigation.NavRoute {
        // Both query parameters are always appended, in routePattern order.
        return app.navigation.navRoute(
          "${route}" +
          "?storeIdOrSlug=${app.navigation.NavTypes.stringType.toRouteArg("storeIdOrSlug", storeIdOrSlug)}" +
          "&store=${app.savedstate.PublicStoreInfoNavTypes.get().serialize(store)}"
        )
    }
}
