package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.screen.neworder.pickupContent

/**
 * Destination of the pickup screen of a new order.
 */
object NewOrderPickupScreenDestination : ArgsDestination {
    override val routeName: String
      get() = "new_order_pickup_screen"

    /**
     * Unlike the delivery route there is no address segment. isCateringOrder is the only path
     * value and must be present.
     */
    override val routePattern: String
      get() = "$routeName/{isCateringOrder}?preselectedOrderDate={preselectedOrderDate}"

    @Composable
    override fun Te.b_2<NavArgs>.Content() {
      val args = this.e()
      pickupContent(
      navigator = this.d(),
      preselectedOrderDate = args.preselectedOrderDate,
      isCateringOrder = args.isCateringOrder
      )
    }

    override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("preselectedOrderDate") {
        type = Qe.e_2.t
        nullable = true }
      ,
      navArgument("isCateringOrder") {
        type = Qe.b_2.t
      }
      )

    /**
     * Only isCateringOrder is mandatory and throws RuntimeException when missing.
     * preselectedOrderDate may be null.
     */
    override fun fromBundle(bundle: Bundle?): NavArgs {
      val preselectedOrderDate = Qe.e_2.t.k(bundle, "preselectedOrderDate")
      val isCateringOrder = Qe.b_2.t.k(bundle, "isCateringOrder")
      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder)
    }

    /**
     * Mirrors fromBundle over a SavedStateHandle. Keep the keys and checks of both in step.
     */
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavArgs {
      val preselectedOrderDate =
          Qe.e_2.t.m(savedStateHandle, "preselectedOrderDate")
      val isCateringOrder =
          Qe.b_2.t.n(savedStateHandle, "isCateringOrder")

      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder
      )
    }

    /**
     * Follows routePattern order: isCateringOrder in the path, preselectedOrderDate in the query.
     */
    public fun toRoute(preselectedOrderDate:kotlin.String?, isCateringOrder:kotlin.Boolean):
        Ue.l_2 = Ue.o_2.a(
      "$routeName/${Qe.b_2.t.q(isCateringOrder)}?preselectedOrderDate=${Qe.e_2.t.q("preselectedOrderDate",preselectedOrderDate)}"
      )

    public data class NavArgs(
      val preselectedOrderDate:kotlin.String?,
      val isCateringOrder:kotlin.Boolean,
      )
}
