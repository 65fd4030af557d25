/*
 * Draws a 270° gauge as three arcs on one Canvas: a full track, a slightly narrower arc in the
 * theme's onBackground colour over it, and a progress arc whose sweep follows an animated value.
 * The caller's progress is first clamped into a remembered state by a LaunchedEffect.
 * animateFloatAsState then tweens the drawn value toward that state over durationMillis, and every
 * change restarts the tween from the value currently shown. The gauge's size comes entirely from
 * the width BoxWithConstraints offers.
 */
package app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import logging.Logger
import theme.getBrandPink
import kotlin.math.min

/**
 * progress is a fraction of the 270° sweep, so 0.5 fills 135°. trackColor has no default and must
 * always be passed.
 */
@Composable
fun GaugeProgressBar(
    modifier: Modifier = Modifier,
    progress: Float = 0.60f,
    animate: Boolean = true,
    progressColor: Color = Color.getBrandPink(),
    trackColor: Color,
    strokeWidth: Dp = 20.dp,
    durationMillis: Int = 1000,
) {
    // With animate true the state starts at 0, so the first launch of the effect sweeps the gauge
    // up from empty. Otherwise it starts at progress and an in-range value shows at once. remember
    // has no key, so changing animate later does not reset this state.
    var progressState by remember {
        mutableFloatStateOf(
            if (animate) 0f
            else progress
        )
    }

    // The label only names the animation for Compose tooling and plays no part in the drawing.
    val progressValue by animateFloatAsState(
        targetValue = progressState,
        animationSpec = tween(durationMillis = durationMillis),
        label = "foreground_indicator"
    )
    // Runs when the gauge enters composition and whenever progress changes. NaN becomes 0 and values above 1 are capped, so
    // 1.4 draws a full 270° sweep.
    LaunchedEffect(progress) {
        Logger.log("startAnimation")
        progressState = min(if (progress.isNaN()) 0f else progress, 1f)

    }
    // This is read here because MaterialTheme is only readable in composable scope, and the Canvas
    // draw lambda is not composable.
    val backgroundColor = MaterialTheme.colorScheme.onBackground

    // BoxWithConstraints supplies maxWidth, which sets both the canvas size and the arc geometry
    // below. The caller's modifier applies to this box, not to the Canvas.
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Every arc spans a square oval of side maxWidth − strokeWidth, offset by half the stroke
        // so the stroke's outer edge touches the canvas edge. For example, maxWidth 200dp and
        // stroke 20dp give an oval from 10dp to 190dp. From −225° the arcs run clockwise to 45°,
        // leaving the gap at the bottom, so the canvas is only 0.88 × 200 = 176dp tall. The middle
        // arc's width subtracts 10 pixels, not dp. At density 2 that turns a 40px stroke into
        // 30px, leaving a 5px rim of track colour on each side.
        Canvas(
            modifier = Modifier
                .width(maxWidth)
                .height(maxWidth * 0.88f)
            ) {
            // Full-length track arc
            drawArc(
                color = trackColor,
                startAngle = -225f,
                sweepAngle = 270f,
                useCenter = false,
                topLeft = Offset(strokeWidth.div(2).toPx(), strokeWidth.div(2).toPx()),
                size = Size(
                    width = maxWidth.minus(strokeWidth).toPx(),
                    height = maxWidth.minus(strokeWidth).toPx()
                ),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round
                )
            )

            // Slightly thinner inner arc in the background color
            drawArc(
                color = backgroundColor,
                startAngle = -225f,
                sweepAngle = 270f,
                useCenter = false,
                topLeft = Offset(strokeWidth.div(2).toPx(), strokeWidth.div(2).toPx()),
                size = Size(
                    width = maxWidth.minus(strokeWidth).toPx(),
                    height = maxWidth.minus(strokeWidth).toPx()
                ),
                style = Stroke(
                    width = strokeWidth.toPx() - 10,
                    cap = StrokeCap.Round
                )
            )
            // Progress arc, proportional to the animated value
            drawArc(
                color = progressColor,
                startAngle = -225f,
                sweepAngle = 270f * progressValue,
                useCenter = false,
                topLeft = Offset(strokeWidth.div(2).toPx(), strokeWidth.div(2).toPx()),
                size = Size(
                    width = maxWidth.minus(strokeWidth).toPx(),
                    height = maxWidth.minus(strokeWidth).toPx()
                ),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round
                )
            )
        }
    }
}
