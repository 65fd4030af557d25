/*
 * Declares the store location screen reached from catering as a destination with ScreenTransitions
 * animations.
 */
package app.destinations

import androidx.compose.runtime.Composable
import transitions.ScreenTransitions
import app.pickup.StoreSearchViewModel
import app.stores.locations.StoreLocationFromCateringScreen
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object StoreLocationFromCateringScreenDestination : ComposeDestination {
  override val baseRoute: String = "store_location_from_catering_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions
  /**
   * It defines no invoke operator, so callers use the object directly as the Direction.
   */
  @Composable
  override fun DestinationScope<Unit>.Content() {
    // The screen gets both a navigator and a StoreSearchViewModel required from the dependencies
    // built for this destination.
    StoreLocationFromCateringScreen(
      navigator = destinationsNavigator.asNavigator(),
      viewModel = buildDependencies().require<StoreSearchViewModel>()
    )
  }
}
