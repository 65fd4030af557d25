package app.destinations

import androidx.compose.runtime.Composable
import app.navigation.DependencyScope
import app.navigation.ScreenTransitions
import app.pickup.StoreSearchViewModel
import app.stores.locations.StoreLocationFromAccountSettingsScreen

public object StoreLocationFromAccountSettingsScreenDestination : ComposeDestination {
  override val baseRoute: String = "store_location_from_account_settings_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * No route arguments, so navigating uses this object directly.
   */
  public operator fun invoke(): NavDirection = this

  @Composable
  override fun ComposeScope.Content() {
    // Shares StoreSearchViewModel with the other store-location screens; the cast throws
    // ClassCastException on a non-DependencyScope result.
    StoreLocationFromAccountSettingsScreen(
      viewModel = (buildDependencies() as DependencyScope).resolve(
        type = StoreSearchViewModel::class,
        isNavHostParam = false
      )
    )
  }
}
