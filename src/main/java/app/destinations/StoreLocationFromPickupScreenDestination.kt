/*
 * Declares a destination for StoreLocationFromPickupScreen whose animation style is not fixed in
 * code but must be assigned at runtime; its content passes a navigator and a StoreSearchViewModel
 * from the destination's dependencies.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.pickup.StoreSearchViewModel
import app.stores.locations.StoreLocationFromPickupScreen
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.navigation.DependencyScope

public object StoreLocationFromPickupScreenDestination : ComposeDestination {
  /**
   * Backing field for style; null until the setter runs, which the getter treats as an error.
   */
  private var _style: DestinationStyle? = null

  override val baseRoute: String = "store_location_from_pickup_screen"
  override val route: String = baseRoute

  // The style is only known at runtime and must be assigned before it is read
  override var style: DestinationStyle
    get() = _style ?: throw IllegalStateException("For annotated Composables with `style = DestinationStyle.Runtime`, you need to explicitly set the style before calling `DestinationsNavHost`")
    set(value) {
      // The Runtime marker is refused, so a concrete style is stored.
      if (value is DestinationStyle.Runtime) {
        throw IllegalStateException("You cannot use `DestinationStyle.Runtime` other than in the `@Destination`annotation 'style' parameter!")
      }
      // No guard against repeat assignment: a later set replaces the earlier style.
      _style = value
    }

  @Composable
  override fun DestinationScope<Unit>.Content() {
    StoreLocationFromPickupScreen(
      navigator = destinationsNavigator.asNavigator(),
      viewModel = buildDependencies().require<StoreSearchViewModel>()
    )
  }
}
