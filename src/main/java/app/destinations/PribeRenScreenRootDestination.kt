/*
 * Registers the PribeRenScreenRoot screen under the base route selvonia_screen_root with two
 * optional query arguments: an integer selectedPage that defaults to 0 and a string flavorId that
 * defaults to null. The argsFrom overloads read both keys from a Bundle or a SavedStateHandle into
 * NavArgs, and buildRoute and invoke turn them back into a Direction. Content forwards the
 * arguments to the root screen. The style is ScreenTransitions rather than the default.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.priberen.PribeRenScreenRoot
import transitions.ScreenTransitions
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PribeRenScreenRootDestination : ArgsDestination<PribeRenScreenRootDestination.NavArgs> {
    override val baseRoute: String = "selvonia_screen_root"
    /**
     * Both arguments are in the query string, so either can be left out. A route with neither
     * still matches, and the defaults apply: page 0 and no flavor.
     */
    override val route: String = "$baseRoute?selectedPage={selectedPage}&flavorId={flavorId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("selectedPage") {
                // Declared nullable but with a non-null default of 0, so an omitted page lands on
                // 0 while NavArgs still types it as Int?.
                type = DestinationsIntNavType
                nullable = true
                defaultValue = 0
            },
            navArgument("flavorId") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            },
        )
    override val style: DestinationStyle = ScreenTransitions

    override fun argsFrom(args: Bundle?): NavArgs {
        return NavArgs(
            selectedPage = DestinationsIntNavType.safeGet(args, "selectedPage"),
            flavorId = DestinationsStringNavType.safeGet(args, "flavorId"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            selectedPage = DestinationsIntNavType.get(savedStateHandle, "selectedPage"),
            flavorId = DestinationsStringNavType.get(savedStateHandle, "flavorId"),
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        PribeRenScreenRoot(
            navigator = destinationsNavigator.asNavigator(),
            tabId = args.selectedPage,
            flavorName = args.flavorId
        )
    }

    /**
     * Field names mirror the route keys, while PribeRenScreenRoot receives them under different
     * names: selectedPage becomes tabId and flavorId becomes flavorName.
     */
    data class NavArgs(
        val selectedPage: Int?,
        val flavorId: String?,
    )

    // Direction to this screen with the given arguments serialized into the route.
    fun buildRoute(
        selectedPage: Int? = 0,
        flavorId: String? = null
    ): Direction = Direction("selvonia_screen_root?" +
            "selectedPage=${DestinationsIntNavType.serializeValue(selectedPage)}&" +
            "flavorId=${DestinationsStringNavType.serializeValue("flavorId", flavorId)}")

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = buildRoute(navArgs.selectedPage, navArgs.flavorId)
}
