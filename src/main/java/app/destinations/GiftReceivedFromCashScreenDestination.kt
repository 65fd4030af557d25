package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.cash.screens.giftReceivedFromCashScreen
import app.navigation.DefaultDestinationStyle
import app.savedstate.sentDigitalGiftCardNavType
import com.pos.fragment.SentDigitalGiftCard

object GiftReceivedFromCashScreenDestination : ArgsDestination {
    override val route: String = "gift_received_from_cash_screen"
    /**
     * giftCardInfo is a required path segment, not a query parameter, so it has no default and the
     * route only matches when the segment is present.
     */
    override val fullRoute: String = "$route/{giftCardInfo}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("giftCardInfo") {
                // The same nav type is used here, in both parse methods and in buildRoute, so
                // encoding and decoding stay consistent.
                type = sentDigitalGiftCardNavType
            }
        )
    override val navKey: Ue.c_2 = DefaultDestinationStyle

    override fun parseArgs(args: Bundle?): NavArgs {
        return NavArgs(
            giftCardInfo = sentDigitalGiftCardNavType.k(args, "giftCardInfo")
                ?: throw RuntimeException("'giftCardInfo' argument is mandatory, but was not present!")
        )
    }

    /**
     * Applies the same mandatory check when the arguments are read from a SavedStateHandle.
     */
    fun parseArgsFromState(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            giftCardInfo = sentDigitalGiftCardNavType.m(savedStateHandle, "giftCardInfo")
                ?: throw RuntimeException("'giftCardInfo' argument is mandatory, but was not present!")
        )
    }

    @Composable
    override fun Te.b_2.Content() {
        val args = e() as NavArgs
        giftReceivedFromCashScreen(giftCardInfo = args.giftCardInfo)
    }

    data class NavArgs(val giftCardInfo: SentDigitalGiftCard)

    // Direction to this screen with the gift card serialized into the route.
    fun buildRoute(giftCardInfo: SentDigitalGiftCard): Ue.l_2 = Ue.o_2.a("gift_received_from_cash_screen/" +
            sentDigitalGiftCardNavType.p(giftCardInfo))
}
