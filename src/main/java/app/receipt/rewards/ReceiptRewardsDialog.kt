/*
 * Shows a full-width dialog with the points a receipt's order earned and the progress toward the
 * next reward tier. It then crossfades to a tier-up view or flips the unlocked-product content
 * into its second state. Local state holds the background tier color, the measured height of the
 * summary column and three flags that drive the animations. UnlockedProductContent gets a callback
 * that runs startAnimation, and that function sets those flags in a fixed order. The back or
 * outside-tap request, the close icon, the primary button and the tier-up content all dismiss
 * through onDismiss.
 */
package app.receipt.rewards

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.components.PrimaryButton
import com.talsabex.R
import com.talsabex.util.extensions.orDefaultOne
import com.pos.fragment.FormattedReceipt
import com.pos.fragment.OrderRewardSummary
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rewards.PointsEarnedContent
import rewards.TierProgressContent
import rewards.TierUpContent
import rewards.UnlockedProductContent
import com.talsabex.compose.shared_element_transition.SharedElementsRoot
import theme.appTypography
import theme.subtleText
import app.sourcelabel.ColorParser
import modifiers.noRippleClickable
import kotlin.math.max
import kotlin.math.min

@Composable
fun ReceiptRewardsDialog(
    rewardSummary: FormattedReceipt.RewardSummary, onDismiss: () -> Unit
) {
    val summary = rewardSummary.orderRewardSummary
    // Starts as the pre-order tier's background color and is null when that tier has no color
    // string. The column background then falls back to the surface color, and
    // UnlockedProductContent gets Color.Unspecified.
    var tierColor by remember { mutableStateOf(summary.tierBeforeOrder.orderRewardTier.backgroundColor?.let { ColorParser.parseHexColor(it) }) }
    // Measured height of the summary column, handed to the tier-up content
    var progress by remember { mutableStateOf(0.dp) }
    // Becomes true when the animation starts and is passed to both the points and the progress
    // content, so they animate together.
    var visible by remember { mutableStateOf(false) }
    // Passed as the first argument of UnlockedProductContent, and set only when the tier is
    // unchanged and a product exists.
    var dismissed by remember { mutableStateOf(false) }
    // Key of the Crossfade; true swaps the summary column for the tier-up content.
    var expanded by remember { mutableStateOf(false) }

    val nextTier = summary.nextTier
    // Serves as the divisor for both progress fractions below.
    val nextMinimum = nextTier?.orderRewardTier?.minimumPointsRequired.orDefaultOne()
    // Not clamped. With a next-tier minimum of 500 and 300 points before the order, this is 0.6.
    val beforeProgress = summary.cumulativeAnnualPointsBeforeOrder.toFloat() / nextMinimum
    // Clamped to 1f, so 620 points after the order against 500 gives min(1.24, 1) = 1.0, a full
    // bar.
    val afterProgress = min(summary.cumulativeAnnualPointsAfterOrder.toFloat() / nextMinimum, 1f)
    // Not clamped. With 500 and 300 this is 200, and it would go negative without a next tier, but
    // it is only shown when nextTier is non-null.
    val pointsToNext = (nextTier?.orderRewardTier?.minimumPointsRequired ?: 0) - summary.cumulativeAnnualPointsBeforeOrder
    // Floored at zero, so 500 minus 620 gives 0 rather than -120.
    val pointsAfterOrder = max((nextTier?.orderRewardTier?.minimumPointsRequired ?: 0) - summary.cumulativeAnnualPointsAfterOrder, 0)
    // Only the first unlocked product is shown, and an empty or null list gives null.
    val product: OrderRewardSummary.UnlockedProduct? = summary.unlockedProducts?.firstOrNull()
    // A tier change is detected by comparing rewardTierId alone.
    val tierChanged = summary.tierBeforeOrder.orderRewardTier.rewardTierId != summary.tierAfterOrder.orderRewardTier.rewardTierId
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Starts the points animation, then after 2 seconds shows the tier-up content or the unlocked product
    fun startAnimation() {
        // The coroutine runs in the composition's scope, so it is cancelled if the dialog leaves
        // composition before the delay ends. A tier change takes precedence over an unlocked
        // product, and with neither only visible changes.
        scope.launch {
            visible = true
            delay(2000)
            if (tierChanged) {
                expanded = true
            } else if (product != null) {
                dismissed = true
            }
        }
    }

    // Turning off the platform default width lets the column span the screen minus its 15dp
    // padding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        SharedElementsRoot {
            // The same 45dp shape is used for the background and the clip, so children are cut to
            // the rounded corners. Because tierColor is state, changing it recolors this whole
            // background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
                    .height(IntrinsicSize.Max)
                    .background(
                        tierColor ?: MaterialTheme.colorScheme.surface, RoundedCornerShape(45.dp)
                    )
                    .clip(RoundedCornerShape(45.dp))
            ) {
                Box {
                    Crossfade(targetState = expanded, label = "") { showTierUp ->
                        if (showTierUp) {
                            // The fourth argument switches tierColor to the after-order tier's
                            // color, and the first is the summary column height captured before
                            // the swap.
                            TierUpContent(
                                progress,
                                summary.tierAfterOrder,
                                summary.cumulativeAnnualPointsAfterOrder,
                                { tierColor = summary.tierAfterOrder.orderRewardTier.backgroundColor?.let { ColorParser.parseHexColor(it) } },
                                onDismiss
                            )
                        } else {
                            Column(
                                modifier = Modifier
                                    .onGloballyPositioned { progress = with(density) { it.size.height.toDp() } }
                                    .padding(start = 30.dp, end = 30.dp, bottom = 24.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The Box stacks PointsEarnedContent over UnlockedProductContent,
                                // 40dp below the top center, and the later child draws on top.
                                Box(modifier = Modifier.padding(bottom = 20.dp)) {
                                    UnlockedProductContent(
                                        dismissed,
                                        product,
                                        tierColor ?: Color.Unspecified,
                                        summary.totalPointsAfterOrder,
                                        { startAnimation() }
                                    )
                                    PointsEarnedContent(
                                        Modifier
                                            .align(Alignment.TopCenter)
                                            .padding(top = 40.dp),
                                        summary.earnedPoints,
                                        summary.totalPointsBeforeOrder,
                                        summary.totalPointsAfterOrder,
                                        visible
                                    )
                                }

                                // The progress section is left out entirely when there is no next
                                // tier.
                                summary.nextTier?.let { tier ->
                                    TierProgressContent(
                                        beforeProgress,
                                        afterProgress,
                                        pointsToNext,
                                        pointsAfterOrder,
                                        visible,
                                        summary.tierBeforeOrder,
                                        tier,
                                        summary.tierAfterOrder
                                    )
                                }

                                PrimaryButton(
                                    text = stringResource(R.string.receipt_rewards_button),
                                    modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                                    onClick = onDismiss
                                )

                                Text(
                                    text = stringResource(R.string.receipt_rewards_subtitle),
                                    color = Color.subtleText,
                                    fontStyle = FontStyle.Italic,
                                    style = MaterialTheme.appTypography.caption
                                )
                            }
                        }
                    }

                    // This sits in the outer Box rather than inside the Crossfade, so the close
                    // icon stays at the top end in both states.
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier
                            .padding(start = 30.dp, top = 38.dp, end = 30.dp, bottom = 24.dp)
                            .align(Alignment.TopEnd)
                            .noRippleClickable(onClick = { onDismiss() }),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    }
}
