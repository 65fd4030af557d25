/*
 * Declares the gift card balance check destination with a fixed, argument-free route. Its content
 * calls CheckGiftCardBalanceScreen with no navigator and no dependencies, so that screen receives
 * nothing from the destination scope.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.Direction
import app.qrscanner.CheckGiftCardBalanceScreen
import app.qrscanner.QRCodeScannerView

object CheckGiftCardBalanceScreenDestination : ComposeDestination {
    override val route: String
        get() = baseRoute
    override val baseRoute: String
        get() = "check_gift_card_balance_screen"
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        return CheckGiftCardBalanceScreen()
    }


    override val arguments: List<NamedNavArgument>
        get() = super.arguments
    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    override fun argsFrom(bundle: Bundle?): Unit {
        super.argsFrom(bundle)
    }

    /**
     * Invoking the object returns it as the Direction, because the route has no arguments to fill
     * in.
     */
    operator fun invoke(): Direction = this
}
