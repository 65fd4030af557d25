/*
 * Plays a tier-unlock sequence in fixed order. When showTierAnimation reports done, a circle in
 * the tier's background colour grows from 0 to 1000 dp while sliding up from a 90 dp offset. Once
 * that growth ends, onDoneAnimating is called and isVisible is set, which drops the circle and
 * crossfades in the unlocked-tier details wired to onDismiss. Control moves one way through the
 * local expanded and isVisible flags, which are never reset here.
 */
package app.level

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pos.fragment.OrderRewardSummary
import app.sourcelabel.ColorParser
import app.sourcelabel.`if`
import app.tracking.TrackedContent

@Composable
fun NewTierAnimationView(
    height: Dp,
    newTier: OrderRewardSummary.TierAfterOrder,
    tierIndex: Int,
    onDoneAnimating: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Both flags start false and only ever become true: first expanded, after the tier animation,
    // then isVisible, after the growth finishes.
    var isVisible by remember { mutableStateOf(false) }
    val scale = remember { mutableStateOf(1.0f) }
    var expanded by remember { mutableStateOf(false) }
    // Once the background has finished growing, the unlocked-tier details are shown.
    val animatedSize by animateDpAsState(
        targetValue = if (expanded) 1000.dp else 0.dp,
        animationSpec = tween(1000),
        label = "background color size animation",
        finishedListener = {
            onDoneAnimating()
            isVisible = true
        }
    )
    val animatedOffset by animateDpAsState(
        targetValue = if (expanded) 0.dp else 90.dp,
        animationSpec = tween(1000),
        label = "background color offset animation",
    )
    // The caller's height is attached under the condition isVisible.not(), which gives the circle
    // and tier animation a fixed frame until the details take over.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .`if`(isVisible.not()) {
                height(height)
            },
        contentAlignment = Alignment.Center,
    ) {
        if (!isVisible) {
            // Unbounded wrapContentWidth lets the 1000 dp circle exceed the parent's width instead
            // of being clamped. A null backgroundColor falls back to transparent, so the growth
            // still runs and still ends the sequence.
            Box(
                modifier = Modifier
                    .wrapContentWidth(unbounded = true)
                    .width(animatedSize)
                    .height(animatedSize)
                    .offset(y = animatedOffset)
                    .background(
                        color = newTier.orderRewardTier.backgroundColor?.let { ColorParser.parseHexColor(it) }
                            ?: Color.Transparent,
                        shape = CircleShape
                    )
            )
        }
        TrackedContent(
            newTier.orderRewardTier.rewardTierId,
            "new_tier_unlocked_view",
        ) {
            // This onDone is the only place expanded becomes true, so without that callback the
            // circle never grows and the details never appear.
            showTierAnimation(
                Modifier
                    .width(350.dp)
                    .offset(y = (-40).dp),
                newTier.orderRewardTier,
                onDone = { expanded = true }
            )
        }
        // The lambda parameter shadows the outer isVisible; with the default spec the details fade
        // in once the flag turns true.
        Crossfade(targetState = isVisible, label = "") { isVisible ->
            if (isVisible) {
                showTierUnlocked(
                    modifier = Modifier.padding(start = 30.dp, top = 195.dp, end = 30.dp, bottom = 24.dp),
                    newTier = newTier,
                    tierIndex = tierIndex,
                    onDismiss = onDismiss
                )
            }
        }
    }
}
