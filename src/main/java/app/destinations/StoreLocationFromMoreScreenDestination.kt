package app.destinations

import androidx.compose.runtime.Composable
import app.navigation.ScreenTransitions
import app.stores.locations.StoreLocationFromMoreScreen

public object StoreLocationFromMoreScreenDestination : ComposeDestination {
  override val baseRoute: String = "store_location_from_more_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * With no route arguments, invoke() hands back this object as the navigation direction.
   */
  public operator fun invoke(): NavDirection = this

  @Composable
  override fun ComposeScope.Content() {
    StoreLocationFromMoreScreen(
      parentNavController = navController
    )
  }
}
