package app.destinations

import Te.b_2
import Ue.a
import Ue.c_2
import Ue.l_2
import app.cash.screens.giftReceivedFromRewardsScreen
import app.savedstate.GiftCardInfoNavType
import app.transitions.giftReceivedFromRewardsKey
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.pos.fragment.SentDigitalGiftCard

object GiftReceivedFromRewardsDestination : ArgsDestination<GiftReceivedFromRewardsDestination.NavArgs> {

    override val routeName: String = "gift_received_from_rewards_screen"

    /**
     * The {giftCardInfo} placeholder must match the navArgument name and the keys read in
     * parseArgs and fromSavedStateHandle, or the argument is never found.
     */
    override val routePattern: String = "$routeName/{giftCardInfo}"

    override val screenKey: c_2 = giftReceivedFromRewardsKey

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("giftCardInfo") {
                type = GiftCardInfoNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    override fun parseArgs(bundle: Bundle?): NavArgs {
        // A missing card throws instead of yielding defaults, so this screen cannot open without
        // one.
        val giftCardInfo = GiftCardInfoNavType.k(bundle, "giftCardInfo")
            ?: throw RuntimeException("'giftCardInfo' argument is mandatory, but was not present!")

        return NavArgs(
            giftCardInfo = giftCardInfo
        )
    }

    /**
     * Same mandatory rule as parseArgs, applied when arguments are restored from saved state.
     */
    override fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavArgs {
        val giftCardInfo = GiftCardInfoNavType
            .m(savedStateHandle, "giftCardInfo")
            ?: throw RuntimeException("'giftCardInfo' argument is mandatory, but was not present!")

        return NavArgs(giftCardInfo = giftCardInfo)
    }

    fun createRoute(
        giftCardInfo: SentDigitalGiftCard,
    ): l_2 {

        val parameters = buildString {

            // This single value fills the {giftCardInfo} path segment, so it is encoded by the
            // same nav type that declares the argument.
            append(GiftCardInfoNavType.p(giftCardInfo))

        }

        return a("$routeName/$parameters")
    }

    @Composable
    override fun b_2<NavArgs>.Content() {
        giftReceivedFromRewardsScreen(
            giftCardInfo = e().giftCardInfo
        )
    }

    data class NavArgs(val giftCardInfo: com.pos.fragment.SentDigitalGiftCard)
}
