/*
 * Builds a swipe-to-reveal row: a foreground content slot that the user drags left to expose one
 * or two action buttons lying beneath it at the end edge. A single AnchoredDraggableState with two
 * anchors drives both layers. The foreground moves left by the state's offset while the buttons
 * slide in from beyond the end by the same amount. Tapping the primary button starts an animation
 * back to the resting anchor, using a coroutine scope tied to this composition, before it runs the
 * caller's action.
 */
package app.ui.components

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import theme.appTypography
import app.ui.theme.secondaryButtonBackground
import app.sourcelabel.thenIf
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Layout containing a foreground [content] item and two background buttons, revealed by dragging this item to
 * the left.
 * The first (primary) button is persistent. The second (secondary) button is optional.
 * Nothing is displayed for the secondary button if null [secondaryButtonText] is provided.
 */

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DraggableItem(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit = {},
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val localDensity = LocalDensity.current
    // Each button has this width, and viewWidth converts the total width to pixels. For example,
    // at density 2 one button gives 224 px and two give 448 px.
    val buttonWidth = 112.dp
    val viewWidth: Float = with(localDensity) {
        if (secondaryButtonText == null) {
            buttonWidth.toPx()
        } else {
            2.times(buttonWidth).toPx()
        }
    }

    // remember has no keys here, so the state is built once and its anchors keep the viewWidth and
    // density of the first composition. Full is the resting offset 0 and Buttons is at viewWidth.
    // To change anchor, a release must pass half that gap (112 px out of 224) or fling faster than
    // 100 dp per second.
    val draggableState = remember {
        val anchors = DraggableAnchors {
            DraggedState.Full at 0f
            DraggedState.Buttons at viewWidth
        }
        AnchoredDraggableState(
            initialValue = DraggedState.Full,
            anchors = anchors,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(localDensity) { 100.dp.toPx() } },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay()
        )
    }

    val scope = rememberCoroutineScope()

    /**
     * Slides this content to the full width, making buttons disappear.
     */
    fun settleToFull() {
        // launch only schedules the animation, so code after this call runs before the row moves.
        // The animation stops if this item leaves composition.
        scope.launch { draggableState.animateTo(DraggedState.Full) }
    }

    // IntrinsicSize.Min gives the box the content's minimum height, so the fillMaxHeight buttons
    // match the foreground row. The buttons are declared first, so they are drawn under the
    // dragged content.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
    ) {
        // buttons
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset {
                    // Mirrors the foreground. At offset 0 the buttons are pushed viewWidth past
                    // the end and hidden, and at offset viewWidth they sit flush with the end.
                    // With viewWidth 448 and offset 224 they are shifted 224 px, so half of them
                    // shows.
                    IntOffset((-draggableState.requireOffset() + viewWidth).roundToInt(), 0)
                }
        ) {
            Row {
                if (secondaryButtonText != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(buttonWidth)
                            .background(Color.secondaryButtonBackground())
                            .clickable {
                                // The secondary action does not settle the row, so the buttons
                                // stay revealed after the tap.
                                onSecondaryAction()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = secondaryButtonText,
                            color = MaterialTheme.colors.onSecondary,
                            style = MaterialTheme.appTypography.middleText()
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(buttonWidth)
                        .background(MaterialTheme.colors.background)
                        .clickable {
                            // Settling first hides the buttons as soon as the primary action is
                            // chosen, while the animation runs alongside onPrimaryAction.
                            settleToFull()
                            onPrimaryAction()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = primaryButtonText,
                        color = MaterialTheme.colors.error,
                        style = MaterialTheme.appTypography.buttonLabels()
                    )
                }
            }
        }

        // dragging one
        Box(
            modifier = Modifier
                .thenIf(enabled) {
                    // Only this offset sits inside thenIf. The anchoredDraggable modifier below is
                    // outside it, so the drag state is attached whatever enabled is.
                    offset {
                        IntOffset(-draggableState.requireOffset().roundToInt(), 0)
                    }
                }
                .anchoredDraggable(
                    state = draggableState,
                    reverseDirection = true,
                    orientation = Orientation.Horizontal
                )
        ) {
            content()
        }
    }
}
