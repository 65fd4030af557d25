package app.destinations

import androidx.compose.runtime.Composable
import app.qrscanner.ScanGiftCardForOrderScreen
import transitions.ScreenTransitions
import checkout.ui.PromoAction
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object ScanGiftCardForOrderScreenDestination : ComposeDestination {
    override val baseRoute: String = "scan_gift_card_for_order_screen"

    override val route: String = baseRoute

    override val style: DestinationStyle = ScreenTransitions

    fun createRoute(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Dependencies are looked up by their class.
        val depScope = buildDependencies()
        // A Function1::class key cannot tell function signatures apart, and erasure makes the cast
        // to Function1<PromoAction, Unit> unchecked.
        ScanGiftCardForOrderScreen(
            onAction = depScope.require<Function1<PromoAction, Unit>>()
        )
    }
}
