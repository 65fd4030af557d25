package overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.talsabex.compose.theme.Highlight
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.compose.KonfettiView

/**
 * The celebration drawn over a finished screen: two mirrored confetti bursts at mid height, one
 * from the left edge at -45 degrees and one from the right at -135, each emitting 30 particles per
 * second for one second after a 1000 ms delay (the feedback finished view's parade).
 */
@Composable
fun FullScreenOverlay(modifier: Modifier = Modifier) {
    KonfettiView(
        modifier = modifier,
        parties = confettiParade(),
    )
}

/**
 * Two mirrored bursts at mid height: one from the left edge at -45 degrees, one from the right
 * at -45 - 90 = -135.
 * Drawn by [FullScreenOverlay] and by the feedback finished view.
 */
fun confettiParade(): List<Party> {
    // After a 1000 ms delay, each burst emits 30 particles per second for one second.
    val parade = Party(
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
    return listOf(
        parade,
        parade.copy(
            angle = parade.angle - 90,
            position = Position.Relative(1.0, 0.5),
        )
    )
}
