package app.loyalty.earncrumb

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout3.Reward
import com.talsabex.R
import com.talsabex.util.extensions.resolvePrimaryReward

/**
 * Component that shows the content of an Action card.
 *
 * @param item The reward to show the content for.
 * @param visible Whether the remaining amount title should be shown
 * @param showError Whether an error should be present
 * @param remainingAmount Optional remaining amount to get the reward
 * @param totalSwipes Optional maximum number of swipes
 * @param onClose Action to execute when the views wants to close
 * @param inputContent Lambda to execute for the type of input that should be added above the
 * footer.
 * @param footerContent Footer Composable for each variant of the view
 */
@Composable
fun ActionCardContent(
    item: Reward,
    visible: Boolean,
    showError: MutableState<Boolean>,
    onClose: () -> Unit,
    remainingAmount: Int? = null,
    totalSwipes: Int? = null,
    inputContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
) {
    // Kept across recompositions so the scroll position survives while the card content updates.
    val scrollState = rememberScrollState()
    // The title appears only when visible is true and both counts are given. If either count is
    // null, the header shows the badge without any text.
    val title = if (visible && remainingAmount != null && totalSwipes != null) {
        stringResource(R.string.points_remaining, remainingAmount, totalSwipes)
    } else {
        null
    }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
    ) {
        CrumbHeaderView(
            amount = item.amount,
            earned = item.earned,
            title = title,
            onClose = onClose,
        )
        // weight(1f) gives this section whatever height the header and footer leave, so only the
        // middle part scrolls and the footer stays in view.
        CrumbContentView(
            modifier = Modifier.weight(1f),
            scrollState = scrollState,
            item = item.resolvePrimaryReward(),
            inputContent = inputContent,
        )
        footerContent()
        // ShowError stays in the composition only while the flag is true. Clearing the flag
        // removes it, which disposes its lifecycle observer.
        if (showError.value) {
            ShowError()
        }
    }
}
