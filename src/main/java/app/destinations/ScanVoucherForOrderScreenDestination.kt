/*
 * Shows the voucher-scanning screen for an order on a fixed route with no arguments. Content takes
 * the hosting Fragment and a PromoAction callback from the dependency container and passes them to
 * ScanVoucherForOrderScreen. The scan result reaches the order flow through that callback.
 */
package app.destinations

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.qrscanner.ScanVoucherForOrderScreen
import transitions.ScreenTransitions
import checkout.ui.PromoAction
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object ScanVoucherForOrderScreenDestination : ComposeDestination {
    override val baseRoute: String = "scan_voucher_for_order_screen"

    override val route: String = baseRoute

    override val style: DestinationStyle = ScreenTransitions

    fun createRoute(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Dependencies are looked up by their class.
        val depScope = buildDependencies()
        // Both the Fragment and the Function1 callback must already be in the dependency container
        // when this screen is composed, because each one is fetched with require.
        ScanVoucherForOrderScreen(
            parentFragment = depScope.require<Fragment>(),
            onAction = depScope.require<Function1<PromoAction, Unit>>()
        )
    }
}
