package app.destinations

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import qrscanner.scanVoucherForOrderScreen
import transitions.ScreenTransitions

object ScanVoucherForOrderScreenDestination : ComposeDestination {
    override val routeName: String = "scan_voucher_for_order_screen"

    override val route: String = routeName

    override val style: Ue.c_2 = ScreenTransitions

    fun createRoute(): Ue.l_2 = this

    @Composable
    override fun Te.b_2<Unit>.Content() {
        // Dependencies are looked up by their class.
        val depScope = c() as Se.c_2
        // Because of erasure the callback cast is unchecked, so a stored function with another
        // signature fails only when it is called, not at this lookup.
        scanVoucherForOrderScreen(
            parentFragment = depScope.h(Fragment::class, false) as Fragment,
            onScannedCode = depScope.h(Function1::class, false) as Function1<String, Unit>
        )
    }
}
