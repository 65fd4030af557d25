/*
 * Defines the destination for the receipt screen reached from rewards, with a required order id in
 * the path and an optional source type in the query. createRoute serializes both values into a
 * string that fits the route pattern. argsFrom reads them back through the same nav types, from
 * either a Bundle or a SavedStateHandle, into NavArgs. Content passes those NavArgs to
 * ReceiptFromRewardsScreen.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.pos.type.SourceType
import app.savedstate.sourceTypeNavType
import app.receipt.ReceiptFromRewardsScreen
import transitions.ScreenTransitions
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object ReceiptFromRewardsScreenDestination : ArgsDestination<ReceiptFromRewardsScreenDestination.NavArgs> {

    data class NavArgs(
        val orderId: String,
        val sourceType: SourceType?,
    )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("orderId") { type = DestinationsStringNavType },
            navArgument("sourceType") {
                // The argument is nullable and defaults to null, so a route that leaves out the
                // sourceType value still resolves, and argsFrom then yields a null sourceType.
                type = sourceTypeNavType
                nullable = true
                defaultValue = null
            },
        )

    override val baseRoute: String = "receipt_from_rewards_screen"

    override val route: String = "$baseRoute/{orderId}?sourceType={sourceType}"

    override val style: DestinationStyle = ScreenTransitions

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val navArgs = this.navArgs
        ReceiptFromRewardsScreen(orderId = navArgs.orderId, sourceType = navArgs.sourceType)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing orderId throws instead of building NavArgs, so the screen is never composed
        // without an order id.
        val orderId =
            DestinationsStringNavType.safeGet(bundle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val sourceType = sourceTypeNavType.safeGet(bundle, "sourceType")
        return NavArgs(orderId, sourceType)
    }

    /**
     * Applies the same rules as the Bundle overload to arguments held in a SavedStateHandle,
     * including the exception when orderId is absent.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val orderId =
            DestinationsStringNavType.get(savedStateHandle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val sourceType = sourceTypeNavType.get(savedStateHandle, "sourceType")
        return NavArgs(orderId, sourceType)
    }

    fun createRoute(orderId: String, type: SourceType? = null): Direction {
        // Each value is written with its nav type's serializeValue, so the matching safeGet or get
        // in argsFrom can parse it back. For example, createRoute("42") always fills the
        // sourceType query slot, with whatever serializeValue produces for null.
        return Direction("${baseRoute}/${DestinationsStringNavType.serializeValue("orderId", orderId)}?sourceType=${sourceTypeNavType.serializeValue(type)}")
    }

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = createRoute(navArgs.orderId, navArgs.sourceType)
}
