/*
 * Carries a store identifier or slug and an optional public store record to the single-store
 * screen of the store locations flow. buildRoute writes both values as query parameters: the
 * string through DestinationsStringNavType and the record through publicStoreInfoNavType. The two
 * argsFrom overloads read them back by the same names from a Bundle or a SavedStateHandle. Content
 * builds no dependency container and passes the two values straight to the screen.
 */
package app.destinations

import androidx.compose.runtime.Composable

// Navigation destination for a single store of the store locations flow.
object StoreLocationsStoreScreenDestination : app.destinations.ArgsDestination<app.destinations.StoreLocationsStoreScreenDestination.NavArgs> {
    data class NavArgs(val storeIdOrSlug: String?, val store: com.customer.fragment.PublicStoreInfo?)

    override val baseRoute: String = "store_locations_store_screen"

    override val route: String = "store_locations_store_screen?storeIdOrSlug={storeIdOrSlug}&store={store}"

    override val style: com.ramcosta.composedestinations.spec.DestinationStyle = com.ramcosta.composedestinations.spec.DestinationStyle.Default

    /**
     * Both arguments are nullable with null defaults, so either may be left out of the route and
     * the screen then receives null for it. The names here must match the route placeholders and
     * the argsFrom keys.
     */
    override val arguments: List<androidx.navigation.NamedNavArgument> get() = kotlin.collections.listOf(androidx.navigation.navArgument("storeIdOrSlug") {
          type = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
          nullable = true
          defaultValue = null
        }, androidx.navigation.navArgument("store") {
          type = app.savedstate.publicStoreInfoNavType
          nullable = true
          defaultValue = null
        })

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = super.deepLinks

    @Composable
    override fun com.ramcosta.composedestinations.scope.DestinationScope<app.destinations.StoreLocationsStoreScreenDestination.NavArgs>.Content() {
        val destination = navArgs
        app.store.screen.StoreLocationsStoreScreen(
          destination.storeIdOrSlug,
          destination.store,
        )
      }

    override fun argsFrom(bundle: android.os.Bundle?): app.destinations.StoreLocationsStoreScreenDestination.NavArgs { return NavArgs(com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType.safeGet(bundle, "storeIdOrSlug"), app.savedstate.publicStoreInfoNavType.safeGet(bundle, "store")) }

    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): app.destinations.StoreLocationsStoreScreenDestination.NavArgs { return NavArgs(com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType.get(savedStateHandle, "storeIdOrSlug"), app.savedstate.publicStoreInfoNavType.get(savedStateHandle, "store")) }

    /**
     * Both parameters default to null, so buildRoute() with no arguments is valid. The string
     * serializer is given the argument name as well as the value, while the store serializer takes
     * only the value.
     */
    fun buildRoute(storeIdOrSlug: kotlin.String? = null, store: com.customer.fragment.PublicStoreInfo? = null): com.ramcosta.composedestinations.spec.Direction {
        return com.ramcosta.composedestinations.spec.Direction(
          "${baseRoute}" +
          "?storeIdOrSlug=${com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType.serializeValue("storeIdOrSlug", storeIdOrSlug)}" +
          "&store=${app.savedstate.publicStoreInfoNavType.serializeValue(store)}"
        )
    }

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): com.ramcosta.composedestinations.spec.Direction = buildRoute(navArgs.storeIdOrSlug, navArgs.store)
}
