/*
 * Describes the carryout ordering screen as a destination with two arguments: a required
 * isCateringOrder boolean carried as a path segment, and an optional preselectedOrderDate string
 * carried as a query parameter. Both argsFrom overloads rebuild NavArgs from a Bundle or a
 * SavedStateHandle. Content forwards those values to DestinationContent, and buildRoute and invoke
 * produce the matching Direction.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.ordering.DestinationContent
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object NewOrderCarryoutDestination : ArgsDestination<NewOrderCarryoutDestination.NavArgs> {
    override val baseRoute: String = "new_order_carryout_screen"
    override val route: String = "$baseRoute/{isCateringOrder}?preselectedOrderDate={preselectedOrderDate}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("preselectedOrderDate") {
                type = DestinationsStringNavType
                // Nullable, so argsFrom may yield a null date when none was supplied.
                nullable = true
            },
            navArgument("isCateringOrder") {
                // Not nullable and has no default, so it must be present; both argsFrom overloads
                // throw RuntimeException when it is missing.
                type = DestinationsBooleanNavType
            },
        )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            preselectedOrderDate = DestinationsStringNavType.safeGet(bundle, "preselectedOrderDate"),
            isCateringOrder = DestinationsBooleanNavType.safeGet(bundle, "isCateringOrder") ?: throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            preselectedOrderDate = DestinationsStringNavType.get(savedStateHandle, "preselectedOrderDate"),
            isCateringOrder = DestinationsBooleanNavType.get(savedStateHandle, "isCateringOrder") ?: throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!"),
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Reads navArgs once, so both fields come from the same decoded NavArgs.
        val args = navArgs
        DestinationContent(
            navController = destinationsNavigator,
            preselectedOrderDate = args.preselectedOrderDate,
            isCateringOrder = args.isCateringOrder,
        )
    }

    /**
     * Builds the path segment first and the query second, mirroring route; buildRoute(null, true)
     * yields new_order_carryout_screen/ plus the serialized true, then ?preselectedOrderDate= plus
     * the serialized null.
     */
    fun buildRoute(
        preselectedOrderDate: String?,
        isCateringOrder: Boolean,
    ): Direction = Direction(
        baseRoute + "/" + DestinationsBooleanNavType.serializeValue(isCateringOrder) +
            "?preselectedOrderDate=" + DestinationsStringNavType.serializeValue("preselectedOrderDate", preselectedOrderDate)
    )

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = buildRoute(navArgs.preselectedOrderDate, navArgs.isCateringOrder)

    /**
     * Holds the decoded arguments; isCateringOrder is non-null here because argsFrom throws rather
     * than supplying a default.
     */
    data class NavArgs(
        val preselectedOrderDate: String?,
        val isCateringOrder: Boolean,
    )
}
