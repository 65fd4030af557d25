/*
 * Declares the store location screen reached from account settings as an argument-free destination
 * with ScreenTransitions animations.
 */
package app.destinations

import androidx.compose.runtime.Composable
import transitions.ScreenTransitions
import app.pickup.StoreSearchViewModel
import app.stores.locations.StoreLocationFromAccountSettingsScreen
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object StoreLocationFromAccountSettingsScreenDestination : ComposeDestination {
  override val baseRoute: String = "store_location_from_account_settings_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * Returns the object itself as the Direction, since the route carries no arguments.
   */
  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    // This screen receives only a StoreSearchViewModel, looked up by type from the destination's
    // dependencies, and no navigator.
    StoreLocationFromAccountSettingsScreen(
      viewModel = buildDependencies().require<StoreSearchViewModel>()
    )
  }
}
