package app.destinations

import androidx.compose.runtime.Composable
import qrscanner.scanGiftCardForOrderScreen
import transitions.ScreenTransitions

object ScanGiftCardForOrderScreenDestination : ComposeDestination {
    override val routeName: String = "scan_gift_card_for_order_screen"

    override val route: String = routeName

    override val style: Ue.c_2 = ScreenTransitions

    fun createRoute(): Ue.l_2 = this

    @Composable
    override fun Te.b_2<Unit>.Content() {
        // Dependencies are looked up by their class.
        val depScope = c() as Se.c_2
        // A Function1::class key cannot tell function signatures apart, and erasure makes the cast
        // to Function1<String, Unit> unchecked.
        scanGiftCardForOrderScreen(
            onScannedCode = depScope.h(Function1::class, false) as Function1<String, Unit>
        )
    }
}
