package rewards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pos.fragment.OrderRewardSummary
import theme.appTypography

/**
 * The points this order earned; once visible, the total counts up from the balance before the
 * order to the balance after it.
 */
@Composable
fun PointsEarnedContent(
    modifier: Modifier,
    earnedPoints: Int,
    totalPointsBeforeOrder: Int,
    totalPointsAfterOrder: Int,
    visible: Boolean
) {
    val total by animateIntAsState(
        targetValue = if (visible) totalPointsAfterOrder else totalPointsBeforeOrder,
        animationSpec = tween(1500),
        label = "points"
    )
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = "+$earnedPoints", style = MaterialTheme.appTypography.heading)
        Text(text = total.toString(), style = MaterialTheme.appTypography.title)
    }
}

/**
 * Progress toward the next tier: the bar moves from the progress before the order to the progress
 * after it once visible, and the points still missing are shown with the next tier's name.
 */
@Composable
fun TierProgressContent(
    beforeProgress: Float,
    afterProgress: Float,
    pointsToNextBeforeOrder: Int,
    pointsToNextAfterOrder: Int,
    visible: Boolean,
    tierBeforeOrder: OrderRewardSummary.TierBeforeOrder,
    nextTier: OrderRewardSummary.NextTier,
    tierAfterOrder: OrderRewardSummary.TierAfterOrder
) {
    val progress by animateFloatAsState(
        targetValue = if (visible) afterProgress else beforeProgress,
        animationSpec = tween(1500),
        label = "tier progress"
    )
    val pointsToNext by animateIntAsState(
        targetValue = if (visible) pointsToNextAfterOrder else pointsToNextBeforeOrder,
        animationSpec = tween(1500),
        label = "points to next tier"
    )
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Text(
            text = if (visible) tierAfterOrder.orderRewardTier.name else tierBeforeOrder.orderRewardTier.name,
            style = MaterialTheme.appTypography.caption
        )
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().height(8.dp))
        Text(
            text = "$pointsToNext → ${nextTier.orderRewardTier.name}",
            style = MaterialTheme.appTypography.caption
        )
    }
}

/**
 * The tier reached with this order, at least as tall as the summary it replaces; onShown runs
 * once it is composed (it takes over the tier's color), onDismiss closes the dialog.
 */
@Composable
fun TierUpContent(
    height: Dp,
    tierAfterOrder: OrderRewardSummary.TierAfterOrder,
    cumulativeAnnualPoints: Int,
    onShown: () -> Unit,
    onDismiss: () -> Unit
) {
    LaunchedEffect(Unit) { onShown() }
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = height).padding(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)
    ) {
        Text(
            text = tierAfterOrder.orderRewardTier.name,
            style = MaterialTheme.appTypography.heading,
            textAlign = TextAlign.Center
        )
        Text(text = cumulativeAnnualPoints.toString(), style = MaterialTheme.appTypography.title)
    }
}

/**
 * The product this order unlocked, shown once the points animation is done (dismissed), on the
 * tier color (color) the dialog already paints; onStart
 * runs once when the content is first composed and starts that animation.
 */
@Composable
fun UnlockedProductContent(
    dismissed: Boolean,
    product: OrderRewardSummary.UnlockedProduct?,
    color: Color,
    totalPoints: Int,
    onStart: () -> Unit
) {
    LaunchedEffect(Unit) { onStart() }
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(visible = dismissed && product != null) {
            Text(
                text = product?.product?.name ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.appTypography.heading,
                textAlign = TextAlign.Center
            )
        }
    }
}
