/*
 * Declares a destination keyed by an optional store id query argument, styled with ScreenStyle.
 * toRoute writes the id into the route, argsFrom reads it back from a Bundle or SavedStateHandle
 * into NavArgs, and invoke converts NavArgs to a Direction through toRoute. Content passes the
 * parsed id to CookieTourStoreScreen, together with a TourViewModel and a pass-config lookup taken
 * from the destination's dependencies.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import store.CookieTourStoreScreen
import styles.ScreenStyle
import app.tour.TourViewModel

object PriveFenStoreScreenDestination : ArgsDestination<PriveFenStoreScreenDestination.NavArgs> {
    override val baseRoute = "cookie_tour_store_screen"
    override val route = "$baseRoute?storeId={storeId}"
    override val style: DestinationStyle = ScreenStyle

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("storeId") {
                type = DestinationsStringNavType
                nullable = true
            }
        )

    /**
     * Equality and hash depend only on storeId, so two instances with the same id, including both
     * null, are equal and hash alike; a null id hashes to 0.
     */
    class NavArgs(
        val storeId: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavArgs) return false
            return storeId == other.storeId
        }

        override fun hashCode(): Int {
            return storeId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "NavArgs(storeId=$storeId)"
        }
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            storeId = DestinationsStringNavType.safeGet(bundle, "storeId"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            storeId = DestinationsStringNavType.get(savedStateHandle, "storeId"),
        )
    }

    /**
     * storeId has no default, so callers must pass null explicitly to get the route without a
     * store.
     */
    fun toRoute(storeId: String?): Direction {
        return Direction("$baseRoute?storeId=${DestinationsStringNavType.serializeValue("storeId", storeId)}")
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependencyContainer = buildDependencies()
        // The getPassConfig lookup type is inferred from the screen's parameter, so it must match
        // the type the container registers.
        CookieTourStoreScreen(
            storeId = navArgs.storeId,
            viewModel = dependencyContainer.require<TourViewModel>(),
            getPassConfig = dependencyContainer.require()
        )
    }

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = toRoute(navArgs.storeId)
}
