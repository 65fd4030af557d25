package app.destinations

import androidx.compose.runtime.Composable
import account.deletion.AccountDeletionReasonScreen
import app.navigation.ScreenTransitions

public object AccountDeletionReasonScreenDestination : ComposeDestination {
  override val baseRoute: String = "account_deletion_reason_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * The route carries no arguments, so route equals baseRoute and this object itself is the
   * navigation direction.
   */
  public operator fun invoke(): NavDirection = this

  @Composable
  override fun ComposeScope.Content() {
    AccountDeletionReasonScreen(
      mvNavController = navController
    )
  }
}
