/*
 * Shows a fixed-height 333 dp area that swaps between a points animation and the unlocked reward
 * product card, driven by the visible flag. When visible is false, NumberView plays with a
 * progress derived from points and calls onAnimationDone once its Rive animation reports a stop.
 * When visible is true, RewardProductView shows the product instead. Callers can flip visible from
 * onAnimationDone so the product follows the animation, with a horizontal slide between the two.
 */
package app.level

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import animation.view.NumberView
import animation.view.RiveListenerAdapter
import app.rive.runtime.kotlin.core.PlayableInstance
import com.talsabex.util.extensions.progressForPoints
import com.pos.fragment.OrderRewardSummary

@Composable
fun RewardAnimationAndProductView(
    visible: Boolean,
    product: OrderRewardSummary.UnlockedProduct?,
    color: Color,
    points: Int,
    onAnimationDone: () -> Unit,
) {
    // AnimatedContent keys on visible, so each change of the flag runs the transition below and
    // keeps the old content on screen until it has slid away.
    AnimatedContent(
        targetState = visible,
        modifier = Modifier
            .fillMaxWidth()
            .height(333.dp),
        transitionSpec = {
            if (this.targetState) {
                // Showing the product slides the new content in from the right and the old out to
                // the left; on a 400 px wide area the incoming content starts at x = 400 and the
                // outgoing one ends at x = -400.
                slideInHorizontally(
                    animationSpec = tween(),
                    initialOffsetX = { fullWidth -> fullWidth },
                ) togetherWith slideOutHorizontally(
                    targetOffsetX = { fullWidth -> -fullWidth },
                    animationSpec = tween(),
                )
            } else {
                // Going back to the animation mirrors this: content enters from the left and
                // leaves to the right, so the motion reads as a return.
                slideInHorizontally(
                    animationSpec = tween(),
                    initialOffsetX = { fullWidth -> -fullWidth },
                ) togetherWith slideOutHorizontally(
                    targetOffsetX = { fullWidth -> fullWidth },
                    animationSpec = tween(),
                )
            }
        },
        label = "Animate to product",
    ) { targetState ->
        if (targetState) {
            // The 150 dp top padding sits the card lower inside the 333 dp area than the
            // animation, which starts at 85 dp.
            RewardProductView(
                modifier = Modifier.padding(top = 150.dp),
                product = product,
            )
        } else {
            Box(
                modifier = Modifier
                    .padding(top = 85.dp),
            ) {
                // The caption resource and the progress from progressForPoints are handed to
                // NumberView unchanged; the points-to-progress mapping happens inside that helper.
                NumberView(
                    compose = Modifier.fillMaxSize(),
                    progress = progressForPoints(points = points),
                    caption = R.raw.account_points,
                    listener = object : RiveListenerAdapter() {
                        override fun notifyStop(animation: PlayableInstance) {
                            // Runs each time the Rive runtime reports this animation as stopped,
                            // which is the signal callers get that the points animation has
                            // finished.
                            onAnimationDone()
                        }
                    },
                )
                // Fades the top of the animation from the given color
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .height(112.dp)
                        .background(
                            brush = Brush.verticalGradient(listOf(color, Color.Transparent)),
                        ),
                )
            }
        }
    }
}
