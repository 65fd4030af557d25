package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.ComposeDestination
import app.navigation.ComposeScope
import app.navigation.DestinationDefaults
import app.navigation.DestinationSpec
import app.navigation.NavRoute
import app.qrscanner.QRCodeScannerView

object CheckGiftCardBalanceScreenDestination : ComposeDestination {
    override val routePattern: String
        get() = route
    override val route: String
        get() = "check_gift_card_balance_screen"
    override val navGroup: DestinationSpec
        get() = DestinationDefaults.navGroup

    @Composable
    override fun Content(scope: ComposeScope<Unit>) {
        // Neither the navigator nor the dependencies are used; checkGiftCardBalanceScreen is
        // called with no parameters.
        return QRCodeScannerView.checkGiftCardBalanceScreen()
    }


    override val arguments: List<Any>
        get() = super.arguments
    override val deepLinks: List<Any>
        get() = super.deepLinks

    override fun parseArgs(bundle: Bundle?): Unit {
        super.parseArgs(bundle)
    }

    /**
     * Returns the object itself as its NavRoute, since the route has no arguments.
     */
    operator fun invoke(): NavRoute = this
}
