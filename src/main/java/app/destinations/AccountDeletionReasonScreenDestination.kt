/*
 * Declares the account deletion reason screen as a navigation destination: a fixed route,
 * ScreenTransitions as its animation style, and content that renders AccountDeletionReasonScreen.
 */
package app.destinations

import androidx.compose.runtime.Composable
import account.deletion.AccountDeletionReasonScreen
import transitions.ScreenTransitions
import app.navigation.asNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object AccountDeletionReasonScreenDestination : ComposeDestination {
  override val baseRoute: String = "account_deletion_reason_screen"
  /**
   * The route takes no arguments, so it is the base route unchanged.
   */
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    AccountDeletionReasonScreen(
      navigator = destinationsNavigator.asNavigator()
    )
  }
}
