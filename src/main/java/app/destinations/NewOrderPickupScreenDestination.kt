/*
 * Defines the pickup step of a new order, which needs only a mandatory catering flag and an
 * optional preselected date. Unlike the delivery step, it also passes pickupContent a navigator
 * built from destinationsNavigator. toRoute and invoke encode the values into the route, argsFrom
 * decodes them from a Bundle or SavedStateHandle into NavArgs, and Content forwards them to the
 * screen.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.screen.neworder.pickupContent
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Destination of the pickup screen of a new order.
 */
object NewOrderPickupScreenDestination : ArgsDestination<NewOrderPickupScreenDestination.NavArgs> {
    override val baseRoute: String
      get() = "new_order_pickup_screen"

    /**
     * The catering flag is the only path segment, so it must be present for the route to match,
     * while the date is an optional query parameter.
     */
    override val route: String
      get() = "$baseRoute/{isCateringOrder}?preselectedOrderDate={preselectedOrderDate}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
      val args = this.navArgs
      pickupContent(
      navigator = this.destinationsNavigator.asNavigator(),
      preselectedOrderDate = args.preselectedOrderDate,
      isCateringOrder = args.isCateringOrder
      )
    }

    override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("preselectedOrderDate") {
        type = DestinationsStringNavType
        nullable = true }
      ,
      navArgument("isCateringOrder") {
        type = DestinationsBooleanNavType
      }
      )

    /**
     * A missing catering flag throws RuntimeException; a missing date yields null. The
     * SavedStateHandle overload applies the same rule, so keep the two in step.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
      val preselectedOrderDate = DestinationsStringNavType.safeGet(bundle, "preselectedOrderDate")
      val isCateringOrder = DestinationsBooleanNavType.safeGet(bundle, "isCateringOrder")
      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
      val preselectedOrderDate =
          DestinationsStringNavType.get(savedStateHandle, "preselectedOrderDate")
      val isCateringOrder =
          DestinationsBooleanNavType.get(savedStateHandle, "isCateringOrder")

      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder
      )
    }

    /**
     * Must follow the template: the flag as the single path segment, then the date under the
     * preselectedOrderDate query key. The key passed to serializeValue matches that placeholder
     * name.
     */
    public fun toRoute(preselectedOrderDate:kotlin.String?, isCateringOrder:kotlin.Boolean):
        Direction = Direction(
      "$baseRoute/${DestinationsBooleanNavType.serializeValue(isCateringOrder)}?preselectedOrderDate=${DestinationsStringNavType.serializeValue("preselectedOrderDate",preselectedOrderDate)}"
      )

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = toRoute(navArgs.preselectedOrderDate, navArgs.isCateringOrder)

    public data class NavArgs(
      val preselectedOrderDate:kotlin.String?,
      val isCateringOrder:kotlin.Boolean,
      )
}
