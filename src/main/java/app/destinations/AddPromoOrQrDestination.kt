/*
 * Registers the add-promo-or-QR screen as a navigation destination with a fixed route and no
 * arguments. Its content builds the scope's dependency container and hands AddPromoOrQR a
 * navigator adapted from the destination scope plus one dependency pulled from that container.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.asNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import checkout.ui.AddPromoOrQR
import app.navigation.DependencyScope

object AddPromoOrQrDestination : ComposeDestination {
    override val baseRoute: String
        get() = "add_promo_or_q_r"
    override val route: String
        get() = baseRoute
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = buildDependencies()
        // The dependency's type is not written out, so require infers it from the type of
        // AddPromoOrQR's second parameter.
        return AddPromoOrQR(
            destinationsNavigator.asNavigator(),
            dependencies.require())
    }


    override val arguments: List<NamedNavArgument>
        get() = super.arguments
    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    /**
     * With no arguments there is nothing to read from the bundle, so the default implementation
     * runs and the result is Unit.
     */
    override fun argsFrom(bundle: Bundle?): Unit {
        super.argsFrom(bundle)
    }
}
