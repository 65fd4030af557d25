package app.loyalty.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import app.checkout3.Reward
import app.loyalty.earncrumb.EarnCrumbScreen
import bottomsheet.compose.ModalBottomSheet
import com.talsabex.util.extensions.hideKeyboard
import com.customer.type.EarnRewardsType
import rewards.earnCrumbsForReferralScreen

@Composable
internal fun displayEarnCrumbsSheet(
    reward: Reward?,
    onClose: () -> Unit
) {
    val view = LocalView.current
    // A null reward shows no sheet at all.
    reward?.let {
        // Hides the keyboard before onClose so it does not stay open after the sheet is dismissed.
        ModalBottomSheet(onDismissRequest = {
            view.hideKeyboard()
            onClose()
        }) { close ->

            if (reward.matchesRewardType(EarnRewardsType.REFER_A_FRIEND)) {
                earnCrumbsForReferralScreen(reward = reward, onClose = close)
            } else {
                EarnCrumbScreen(reward = reward, onClose = close)
            }
        }
    }
}
