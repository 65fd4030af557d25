/*
 * Defines the entry screen of a new order, whose route carries a mandatory source type and
 * catering flag plus an optional client address and preselected date. toRoute and invoke encode
 * these into the route, and the library parses them with the nav types in arguments. argsFrom
 * turns a Bundle or SavedStateHandle back into NavArgs for newOrderContent. Here the address is
 * optional, unlike the delivery destination, where it is required.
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
import app.savedstate.sourceTypeNavType
import app.screen.neworder.newOrderContent
import com.backend.fragment.ClientUserAddress
import com.pos.type.SourceType

/**
 * Destination of the new order screen.
 */
object NewOrderScreenDestination : ArgsDestination<NewOrderScreenDestination.NavArgs> {
    override val baseRoute: String
      get() = "new_order_screen"

    /**
     * Source type and catering flag form the path, so both must be present to match; address and
     * date are query parameters joined by & and may be omitted.
     */
    override val route: String
      get() = "$baseRoute/{sourceType}/{isCateringOrder}?" +
              "address={address}&preselectedOrderDate={preselectedOrderDate}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
      val args = this.navArgs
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
        type = sourceTypeNavType
      }
      ,
      navArgument("address") {
        // The address is nullable with a default of null, so a route with no address query still
        // resolves and argsFrom then reads null.
        type = clientUserAddressNavType
        nullable = true
        defaultValue = null }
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
     * Source type and catering flag are checked in that order, and each throws RuntimeException
     * when missing; address and date pass through as null. The SavedStateHandle overload repeats
     * this logic and must stay in line with it.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
      val sourceType = sourceTypeNavType.safeGet(bundle, "sourceType")

      if (sourceType == null) {
          throw RuntimeException("'sourceType' argument is mandatory, but was not present!")
      }
      val address = clientUserAddressNavType.safeGet(bundle, "address")
      val preselectedOrderDate = DestinationsStringNavType.safeGet(bundle, "preselectedOrderDate")
      val isCateringOrder = DestinationsBooleanNavType.safeGet(bundle, "isCateringOrder")
      if (isCateringOrder == null) {
          throw RuntimeException("'isCateringOrder' argument is mandatory, but was not present!")
      }
      return NavArgs(
        sourceType = sourceType,
        address = address,
        preselectedOrderDate = preselectedOrderDate,
        isCateringOrder = isCateringOrder)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
      val sourceType =
          sourceTypeNavType.get(savedStateHandle, "sourceType")

      if (sourceType == null) {
          throw RuntimeException("'sourceType' argument is mandatory, but was not present!")
      }
      val address =
          clientUserAddressNavType.get(savedStateHandle,
          "address")

      val preselectedOrderDate =
          DestinationsStringNavType.get(savedStateHandle, "preselectedOrderDate")
      val isCateringOrder =
          DestinationsBooleanNavType.get(savedStateHandle, "isCateringOrder")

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
     * Address defaults to null but is followed by parameters without defaults, so a caller can
     * omit it only by naming the later arguments, e.g. toRoute(sourceType = s,
     * preselectedOrderDate = null, isCateringOrder = false). A null address is still passed
     * through serializeValue into the address query value.
     */
    public fun toRoute(
      sourceType:SourceType,
      address:ClientUserAddress? = null,
      preselectedOrderDate:String?,
      isCateringOrder:Boolean,
      ): Direction = Direction(
      "$baseRoute/${sourceTypeNavType.serializeValue(sourceType)}/${DestinationsBooleanNavType.serializeValue(isCateringOrder)}?address=${clientUserAddressNavType.serializeValue(address)}&preselectedOrderDate=${DestinationsStringNavType.serializeValue("preselectedOrderDate",preselectedOrderDate)}"
      )

    public data class NavArgs(
      val sourceType:SourceType,
      val address:ClientUserAddress?,
      val preselectedOrderDate:kotlin.String?,
      val isCateringOrder:kotlin.Boolean,
      )

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = toRoute(navArgs.sourceType, navArgs.address, navArgs.preselectedOrderDate, navArgs.isCateringOrder)
}
