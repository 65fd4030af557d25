package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.savedstate.clientUserAddressNavType
import app.screen.neworder.deliveryContent
import com.backend.fragment.ClientUserAddress

/**
 * Destination of the delivery screen of a new order.
 */
object NewOrderDeliveryScreenDestination : ArgsDestination {
    override val routeName: String
      get() = "new_order_delivery_screen"

    /**
     * address and isCateringOrder are path segments, so a route without them never matches. Only
     * preselectedOrderDate sits in the query and may be left out. Each placeholder name must equal
     * a key in arguments and in both parsers.
     */
    override val routePattern: String
      get() = "$routeName/{address}/{isCateringOrder}?preselectedOrderDate={preselectedOrderDate}"

    @Composable
    override fun Te.b_2<NavArgs>.Content() {
      val args = this.e()
      deliveryContent(
      address = args.address,
      preselectedOrderDate = args.preselectedOrderDate,
      isCateringOrder = args.isCateringOrder
      )
    }

    override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("address") {
        type = clientUserAddressNavType()
      }
      ,
      navArgument("preselectedOrderDate") {
        type = Qe.e_2.t
        nullable = true }
      ,
      navArgument("isCateringOrder") {
        type = Qe.b_2.t
      }
      )

    /**
     * A missing address or isCateringOrder throws RuntimeException. An absent preselectedOrderDate
     * stays null.
     */
    override fun fromBundle(bundle: Bundle?): NavArgs {
      val address = clientUserAddressNavType().k(bundle, "address")

      if (address == null) {
          throw RuntimeException("'address' argument is mandatory, but was not present!")
      }
      val preselectedOrderDate = Qe.e_2.t.k(bundle, "preselectedOrderDate")
      val isCateringOrder = Qe.b_2.t.k(bundle, "isCateringOrder")
      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        address = address,
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder)
    }

    /**
     * Applies the same keys and mandatory checks as fromBundle, reading a SavedStateHandle
     * instead, so the two must change together.
     */
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavArgs {
      val address =
          clientUserAddressNavType().m(savedStateHandle,
          "address")

      if (address == null) {
          throw RuntimeException("'address' argument is mandatory, but was not present!")
      }
      val preselectedOrderDate =
          Qe.e_2.t.m(savedStateHandle, "preselectedOrderDate")
      val isCateringOrder =
          Qe.b_2.t.n(savedStateHandle, "isCateringOrder")

      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        address = address,
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder
      )
    }

    /**
     * Writes the segments in routePattern order: address, then isCateringOrder, then the
     * preselectedOrderDate query. Reordering either side breaks matching.
     */
    public fun toRoute(
      address:ClientUserAddress,
      preselectedOrderDate:kotlin.String?,
      isCateringOrder:kotlin.Boolean,
      ): Ue.l_2 = Ue.o_2.a(
      "$routeName/${clientUserAddressNavType().p(address)}/${Qe.b_2.t.q(isCateringOrder)}?preselectedOrderDate=${Qe.e_2.t.q("preselectedOrderDate",preselectedOrderDate)}"
      )

    public data class NavArgs(
      val address:ClientUserAddress,
      val preselectedOrderDate:kotlin.String?,
      val isCateringOrder:kotlin.Boolean,
      )
}
