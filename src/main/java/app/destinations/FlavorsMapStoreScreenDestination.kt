/*
 * Registers the flavors map store screen as a navigation destination whose route carries one
 * optional storeId query argument, declared as a nullable string that defaults to null. Both
 * argsFrom overloads read that same key into StoreScreenViewModelArgs, one from a Bundle and one
 * from a SavedStateHandle. buildRoute and invoke go the other way, building a Direction from those
 * args. Content renders FlavorsMapStoreScreen with only a navigator adapted from the destinations
 * navigator.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import app.store.screen.StoreScreenViewModelArgs
import com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2.FlavorsMapStoreScreen

object FlavorsMapStoreScreenDestination : ArgsDestination<StoreScreenViewModelArgs> {
    override val baseRoute: String = "flavors_map_store_screen"
    /**
     * Because storeId sits in the query string rather than a path segment, the route still matches
     * when it is omitted. For example, storeId "42" gives flavors_map_store_screen?storeId=
     * followed by the serialized value.
     */
    override val route: String = "$baseRoute?storeId={storeId}"
    /**
     * Being a getter, this builds a fresh list each time the arguments are read.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("storeId") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }
        )
    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * No presence check is made here, so a missing storeId reaches StoreScreenViewModelArgs as
     * null, consistent with the declared default.
     */
    override fun argsFrom(args: Bundle?): StoreScreenViewModelArgs {
        return StoreScreenViewModelArgs(
            storeId = DestinationsStringNavType.safeGet(args, "storeId")
        )
    }

    @Composable
    override fun DestinationScope<StoreScreenViewModelArgs>.Content() {
        FlavorsMapStoreScreen(navigator = destinationsNavigator.asNavigator())
    }

    // Direction to this screen with the store id serialized into the route.
    fun buildRoute(storeId: String?): Direction = Direction("flavors_map_store_screen?" +
            "storeId=${DestinationsStringNavType.serializeValue("storeId", storeId)}")

    /** Reads the same "storeId" key from a SavedStateHandle. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): StoreScreenViewModelArgs =
        StoreScreenViewModelArgs(storeId = DestinationsStringNavType.get(savedStateHandle, "storeId"))

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: StoreScreenViewModelArgs): Direction = buildRoute(navArgs.storeId)
}
