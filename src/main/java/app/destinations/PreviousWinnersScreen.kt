/*
 * Declares the previous-winners destination, whose route carries a required store id as a path
 * segment and an optional store name as a query parameter. buildRoute encodes a NavArgs into that
 * shape, and the arguments list describes how navigation parses it. Both argsFrom overloads
 * rebuild NavArgs and throw when the store id is missing. Content reads the decoded args and
 * resolves one more dependency from the container for the screen.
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
import styles.StandardStyle

object PreviousWinnersScreen : ArgsDestination<PreviousWinnersScreen.NavArgs> {
    override val style: DestinationStyle = StandardStyle

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        val args = navArgs
        app.leaderboard3.PreviousWinnersScreen(
            args.storeId,
            args.storeName,
            dependenciesContainer.require(),
        )
    }

    override val baseRoute: String = "previous_winners_screen"

    /**
     * storeId sits in the path, so a route lacking it will not match this destination, while
     * storeName may be omitted.
     */
    override val route: String =
        "$baseRoute/{storeId}?storeName={storeName}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("storeId") {
                // This argument is neither nullable nor defaulted, so navigation treats storeId as
                // required.
                type = DestinationsStringNavType
            },
            navArgument("storeName") {
                type = DestinationsStringNavType
                nullable = true
            },
        )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null here means the store id could not be read from the bundle, and that case is
        // reported as a RuntimeException instead of yielding a NavArgs with no id.
        val storeIdResult = DestinationsStringNavType.safeGet(bundle, "storeId")
            ?: throw RuntimeException("'storeId' argument is mandatory, but was not present!")
        val storeName = DestinationsStringNavType.safeGet(bundle, "storeName")
        return NavArgs(storeIdResult, storeName)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val storeIdResult = DestinationsStringNavType.get(savedStateHandle, "storeId")
            ?: throw RuntimeException("'storeId' argument is mandatory, but was not present!")
        val storeName = DestinationsStringNavType.get(savedStateHandle, "storeName")
        return NavArgs(storeIdResult, storeName)
    }

    /**
     * For example, storeId "7" yields previous_winners_screen/7?storeName= followed by the
     * serialized name. A null name still goes through serializeValue rather than dropping the
     * parameter.
     */
    fun buildRoute(storeId: String, storeName: String?): Direction {
        val route = buildString {
            append(baseRoute)
            append("/")
            append(DestinationsStringNavType.serializeValue("storeId", storeId))
            append("?storeName=")
            append(DestinationsStringNavType.serializeValue("storeName", storeName))
        }
        return Direction(route)
    }

    data class NavArgs(
        val storeId: String,
        val storeName: String?,
    )

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = buildRoute(navArgs.storeId, navArgs.storeName)
}
