/*
 * Declares the account deletion screen as a destination whose content renders
 * AccountDeletionScreen, handing it a navigator adapted from the scope's destinationsNavigator.
 */
package app.destinations

import androidx.compose.runtime.Composable
import account.deletion.AccountDeletionScreen
import transitions.ScreenTransitions
import app.navigation.asNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object AccountDeletionScreenDestination : ComposeDestination {
  override val baseRoute: String = "account_deletion_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * With no route arguments the object itself serves as the Direction, so
   * AccountDeletionScreenDestination() leads to "account_deletion_screen".
   */
  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    AccountDeletionScreen(
      navigator = destinationsNavigator.asNavigator()
    )
  }
}
