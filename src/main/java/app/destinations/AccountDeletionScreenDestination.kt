package app.destinations

import androidx.compose.runtime.Composable
import account.deletion.AccountDeletionScreen
import app.navigation.ScreenTransitions

public object AccountDeletionScreenDestination : ComposeDestination {
  override val baseRoute: String = "account_deletion_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * No arguments in the route, so invoke() returns this object unchanged as its direction.
   */
  public operator fun invoke(): NavDirection = this

  @Composable
  override fun ComposeScope.Content() {
    AccountDeletionScreen(
      mvNavController = navController
    )
  }
}
