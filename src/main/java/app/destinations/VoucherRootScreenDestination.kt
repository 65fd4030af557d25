/*
 * Declares the voucher root destination with a fixed, argument-free route. Its content builds no
 * dependency container and passes only a navigator adapted from the destination scope to
 * VoucherRootScreen.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.asNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.Direction
import voucher.screen.VoucherRootScreen
import voucher.screen.VoucherHostScreen

object VoucherRootScreenDestination : ComposeDestination {
    /**
     * route returns baseRoute, so the route string is exactly voucher_root_screen with no
     * placeholders.
     */
    override val route: String
        get() = baseRoute
    override val baseRoute: String
        get() = "voucher_root_screen"
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        return VoucherRootScreen(
            destinationsNavigator.asNavigator())
    }


    override val arguments: List<NamedNavArgument>
        get() = super.arguments
    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    override fun argsFrom(bundle: Bundle?): Unit {
        super.argsFrom(bundle)
    }

    /**
     * Calling VoucherRootScreenDestination() yields this object as the Direction to navigate to.
     */
    operator fun invoke(): Direction = this
}
