package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.savedstate.clientUserAddressNavType
import app.savedstate.sourceTypeNavType
import app.screen.neworder.newOrderContent
import com.backend.fragment.ClientUserAddress
import com.pos.type.SourceType

/**
 * Destination of the new order screen.
 */
object NewOrderScreenDestination : ArgsDestination {
    override val routeName: String
      get() = "new_order_screen"

    /**
     * sourceType and isCateringOrder are path segments and therefore required. address and
     * preselectedOrderDate are query parameters, so either may be omitted and the route still
     * matches.
     */
    override val routePattern: String
      get() = "$routeName/{sourceType}/{isCateringOrder}?" +
              "address={address}&preselectedOrderDate={preselectedOrderDate}"

    @Composable
    override fun Te.b_2<NavArgs>.Content() {
      val args = this.e()
      newOrderContent(
      sourceType = args.sourceType,
      address = args.address,
      preselectedOrderDate = args.preselectedOrderDate,
      isCateringOrder = args.isCateringOrder
      )
    }

    override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("sourceType") {
        type = sourceTypeNavType()
      }
      ,
      navArgument("address") {
        type = clientUserAddressNavType()
        // Unlike the delivery route, address is optional here. It is nullable with a null default,
        // so a route without it yields NavArgs.address == null.
        nullable = true
        defaultValue = null }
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
     * Only sourceType and isCateringOrder throw RuntimeException when absent. address and
     * preselectedOrderDate pass through as null.
     */
    override fun fromBundle(bundle: Bundle?): NavArgs {
      val sourceType = sourceTypeNavType().k(bundle, "sourceType")

      if (sourceType == null) {
          throw RuntimeException("'sourceType' argument is mandatory, but was not present!")
      }
      val address = clientUserAddressNavType().k(bundle, "address")
      val preselectedOrderDate = Qe.e_2.t.k(bundle, "preselectedOrderDate")
      val isCateringOrder = Qe.b_2.t.k(bundle, "isCateringOrder")
      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        sourceType = sourceType,
        address = address,
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder)
    }

    /**
     * Mirrors fromBundle over a SavedStateHandle. The keys and mandatory checks of both must stay
     * identical.
     */
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavArgs {
      val sourceType =
          sourceTypeNavType().m(savedStateHandle, "sourceType")

      if (sourceType == null) {
          throw RuntimeException("'sourceType' argument is mandatory, but was not present!")
      }
      val address =
          clientUserAddressNavType().m(savedStateHandle,
          "address")

      val preselectedOrderDate =
          Qe.e_2.t.m(savedStateHandle, "preselectedOrderDate")
      val isCateringOrder =
          Qe.b_2.t.n(savedStateHandle, "isCateringOrder")

      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        sourceType = sourceType,
        address = address,
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder
      )
    }

    /**
     * address defaults to null so callers can skip it. The order must match routePattern:
     * sourceType, isCateringOrder, then address and preselectedOrderDate as query.
     */
    public fun toRoute(
      sourceType:SourceType,
      address:ClientUserAddress? = null,
      preselectedOrderDate:String?,
      isCateringOrder:Boolean,
      ): Ue.l_2 = Ue.o_2.a(
      "$routeName/${sourceTypeNavType().p(sourceType)}/${Qe.b_2.t.q(isCateringOrder)}?address=${clientUserAddressNavType().p(address)}&preselectedOrderDate=${Qe.e_2.t.q("preselectedOrderDate",preselectedOrderDate)}"
      )

    public data class NavArgs(
      val sourceType:SourceType,
      val address:ClientUserAddress?,
      val preselectedOrderDate:kotlin.String?,
      val isCateringOrder:kotlin.Boolean,
      )
}
