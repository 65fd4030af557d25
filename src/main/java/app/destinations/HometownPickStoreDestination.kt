/*
 * Describes the hometown store-picking screen as a navigation destination that carries one
 * optional storeId string. The route declares storeId as a query parameter. Both argsFrom
 * overloads rebuild StoreScreenViewModelArgs from a Bundle or a SavedStateHandle, and buildRoute
 * and invoke produce the matching Direction, so callers never assemble the route string by hand.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navigation.asNavigator
import transitions.ScreenTransitions
import app.store.screen.StoreScreenViewModelArgs
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import loyalty.screens.HometownPickStoreScreen

object HometownPickStoreDestination : ArgsDestination<StoreScreenViewModelArgs> {
    override val style: DestinationStyle = ScreenTransitions
    override val baseRoute: String = "hometown_pick_store_screen"
    override val route: String = "$baseRoute?storeId={storeId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("storeId") {
                type = DestinationsStringNavType
                // Nullable with a null default, so the route also matches when storeId is left
                // out, and both argsFrom overloads then yield a null storeId.
                nullable = true
                defaultValue = null
            }
        )

    override fun argsFrom(bundle: Bundle?): StoreScreenViewModelArgs {
        return StoreScreenViewModelArgs(
            storeId = DestinationsStringNavType.safeGet(bundle, "storeId"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): StoreScreenViewModelArgs {
        return StoreScreenViewModelArgs(
            storeId = DestinationsStringNavType.get(savedStateHandle, "storeId"),
        )
    }

    @Composable
    override fun DestinationScope<StoreScreenViewModelArgs>.Content() {
        // Only the navigator is passed here; the store id is not read from navArgs in this method.
        HometownPickStoreScreen(
            navigator = destinationsNavigator.asNavigator(),
        )
    }

    /**
     * Uses the same key and order as route; for storeId "42" the result is
     * hometown_pick_store_screen?storeId= followed by the serialized value.
     */
    fun buildRoute(
        storeId: String?,
    ): Direction = Direction(
        baseRoute + "?storeId=" + DestinationsStringNavType.serializeValue("storeId", storeId)
    )

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: StoreScreenViewModelArgs): Direction = buildRoute(navArgs.storeId)
}
