/*
 * Registers the gift-received-from-cash screen, whose route carries a SentDigitalGiftCard as a
 * path segment encoded by the custom sentDigitalGiftCardNavType. The two argsFrom overloads decode
 * that card from a Bundle or a SavedStateHandle into NavArgs and throw a RuntimeException when it
 * is absent. buildRoute and invoke serialize a card back into a Direction. Content renders
 * GiftReceivedFromCashScreen with the decoded card.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.cash.screens.GiftReceivedFromCashScreen
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.savedstate.sentDigitalGiftCardNavType
import com.pos.fragment.SentDigitalGiftCard
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object GiftReceivedFromCashScreenDestination : ArgsDestination<GiftReceivedFromCashScreenDestination.NavArgs> {
    override val baseRoute: String = "gift_received_from_cash_screen"
    /**
     * The card is a path segment with no nullable flag or default, unlike the optional query
     * arguments of the other destinations, so a route lacking it cannot resolve to this screen.
     */
    override val route: String = "$baseRoute/{giftCardInfo}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("giftCardInfo") {
                type = sentDigitalGiftCardNavType
            }
        )
    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * Both readers use the same key and the same failure message, so a missing card fails the same
     * way whichever source supplies the arguments.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            giftCardInfo = sentDigitalGiftCardNavType.safeGet(bundle, "giftCardInfo")
                ?: throw RuntimeException("'giftCardInfo' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            giftCardInfo = sentDigitalGiftCardNavType.get(savedStateHandle, "giftCardInfo")
                ?: throw RuntimeException("'giftCardInfo' argument is mandatory, but was not present!")
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        GiftReceivedFromCashScreen(giftCardInfo = args.giftCardInfo)
    }

    /**
     * Holds the card as non-nullable, which is why the readers above turn a null into an exception
     * rather than passing it on.
     */
    data class NavArgs(val giftCardInfo: SentDigitalGiftCard)

    // Direction to this screen with the gift card serialized into the route.
    fun buildRoute(giftCardInfo: SentDigitalGiftCard): Direction = Direction("gift_received_from_cash_screen/" +
            sentDigitalGiftCardNavType.serializeValue(giftCardInfo))

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = buildRoute(navArgs.giftCardInfo)
}
