/*
 * Defines the destination for the receipt wrapper screen, with a required order id as a path
 * segment and an optional source type as a query parameter. createRoute builds a route string in
 * the shape of the route pattern. argsFrom recovers the two values from a Bundle or
 * SavedStateHandle through the same nav types that serialized them. Content hands the resulting
 * NavArgs to ReceiptScreenWrapper.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.pos.type.SourceType
import app.savedstate.sourceTypeNavType
import app.receipt.ReceiptScreenWrapper
import transitions.ScreenTransitions
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object ReceiptScreenWrapperDestination : ArgsDestination<ReceiptScreenWrapperDestination.NavArgs> {

    data class NavArgs(
        val orderId: String,
        val sourceType: SourceType?,
    )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("orderId") { type = DestinationsStringNavType },
            navArgument("sourceType") {
                type = sourceTypeNavType
                // Marking the argument nullable with a null default lets navigation succeed when
                // no source type is supplied, and argsFrom then returns null for it.
                nullable = true
                defaultValue = null
            },
        )

    override val baseRoute: String = "receipt_screen_wrapper"

    override val route: String = "$baseRoute/{orderId}?sourceType={sourceType}"

    override val style: DestinationStyle = ScreenTransitions

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val navArgs = this.navArgs
        ReceiptScreenWrapper(orderId = navArgs.orderId, sourceType = navArgs.sourceType)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // Throws when orderId is absent, so NavArgs can never be built without an order id.
        val orderId =
            DestinationsStringNavType.safeGet(bundle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val sourceType = sourceTypeNavType.safeGet(bundle, "sourceType")
        return NavArgs(orderId, sourceType)
    }

    /**
     * Does the same as the Bundle overload but reads from a SavedStateHandle, with the same rule
     * that orderId must be present.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val orderId =
            DestinationsStringNavType.get(savedStateHandle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val sourceType = sourceTypeNavType.get(savedStateHandle, "sourceType")
        return NavArgs(orderId, sourceType)
    }

    fun createRoute(orderId: String, type: SourceType? = null): Direction {
        // Both values pass through their nav types' serializeValue so that argsFrom can decode
        // them symmetrically. For example, createRoute("42", null) still emits the sourceType
        // query slot, filled with the serialized null.
        return Direction("${baseRoute}/${DestinationsStringNavType.serializeValue("orderId", orderId)}?sourceType=${sourceTypeNavType.serializeValue(type)}")
    }

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = createRoute(navArgs.orderId, navArgs.sourceType)
}
