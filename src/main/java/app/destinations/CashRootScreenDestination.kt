/*
 * Declares the destination for the cash root screen with a fixed route and no arguments. Its
 * content builds no dependency container and passes only a navigator adapted from the destination
 * scope to CashRootScreen.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.cash.screens.CashRootScreen
import app.navigation.asNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

object CashRootScreenDestination : ComposeDestination {
    override val route: String
        get() = baseRoute
    override val baseRoute: String
        get() = "cash_root_screen"
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // the first parameter keeps its default value
        return CashRootScreen(
            navigator = destinationsNavigator.asNavigator())
    }


    override val arguments: List<NamedNavArgument>
        get() = super.arguments
    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    override fun argsFrom(bundle: Bundle?): Unit {
        super.argsFrom(bundle)
    }

    /**
     * Calling the object returns it as the Direction to navigate to, since its route needs no
     * arguments.
     */
    operator fun invoke(): Direction = this
}
