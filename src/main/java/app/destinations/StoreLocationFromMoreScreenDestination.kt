/*
 * Declares a destination for StoreLocationFromMoreScreen with a fixed route and ScreenTransitions
 * animations; its content passes the screen only a navigator and no view model.
 */
package app.destinations

import androidx.compose.runtime.Composable
import transitions.ScreenTransitions
import app.stores.locations.StoreLocationFromMoreScreen
import app.navigation.asNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object StoreLocationFromMoreScreenDestination : ComposeDestination {
  override val baseRoute: String = "store_location_from_more_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * Navigating to StoreLocationFromMoreScreenDestination() targets the route
   * "store_location_from_more_screen" directly.
   */
  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    StoreLocationFromMoreScreen(
      navigator = destinationsNavigator.asNavigator()
    )
  }
}
