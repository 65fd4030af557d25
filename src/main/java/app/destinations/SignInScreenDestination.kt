/*
 * Declares the sign-in screen as a destination whose content renders SignInScreen with a navigator
 * and an AuthViewModel drawn from the scope's dependencies.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.auth.AuthViewModel
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import auth.SignInScreen
import app.navigation.DependencyScope

/**
 * No style is overridden here, so the one ComposeDestination supplies applies.
 */
public object SignInScreenDestination : ComposeDestination {
  override val baseRoute: String = "sign_in_screen"
  override val route: String = baseRoute
  @Composable
  override fun DestinationScope<Unit>.Content() {
    SignInScreen(
      navigator = destinationsNavigator.asNavigator(),
      viewModel = buildDependencies().require<AuthViewModel>()
    )
  }
}
