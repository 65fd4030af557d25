package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.pos.type.SourceType
import navtypes.sourceTypeNavType
import receipt.receiptScreenWrapper
import transitions.ScreenTransitions

object ReceiptScreenWrapperDestination : ArgsDestination<ReceiptScreenWrapperDestination.NavArgs> {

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

    override val routeName: String = "receipt_screen_wrapper"

    /**
     * orderId sits in the path and is required; sourceType is in the query, so it can be left out
     * of a route.
     */
    override val route: String = "$routeName/{orderId}?sourceType={sourceType}"

    override val style: Ue.c_2 = ScreenTransitions

    @Composable
    override fun Te.b_2<NavArgs>.Content() {
        val navArgs = e()
        receiptScreenWrapper(orderId = navArgs.orderId, sourceType = navArgs.sourceType)
    }

    override fun fromBundle(bundle: Bundle?): NavArgs {
        val orderId =
            Qe.e_2.t.k(bundle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val sourceType = sourceTypeNavType().k(bundle, "sourceType")
        return NavArgs(orderId, sourceType)
    }

    /**
     * Same rules as fromBundle: a missing orderId throws, and a missing sourceType becomes null.
     */
    override fun fromSavedState(savedStateHandle: SavedStateHandle): NavArgs {
        val orderId =
            Qe.e_2.t.m(savedStateHandle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val sourceType = sourceTypeNavType().m(savedStateHandle, "sourceType")
        return NavArgs(orderId, sourceType)
    }

    /**
     * The built string must follow the route pattern above and use the same argument keys, or the
     * reads will not find the values.
     */
    fun createRoute(orderId: String, type: SourceType? = null): Ue.l_2 {
        return Ue.o_2.a("${routeName}/${Qe.e_2.t.q("orderId", orderId)}?sourceType=${sourceTypeNavType().p(type)}")
    }
}
