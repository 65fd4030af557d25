/*
 * Opens a modal bottom sheet for a reward and shows nothing when the reward is null. Referral
 * rewards get the referral screen and all others the generic earn screen; both receive the sheet's
 * own close callback.
 */
package app.loyalty.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import app.checkout3.Reward
import app.loyalty.earncrumb.EarnCrumbScreen
import bottomsheet.compose.ModalBottomSheet
import com.talsabex.util.extensions.hideKeyboard
import com.customer.type.EarnRewardsType
import rewards.EarnCrumbsForReferralScreen

@Composable
internal fun displayEarnCrumbsSheet(
    reward: Reward?,
    onClose: () -> Unit
) {
    val view = LocalView.current
    reward?.let {
        // On dismiss, the keyboard is hidden before onClose runs, so a field focused inside the
        // sheet does not leave the keyboard open over the screen underneath.
        ModalBottomSheet(onDismiss = {
            view.hideKeyboard()
            onClose()
        }) { close ->

            if (reward.isRewardType(EarnRewardsType.REFER_A_FRIEND)) {
                EarnCrumbsForReferralScreen(item = reward, onClose = close)
            } else {
                EarnCrumbScreen(item = reward, onClick = close)
            }
        }
    }
}
