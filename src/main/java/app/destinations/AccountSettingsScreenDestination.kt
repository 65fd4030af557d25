/*
 * Binds the account settings route, which takes no arguments, to its composable screen. Content
 * builds the dependency container and pulls two view models out of it by type, and wraps
 * destinationsNavigator as the navigator. The object itself serves as its own navigation
 * direction.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require

// Navigation destination for the account settings screen.
object AccountSettingsScreenDestination : ComposeDestination {
    override val baseRoute: String = "account_settings_screen"

    override val route: String = "account_settings_screen"

    override val style: com.ramcosta.composedestinations.spec.DestinationStyle = com.ramcosta.composedestinations.spec.DestinationStyle.Default

    override val arguments: List<androidx.navigation.NamedNavArgument> get() = super.arguments

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = super.deepLinks

    @Composable
    override fun com.ramcosta.composedestinations.scope.DestinationScope<Unit>.Content() {
        // Each require call below looks up a value by the type in angle brackets, so this
        // container must hold a StoreSearchViewModel and an AddressViewModel.
        val args = buildDependencies()
        // The first screen parameter keeps its default value.
        app.accountsettings.AccountSettingsScreen(
          storeSearchViewModel = args.require<app.pickup.StoreSearchViewModel>(),
          addressViewModel = args.require<com.talsabex.compose.address.address_list.AddressViewModel>(),
          navigator = destinationsNavigator.asNavigator(),
        )
      }

    /**
     * There are no arguments to return; the bundle is only passed on to restoreArgs.
     */
    override fun argsFrom(bundle: android.os.Bundle?) { restoreArgs(bundle) }

    fun restoreArgs(bundle: android.os.Bundle?) { super.argsFrom(bundle) }

    /**
     * With no arguments to encode, the object is returned as the direction unchanged.
     */
    fun asRoute(): com.ramcosta.composedestinations.spec.Direction {
        return this
    }
}
