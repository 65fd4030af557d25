package app.destinations

import androidx.compose.runtime.Composable

// Navigation destination for the voucher screen shown while ordering.
object VoucherRootForOrderScreenDestination : app.navigation.ComposeDestination<app.navigation.DependencyScope> {
    override val route: String = "voucher_root_for_order_screen"

    /**
     * The pattern matches the route because this destination takes no route arguments.
     */
    override val routePattern: String = "voucher_root_for_order_screen"

    override val navType: app.navigation.NavSpec = app.navigation.defaultSpec

    override val arguments: List<androidx.navigation.NamedNavArgument> get() = app.navigation.ComposeDestination.DestinationDefaults.defaultArguments(this)

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = app.navigation.ComposeDestination.DestinationDefaults.defaultDeepLinks(this)

    @Composable
    override fun Content(scope: app.navigation.ComposeScope<app.navigation.DependencyScope>) {
        // Every argument after the navigator comes from resolveSafe with these args.
        val args = scope.argProvider()
        voucher.screen.VoucherRootForOrder(
          scope.navigator(),
          resolveSafe(args) { resolve(voucher.screen.VoucherViewModel::class, false) } as voucher.screen.VoucherViewModel,
          resolveSafe(args) { resolve(androidx.fragment.app.Fragment::class, false) } as androidx.fragment.app.Fragment,
          resolveSafe(args) { resolve(kotlin.jvm.functions.Function1::class, false) } as kotlin.jvm.functions.Function1<voucher.screen.fragment.VoucherCode?, kotlin.Unit>,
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
