/*
 * Registers the payment container as an argument-free destination; because it overrides no style,
 * it keeps the default.
 */
package app.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object PaymentContainerScreen : ComposeDestination {
    @Composable
    override fun DestinationScope<Unit>.Content() {
        app.cart2.PaymentContainerScreen(
            buildDependencies().require(),
        )
    }

    override val baseRoute: String = "payment_container_screen"

    override val route: String = baseRoute

    // A destination without arguments is its own direction.
    fun toNavRoute(): Direction {
        return this
    }
}
