package app.destinations

import androidx.compose.runtime.Composable

// Navigation destination for the account settings screen.
object AccountSettingsScreenDestination : app.navigation.ComposeDestination<app.navigation.DependencyScope> {
    override val route: String = "account_settings_screen"

    /**
     * The pattern matches the route because this destination takes no arguments, so there are no
     * placeholders.
     */
    override val routePattern: String = "account_settings_screen"

    override val navType: app.navigation.NavSpec = app.navigation.defaultSpec

    override val arguments: List<androidx.navigation.NamedNavArgument> get() = app.navigation.ComposeDestination.DestinationDefaults.defaultArguments(this)

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = app.navigation.ComposeDestination.DestinationDefaults.defaultDeepLinks(this)

    @Composable
    override fun Content(scope: app.navigation.ComposeScope<app.navigation.DependencyScope>) {
        // args is handed to each resolveSafe call below.
        val args = scope.argProvider()
        // The first screen parameter keeps its default value.
        app.accountsettings.AccountSettingsScreen(
          storeSearchViewModel = resolveSafe(args) { resolve(app.pickup.StoreSearchViewModel::class, false) } as app.pickup.StoreSearchViewModel,
          addressViewModel = resolveSafe(args) { resolve(app.addresses.AddressViewModel2::class, false) } as app.addresses.AddressViewModel2,
          navigator = scope.navigator(),
        )
      }

    /**
     * Nothing is returned; the bundle only restores defaults.
     */
    override fun parseArgs(bundle: android.os.Bundle) { restoreArgs(bundle) }

    fun restoreArgs(bundle: android.os.Bundle) { app.navigation.ComposeDestination.DestinationDefaults.restoreDefaults(this, bundle) }

    /**
     * The object serves as its own route because there is nothing to fill in.
     */
    fun asRoute(): app.navigation.NavRoute {
        return this
    }
}
