/*
 * Binds the argument-free voucher route used during ordering to its composable screen. The object
 * is itself the navigation direction: asRoute and the invoke operator both return it, so
 * VoucherRootForOrderScreenDestination() yields the route unchanged.
 */
package app.destinations

import androidx.compose.runtime.Composable
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

// Navigation destination for the voucher screen shown while ordering.
object VoucherRootForOrderScreenDestination : ComposeDestination {
    /**
     * With no arguments, the full route and baseRoute are the same string.
     */
    override val route: String = "voucher_root_for_order_screen"

    override val baseRoute: String = "voucher_root_for_order_screen"

    override val style: DestinationStyle = DestinationStyle.Default

    override val arguments: List<androidx.navigation.NamedNavArgument> get() = super.arguments

    override val deepLinks: List<androidx.navigation.NavDeepLink> get() = super.deepLinks

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Every argument after the navigator comes from the dependency container.
        val args = buildDependencies()
        // The container must hold a VoucherViewModel, a Fragment and a PromoAction callback, each
        // looked up by its exact type.
        voucher.screen.VoucherRootForOrderScreen(
          destinationsNavigator.asNavigator(),
          args.require<voucher.screen.VoucherViewModel>(),
          args.require<androidx.fragment.app.Fragment>(),
          args.require<(checkout.ui.PromoAction) -> kotlin.Unit>(),
        )
      }

    override fun argsFrom(bundle: android.os.Bundle?) { restoreArgs(bundle) }

    fun restoreArgs(bundle: android.os.Bundle?) { super.argsFrom(bundle) }

    fun asRoute(): Direction {
        return this
    }

    /** The object is its own direction. */
    operator fun invoke(): Direction = this
}
