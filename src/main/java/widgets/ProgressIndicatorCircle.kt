/*
 * Draws a progress ring on a square Canvas: a full track circle, then an arc from the top sweeping
 * 360 × progress degrees. The shown value lives in an Animatable that animates over one second
 * with isMockEnabled, or jumps straight to the target otherwise, whenever the clamped target
 * changes.
 */
package widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * A ring filled clockwise from the top to [loadedProgress] (0..1) over [trackColor]. With
 * [isMockEnabled] the fill animates up from empty; otherwise it shows the value at once.
 */
@Composable
fun ProgressIndicatorCircle(
    modifier: Modifier = Modifier,
    loadedProgress: Float,
    isMockEnabled: Boolean,
    progressColor: Color,
    trackColor: Color,
    strokeWidth: Dp,
) {
    // Out-of-range input is clamped: 1.4 draws a full ring and -0.2 an empty one.
    val target = loadedProgress.coerceIn(0f, 1f)
    // Remembered without keys, so the starting value is fixed at first composition: 0 with
    // isMockEnabled, so the first fill animates up.
    val progress = remember { Animatable(if (isMockEnabled) 0f else target) }
    // Keyed on target only, so changing isMockEnabled alone takes effect at the next target
    // change.
    LaunchedEffect(target) {
        if (isMockEnabled) progress.animateTo(target, tween(durationMillis = 1000)) else progress.snapTo(target)
    }
    Canvas(modifier = modifier.aspectRatio(1f)) {
        val stroke = strokeWidth.toPx()
        // The stroke is centred on the arc's path, so the arc is inset by half its width to stay
        // inside the canvas: 100 px wide with a 10 px stroke gives a 90×90 box at (5, 5).
        val inset = stroke / 2
        val arcSize = Size(size.width - stroke, size.height - stroke)
        drawArc(trackColor, 0f, 360f, false, Offset(inset, inset), arcSize, style = Stroke(stroke))
        // Starts at -90° (the top); progress 0.25 sweeps 90° clockwise, ending at the right.
        drawArc(
            progressColor, -90f, 360f * progress.value, false, Offset(inset, inset), arcSize,
            style = Stroke(stroke, cap = StrokeCap.Round)
        )
    }
}
