package app.destinations

import androidx.compose.runtime.Composable
import app.auth.AuthViewModel
import app.navigation.DependencyScope
import auth.SignInScreen

public object SignInScreenDestination : ComposeDestination {
  override val baseRoute: String = "sign_in_screen"
  override val route: String = baseRoute
  @Composable
  override fun ComposeScope.Content() {
    // Resolving through an `as` cast throws ClassCastException if buildDependencies() returns
    // anything other than a DependencyScope.
    SignInScreen(
      mvNavController = navController,
      viewModel = (buildDependencies() as DependencyScope).resolve(
        type = AuthViewModel::class,
        isNavHostParam = false
      )
    )
  }
}
