package app.destinations

import androidx.compose.runtime.Composable
import app.navigation.DependencyScope
import app.navigation.ScreenTransitions
import app.pickup.StoreSearchViewModel
import app.stores.locations.StoreLocationFromCateringScreen

/**
 * Unlike most destinations here, it declares no invoke() operator.
 */
public object StoreLocationFromCateringScreenDestination : ComposeDestination {
  override val baseRoute: String = "store_location_from_catering_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions
  @Composable
  override fun ComposeScope.Content() {
    // The `as` cast throws ClassCastException if buildDependencies() is not a DependencyScope.
    StoreLocationFromCateringScreen(
      activityNavController = navController,
      viewModel = (buildDependencies() as DependencyScope).resolve(
        type = StoreSearchViewModel::class,
        isNavHostParam = false
      )
    )
  }
}
