/*
 * Picks the detail content for a reward perk. Birthday perks get their own view, enabled only
 * while unredeemed, and every other type falls back to the generic view. For the generic view, it
 * chooses the button label and builds an action that closes the sheet and, for unredeemed perks,
 * routes the perk through the main activity's deep-link handler.
 */
package ui.loyalty.perk

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import birthday.BirthdayPerkDetailView
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.customer.fragment.RewardPerk
import com.customer.fragment.RewardTier
import com.customer.type.RewardPerkType
import rewards.screen.perkDisplayName
import rewards.screen.toPerkDetail

@Composable
fun PerkDetailView(
    perk: RewardPerk,
    tier: RewardTier?,
    isRedeemed: Boolean,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val mainActivity = context.findAppCompatActivity() as BaseMainActivity

    when (perk.type) {
        // Show custom view depending on perk type.
        RewardPerkType.BIRTHDAY_REWARD -> {
            BirthdayPerkDetailView(
                perk = perk,
                tier = tier,
                enabled = !isRedeemed,
                onDismiss = onDismiss,
            )
        }
        else -> {
            // Redeemed perks show a continue label; otherwise the button carries the perk's
            // display name.
            val buttonText = if (isRedeemed) {
                stringResource(R.string.cta_continue)
            } else {
                perk.perkDisplayName(context)
            }
            val onAction: () -> Unit = {
                onDismiss()

                if (!isRedeemed) {
                    // When toPerkDetail returns null there is nothing to hand on, so the button
                    // only dismisses.
                    perk.toPerkDetail()?.let { mainActivity.deepLinkHandler.handleAction(it) }
                }
            }
            GenericPerkDetailView(
                perk = perk,
                tier = tier,
                isRedeemed = isRedeemed,
                buttonText = buttonText,
                onDismiss = onDismiss,
                onAction = onAction,
            )
        }
    }
}
