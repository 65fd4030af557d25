/*
 * Maps pickup arguments to and from a navigation route for the order type selector. buildRoute
 * serializes four optional values into query parameters, and the arguments list tells navigation
 * how to parse them back. The two argsFrom overloads then rebuild PickupArgs from a Bundle or a
 * SavedStateHandle, and invoke lets callers go straight from a PickupArgs to a Direction. The four
 * keys must match across route, arguments, argsFrom and buildRoute, or the mismatched values come
 * back empty.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.customer.fragment.PublicStoreInfo
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.savedstate.publicStoreInfoNavType
import app.navigation.asNavigator
import app.pickup.PickupArgs
import styles.OrderTypeSelectorStyle

object OrderTypeSelectorScreen : ArgsDestination<PickupArgs> {
    override val style: DestinationStyle = OrderTypeSelectorStyle

    @Composable
    override fun DestinationScope<PickupArgs>.Content() {
        // The decoded PickupArgs are not passed to the screen here; only the navigator is.
        app.cart2.OrderTypeSelectorScreen(destinationsNavigator.asNavigator())
    }

    override val baseRoute: String = "order_type_selector_screen"

    /**
     * All four values are query parameters, so each may be left out of a route and fall back to
     * the default declared below.
     */
    override val route: String =
        "$baseRoute?storeId={storeId}&publicStoreInfo={publicStoreInfo}&preselectedOrderDate={preselectedOrderDate}&isCateringOrder={isCateringOrder}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("storeId") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            },
            navArgument("publicStoreInfo") {
                type = publicStoreInfoNavType
                nullable = true
                defaultValue = null
            },
            navArgument("preselectedOrderDate") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            },
            navArgument("isCateringOrder") {
                type = DestinationsBooleanNavType
                nullable = true
                defaultValue = false
            },
        )

    /**
     * Argument order must follow the PickupArgs constructor: store id, store info, preselected
     * date, then the catering flag.
     */
    override fun argsFrom(bundle: Bundle?): PickupArgs {
        val decoded = PickupArgs(
            DestinationsStringNavType.safeGet(bundle, "storeId"),
            publicStoreInfoNavType.safeGet(bundle, "publicStoreInfo"),
            DestinationsStringNavType.safeGet(bundle, "preselectedOrderDate"),
            DestinationsBooleanNavType.safeGet(bundle, "isCateringOrder"),
        )
        return decoded
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): PickupArgs {
        val decoded = PickupArgs(
            DestinationsStringNavType.get(savedStateHandle, "storeId"),
            publicStoreInfoNavType.get(savedStateHandle, "publicStoreInfo"),
            DestinationsStringNavType.get(savedStateHandle, "preselectedOrderDate"),
            DestinationsBooleanNavType.get(savedStateHandle, "isCateringOrder"),
        )
        return decoded
    }

    /**
     * Every parameter is optional. For example, buildRoute(storeId = "42") yields
     * order_type_selector_screen?storeId=42 followed by the three other keys, each holding
     * whatever its nav type writes for its value.
     */
    fun buildRoute(storeId: String? = null, publicStoreInfo: PublicStoreInfo? = null, preselectedOrderDate: String? = null, isCateringOrder: Boolean? = false): Direction {
        val route = buildString {
            append(baseRoute)
            append("?storeId=${DestinationsStringNavType.serializeValue("storeId", storeId)}")
            append("&publicStoreInfo=${publicStoreInfoNavType.serializeValue(publicStoreInfo)}")
            append("&preselectedOrderDate=${DestinationsStringNavType.serializeValue("preselectedOrderDate", preselectedOrderDate)}")
            append("&isCateringOrder=${DestinationsBooleanNavType.serializeValue(isCateringOrder)}")
        }
        return Direction(route)
    }

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: PickupArgs): Direction =
        buildRoute(navArgs.storeId, navArgs.store, navArgs.preselectedOrderDate, navArgs.isCateringOrder)
}
