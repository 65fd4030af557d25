/*
 * Draws a weekly/monthly selector in which a black highlight pill is dragged or animated between
 * two anchors behind the two labels. FrequencySchedulePicker keeps a swipeable state where anchor
 * 0 means WEEKLY and 1 means MONTHLY. It moves that state when the caller passes a new frequency
 * and reports anchor changes back through onFrequencyChange. Each Pill measures itself into a
 * shared pillSize, which sets both the highlight's size and the second anchor's offset. The
 * highlight's offset becomes a progress value per label, which Pill turns into a gray shade so the
 * covered label reads white.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.util.extensions.toDp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Renders the picker at 400 dp wide, starting on WEEKLY, with a callback that does nothing.
 */
@Preview(
    name = "Frequency Schedule Picker",
    showBackground = true,
    widthDp = 400,
)
@Composable
private fun PreviewFrequencySchedulePicker() {
    TalsabexTheme {
        FrequencySchedulePicker(
            frequency = FrequencyEnum.WEEKLY,
            onFrequencyChange = { },
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FrequencySchedulePicker(
    frequency: FrequencyEnum,
    onFrequencyChange: (FrequencyEnum) -> Unit = {},
) {
    // Placeholder until the first layout pass: the height of 0 hides the highlight until a Pill
    // reports its real size, and the measured width then becomes the distance between the two
    // anchors.
    var pillSize by remember { mutableStateOf(IntSize(500, 0)) }
    // State 0 is WEEKLY and 1 is MONTHLY, the same mapping used by the anchors and both effects
    // below.
    val swipeableState = rememberSwipeableState(if (frequency == FrequencyEnum.WEEKLY) 0 else 1)

    // Rebuilt on each recomposition, so the MONTHLY anchor follows the measured pill width; with
    // 180 px pills, the MONTHLY anchor sits at 180 px.
    val anchors = mapOf(
        0f to 0,
        pillSize.width.toFloat() to 1
    )

    // Runs on first composition and whenever the caller passes a different frequency. It echoes
    // the value back, then animates the highlight to the matching anchor, so a click moves the
    // pill only once the caller feeds the new frequency back in.
    LaunchedEffect(frequency) {
        onFrequencyChange.invoke(frequency)
        swipeableState.animateTo(
            targetValue = if (frequency == FrequencyEnum.WEEKLY) 0 else 1
        )
    }

    // Keyed on the anchor the current swipe started from, so it fires again only when that
    // starting anchor changes; 0 reports WEEKLY and any other value reports MONTHLY.
    LaunchedEffect(swipeableState.progress.from) {
        onFrequencyChange.invoke(
            if (swipeableState.progress.from == 0) FrequencyEnum.WEEKLY else FrequencyEnum.MONTHLY
        )
    }

    // With FractionalThreshold(0.3f), a drag released past 30% of the gap settles on the other
    // anchor, for example past 54 px with 180 px pills.
    Box(
        modifier = Modifier
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
                resistance = ResistanceConfig(basis = 0.1f)
            )
            .clip(RoundedCornerShape(50))
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )
            .border(
                width = 1.dp,
                color = Color.Black,
                shape = RoundedCornerShape(50)
            )
    ) {

        // Moving Pill color
        Box(
            modifier = Modifier
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                .size(pillSize.width.toDp(), pillSize.height.toDp())
                .clip(RoundedCornerShape(50)) // Rounded corners
                .background(Color.Black) // Fill color
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
        )

        // Drawn after the highlight Box, so the labels sit on top of it.
        Row {
            // Progress is 1 at offset 0 (white text on the black pill) and 0 at the MONTHLY
            // anchor; values above 1 from dragging left are clamped inside Pill.
            Pill(
                modifier = Modifier.onGloballyPositioned {
                    // Both pills write this same state, and weight(1f) gives them equal shares of
                    // the row, so the width reported by either one matches.
                    pillSize = it.size
                },
                frequency = stringResource(R.string.subscription_frequency_week),
                discount = SubscriptionsManager.weeklyFrequencyInfo?.getSaveRateLabel(LocalContext.current) ?: "",
                progress = 1f - (swipeableState.offset.value / pillSize.width),
                onClick = {
                    onFrequencyChange(FrequencyEnum.WEEKLY)
                }
            )
            // With a 180 px width and a 90 px offset this is 0.5, giving shade 127 on both labels.
            val rowProgress = swipeableState.offset.value / pillSize.width
            // Dragging past the WEEKLY anchor makes the offset negative, so the progress is
            // floored at 0 here.
            val monthlyProgress = if (rowProgress < 0) 0f else rowProgress

            Pill(
                modifier = Modifier.onGloballyPositioned {
                    pillSize = it.size
                },
                frequency = stringResource(R.string.subscription_frequency_month),
                discount = SubscriptionsManager.monthlyFrequencyInfo?.getSaveRateLabel(LocalContext.current) ?: "",
                progress = monthlyProgress,
                onClick = {
                    onFrequencyChange(FrequencyEnum.MONTHLY)
                }
            )
        }
    }
}

/**
 * Declared on RowScope so that it can use weight inside the picker's Row.
 */
@Composable
private fun RowScope.Pill(
    modifier: Modifier = Modifier,
    frequency: String,
    discount: String,
    progress: Float,
    onClick: () -> Unit,
) {
    // Calculate the color gradient value: a gray shade that brightens with progress
    val colorValue = min(255f, max(0f, 255 * progress)).toInt()
    // Progress 0.4 gives 102, a dark gray; the min/max clamp holds a value such as 1.1 at 255.
    val contentColor = Color(colorValue, colorValue, colorValue)

    // The weight splits the row evenly, and the clip keeps the ripple and click area inside the
    // rounded shape.
    Column(
        modifier = modifier
            .weight(1f)
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = frequency,
            color = contentColor,
            style = MaterialTheme.typography.h6
        )
        // Shows an empty string when the subscription manager has no info for this frequency.
        Text(
            text = discount,
            color = contentColor,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.caption,
        )
    }
}
