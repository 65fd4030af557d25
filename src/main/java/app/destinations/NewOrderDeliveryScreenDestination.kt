/*
 * Defines the delivery step of a new order as a navigation destination that carries a mandatory
 * client address, a mandatory catering flag and an optional preselected date. Callers build a
 * Direction with toRoute or invoke, which serialize the values into the route pattern. The
 * navigation library parses them back using the types in arguments, and argsFrom rebuilds NavArgs
 * from a Bundle or a SavedStateHandle before Content hands them to deliveryContent. The route
 * template, the arguments list and the toRoute string must name the same placeholders, or values
 * will not be matched.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.savedstate.clientUserAddressNavType
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import app.screen.neworder.deliveryContent
import com.backend.fragment.ClientUserAddress

/**
 * Destination of the delivery screen of a new order.
 */
object NewOrderDeliveryScreenDestination : ArgsDestination<NewOrderDeliveryScreenDestination.NavArgs> {
    override val baseRoute: String
      get() = "new_order_delivery_screen"

    /**
     * Address and catering flag are path segments, so a route lacking either cannot match; the
     * date sits in the query, so it may be left out.
     */
    override val route: String
      get() = "$baseRoute/{address}/{isCateringOrder}?preselectedOrderDate={preselectedOrderDate}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
      val args = this.navArgs
      deliveryContent(
      address = args.address,
      preselectedOrderDate = args.preselectedOrderDate,
      isCateringOrder = args.isCateringOrder
      )
    }

    /**
     * Arguments are matched to placeholders by name, so this list's order need not follow the
     * route; only the date is nullable.
     */
    override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("address") {
        type = clientUserAddressNavType
      }
      ,
      navArgument("preselectedOrderDate") {
        type = DestinationsStringNavType
        nullable = true }
      ,
      navArgument("isCateringOrder") {
        type = DestinationsBooleanNavType
      }
      )

    /**
     * A missing address or catering flag throws RuntimeException, while an absent date simply
     * gives null. The SavedStateHandle overload below keeps the same checks, so both must change
     * together.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
      val address = clientUserAddressNavType.safeGet(bundle, "address")

      if (address == null) {
          throw RuntimeException("'address' argument is mandatory, but was not present!")
      }
      val preselectedOrderDate = DestinationsStringNavType.safeGet(bundle, "preselectedOrderDate")
      val isCateringOrder = DestinationsBooleanNavType.safeGet(bundle, "isCateringOrder")
      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        address = address,
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
      val address =
          clientUserAddressNavType.get(savedStateHandle,
          "address")

      if (address == null) {
          throw RuntimeException("'address' argument is mandatory, but was not present!")
      }
      val preselectedOrderDate =
          DestinationsStringNavType.get(savedStateHandle, "preselectedOrderDate")
      val isCateringOrder =
          DestinationsBooleanNavType.get(savedStateHandle, "isCateringOrder")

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
     * Builds the concrete route in the template's order, address segment first and then the
     * catering flag, e.g. new_order_delivery_screen/<address>/<flag>?preselectedOrderDate=<date>,
     * with each value encoded by its nav type.
     */
    public fun toRoute(
      address:ClientUserAddress,
      preselectedOrderDate:kotlin.String?,
      isCateringOrder:kotlin.Boolean,
      ): Direction = Direction(
      "$baseRoute/${clientUserAddressNavType.serializeValue(address)}/${DestinationsBooleanNavType.serializeValue(isCateringOrder)}?preselectedOrderDate=${DestinationsStringNavType.serializeValue("preselectedOrderDate",preselectedOrderDate)}"
      )

    public data class NavArgs(
      val address:ClientUserAddress,
      val preselectedOrderDate:kotlin.String?,
      val isCateringOrder:kotlin.Boolean,
      )

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = toRoute(navArgs.address, navArgs.preselectedOrderDate, navArgs.isCateringOrder)
}
