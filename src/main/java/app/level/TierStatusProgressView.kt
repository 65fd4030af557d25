/*
 * Draws one rewards row: the current tier's badge and name, a rounded progress bar, a points
 * caption with an arrow to the next tier's name, and a trailing badge. When showProgress turns
 * true, the bar's fill animates from previousProgress to newProgress. At the same time the caption
 * crossfades from currentPoints to pointsToNext; both transitions take 1000 ms, so they run in
 * step. The bar's measured width is kept in local state, and the fill is sized as a fraction of
 * it, so the fill width relies on a layout pass having reported that width.
 */
package app.level

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.animation.AnimationConfig
import app.ui.animation.KeyedAnimatedContent
import app.ui.components.rememberResizedImagePainter
import com.talsabex.R
import com.talsabex.util.extensions.formatWithCommas
import com.pos.fragment.OrderRewardSummary
import theme.appTypography
import theme.getGrey20
import theme.getGrey60

/**
 * Progress values are fractions of the bar, where 1f fills it, and values above 1f draw a full
 * bar. newTier is read only for its reward tier id, which keys the trailing badge's animation.
 */
@Composable
fun TierStatusProgressView(
    previousProgress: Float,
    newProgress: Float,
    currentPoints: Int,
    pointsToNext: Int,
    showProgress: Boolean,
    currentTier: OrderRewardSummary.TierBeforeOrder,
    nextTier: OrderRewardSummary.NextTier,
    newTier: OrderRewardSummary.TierAfterOrder,
) {
    // The target follows showProgress: while it is false the fill rests at previousProgress, and
    // flipping it to true tweens the fill toward newProgress. For example, previousProgress 0.4
    // and newProgress 0.7 grow the fill from 40% to 70% of the bar.
    val animatedProgress by animateFloatAsState(
        targetValue = if (showProgress) newProgress else previousProgress,
        label = "tier progress",
        animationSpec = tween(durationMillis = 1000)
    )

    // Holds the bar width as Dp, converted from the pixel size reported in onGloballyPositioned.
    // It starts at 0.dp, so the fill has zero width until the first layout pass writes the real
    // width.
    var progressSizePixels by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Row(
        modifier = Modifier.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Image(
            contentDescription = "Current tier badge",
            painter = rememberResizedImagePainter(
                currentTier.orderRewardTier.badgeImageUrl
            ),
            modifier = Modifier.size(30.dp)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.see_tier, currentTier.orderRewardTier.name),
                modifier = Modifier.padding(bottom = 10.dp),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.titleMedium,
            )
            // Clipping here trims both the outline and the fill to the 25.dp rounded shape.
            // CenterStart anchors the fill at the start edge, so it grows from there.
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(RoundedCornerShape(25.dp))
                    .onGloballyPositioned {
                        // Remember the measured bar width so the fill can be scaled to it
                        progressSizePixels = with(density) { it.size.width.toDp() }
                    }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(1.dp, Color.getGrey20(), RoundedCornerShape(25.dp))
                )

                // Fill width is the bar width times animatedProgress, capped at the full width
                // once progress passes 1f. For a 200.dp bar, 0.35 gives 70.dp and 1.2 gives
                // 200.dp.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(if (animatedProgress > 1f) progressSizePixels else progressSizePixels * animatedProgress)
                        .background(MaterialTheme.colorScheme.primary)
                )
            }

            Row(
                modifier = Modifier.padding(top = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // animateContentSize eases the width change when the two captions differ in
                // length, such as a value that gains a comma.
                Box(
                    modifier = Modifier.animateContentSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Uses the same 1000 ms tween as the bar, so the caption swap and the fill
                    // move finish together. Both branches format their number through the same
                    // R.string.pts resource.
                    Crossfade(
                        targetState = showProgress,
                        animationSpec = tween(1000),
                        label = ""
                    ) { show ->
                        if (show) {
                            Text(
                                text = stringResource(R.string.pts, pointsToNext.formatWithCommas()),
                                color = Color.getGrey60(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.appTypography.bodySmall,
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.pts, currentPoints.formatWithCommas()),
                                color = Color.getGrey60(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.appTypography.bodySmall,
                            )
                        }
                    }
                }

                Icon(
                    painter = painterResource(id = R.drawable.arrow_right_24),
                    contentDescription = "Arrow right",
                    modifier = Modifier.size(20.dp)
                )

                Text(
                    text = stringResource(R.string.see_tier, nextTier.orderRewardTier.name),
                    color = Color.getGrey60(),
                    style = MaterialTheme.appTypography.bodySmall,
                )
            }
        }
        // The y offset and unbounded wrapContentSize let the badge draw outside its 30.dp slot.
        // The image inside adds 31.dp padding and a -10.dp offset, which cancels this box's +10.dp
        // vertical shift.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .offset(y = 10.dp)
                .size(30.dp)
                .wrapContentSize(unbounded = true)
        ) {
            // The animation is keyed on newTier's reward tier id, with a 2000 ms duration and no
            // delay.
            KeyedAnimatedContent(
                newTier.orderRewardTier.rewardTierId,
                "tier_status_progress_view",
                animationConfig = AnimationConfig(durationMillis = 2000, delayMillis = 0),
            ) {
                // The content draws nextTier's badge image, while newTier supplies only the key
                // above.
                Image(
                    contentDescription = "Next tier badge",
                    painter = rememberResizedImagePainter(
                        nextTier.orderRewardTier.badgeImageUrl
                    ),
                    modifier = Modifier.padding(31.dp).size(30.dp).offset(y = (-10).dp)
                )
            }
        }
    }
}
