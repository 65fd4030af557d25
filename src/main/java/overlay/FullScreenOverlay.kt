package overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.talsabex.compose.theme.Highlight
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import java.util.concurrent.TimeUnit

/**
 * The celebration drawn over a finished screen: two mirrored confetti bursts at mid height, one
 * from the left edge at -45 degrees and one from the right at -135, each emitting 30 particles per
 * second for one second after a 1000 ms delay (the same parade as the feedback finished view).
 */
@Composable
fun FullScreenOverlay(modifier: Modifier = Modifier) {
    val burst = Party(
        angle = -45,
        spread = 30,
        speed = 10f,
        maxSpeed = 30f,
        damping = 0.9f,
        size = listOf(Size(15)),
        colors = listOf(Color.Highlight.toArgb()),
        shapes = listOf(Shape.Circle, Shape.Circle, Shape.Square, Shape.Square),
        position = Position.Relative(0.0, 0.5),
        delay = 1000,
        emitter = Emitter(1, TimeUnit.SECONDS).perSecond(30),
    )
    KonfettiView(
        modifier = modifier,
        parties = listOf(burst, burst.copy(angle = burst.angle - 90, position = Position.Relative(1.0, 0.5))),
    )
}
