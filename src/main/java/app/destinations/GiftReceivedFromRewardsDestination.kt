/*
 * Defines a navigation destination whose only route argument is a sent digital gift card.
 * createRoute serializes the card into the route path, and the argsFrom overloads read it back
 * from a Bundle or a SavedStateHandle. Content then passes the card to the screen. invoke also
 * goes through createRoute, so both ways of navigating build the same path.
 */
package app.destinations

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.cash.screens.GiftReceivedFromRewardsScreen
import app.savedstate.sentDigitalGiftCardNavType
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.pos.fragment.SentDigitalGiftCard

object GiftReceivedFromRewardsDestination : ArgsDestination<GiftReceivedFromRewardsDestination.NavArgs> {

    override val baseRoute: String = "gift_received_from_rewards_screen"

    /**
     * The placeholder name must match the key used in arguments and in both argsFrom overloads, or
     * the value is not found.
     */
    override val route: String = "$baseRoute/{giftCardInfo}"

    override val style: DestinationStyle = DestinationStyle.Default

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("giftCardInfo") {
                type = sentDigitalGiftCardNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // NavArgs needs a non-null card, so a missing value throws instead of falling back to a
        // default.
        val giftCardInfo = sentDigitalGiftCardNavType.safeGet(bundle, "giftCardInfo")
            ?: throw RuntimeException("'giftCardInfo' argument is mandatory, but was not present!")

        return NavArgs(
            giftCardInfo = giftCardInfo
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val giftCardInfo = sentDigitalGiftCardNavType
            .get(savedStateHandle, "giftCardInfo")
            ?: throw RuntimeException("'giftCardInfo' argument is mandatory, but was not present!")

        return NavArgs(giftCardInfo = giftCardInfo)
    }

    fun createRoute(
        giftCardInfo: SentDigitalGiftCard,
    ): Direction {

        // Builds one path segment, for example gift_received_from_rewards_screen/ followed by the
        // serialized card, which fills the single placeholder in route.
        val parameters = buildString {

            append(sentDigitalGiftCardNavType.serializeValue(giftCardInfo))

        }

        return Direction("$baseRoute/$parameters")
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        GiftReceivedFromRewardsScreen(
            giftCardInfo = navArgs.giftCardInfo
        )
    }

    data class NavArgs(val giftCardInfo: com.pos.fragment.SentDigitalGiftCard)

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = createRoute(navArgs.giftCardInfo)
}
