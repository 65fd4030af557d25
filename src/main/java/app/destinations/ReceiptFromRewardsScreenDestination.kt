package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.pos.type.SourceType
import navtypes.sourceTypeNavType
import receipt.receiptFromRewardsScreen
import transitions.ScreenTransitions

object ReceiptFromRewardsScreenDestination : ArgsDestination<ReceiptFromRewardsScreenDestination.NavArgs> {

    data class NavArgs(
        val orderId: String,
        val sourceType: SourceType?,
    )

    override val arguments: List<J2.g_2>
        get() = listOf(
            J2.h_2.a("orderId") { d(Qe.e_2.t) },
            J2.h_2.a("sourceType") {
                d(sourceTypeNavType())
                c(true)
                b(null)
            },
        )

    override val routeName: String = "receipt_from_rewards_screen"

    /**
     * orderId is a path segment and must always be present; sourceType is a query parameter, so a
     * route without it still fits this pattern.
     */
    override val route: String = "$routeName/{orderId}?sourceType={sourceType}"

    override val style: Ue.c_2 = ScreenTransitions

    @Composable
    override fun Te.b_2<NavArgs>.Content() {
        val navArgs = e()
        receiptFromRewardsScreen(orderId = navArgs.orderId, sourceType = navArgs.sourceType)
    }

    /**
     * Throws when orderId is missing, while a missing sourceType becomes null. The keys read here
     * must match the names in arguments and route.
     */
    override fun fromBundle(bundle: Bundle?): NavArgs {
        val orderId =
            Qe.e_2.t.k(bundle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val sourceType = sourceTypeNavType().k(bundle, "sourceType")
        return NavArgs(orderId, sourceType)
    }

    override fun fromSavedState(savedStateHandle: SavedStateHandle): NavArgs {
        val orderId =
            Qe.e_2.t.m(savedStateHandle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val sourceType = sourceTypeNavType().m(savedStateHandle, "sourceType")
        return NavArgs(orderId, sourceType)
    }

    /**
     * Builds a string that follows the route pattern, writing orderId through the same nav type
     * that reads it back.
     */
    fun createRoute(orderId: String, type: SourceType? = null): Ue.l_2 {
        return Ue.o_2.a("${routeName}/${Qe.e_2.t.q("orderId", orderId)}?sourceType=${sourceTypeNavType().p(type)}")
    }
}
