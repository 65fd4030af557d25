/*
 * Builds a confetti effect from two particle systems. ConfettiView picks the start and end emitter
 * positions from the alignment. createParticleSystems then makes one system plus a copy of it, and
 * hands both to ConfettiRenderer. The two systems share color, shapes, speed, delay and emitter
 * settings, and differ only in angle and position.
 */
package app.confetti

import particles.ConfettiSystem
import particles.EmitterOptions.RelativePosition
import rendering.ConfettiRenderer
import emitter.TimedSpawner
import geom.ParticleShape
import geom.ParticleShape.CircleShape
import geom.ParticleShape.RectangleShape
import models.Size
import theme.themeColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.util.concurrent.TimeUnit

@Composable
fun ConfettiView(
    modifier: Modifier = Modifier,
    color: Color = Color.themeColor,
    angleRangeStart: Int = 1000,
    angleRangeEnd: Long = 1000,
    speedRange: Float = 10f,
    distributedParticlesCount: Int = 30,
    burstParticlesCount: Int = 30,
    alignment: ConfettiAlignment = ConfettiAlignment.INWARDS
) {
    // INWARDS puts the emitters at 0.0 and 1.0 on the first coordinate, both at 0.5 on the second.
    // OUTWARDS puts both at 0.5, 0.5, so the two systems start from the same point.
    val relativePositionStart =
        when (alignment) {
            ConfettiAlignment.INWARDS -> RelativePosition(0.0, 0.5)
            ConfettiAlignment.OUTWARDS -> RelativePosition(0.5, 0.5)
        }

    val relativePositionEnd =
        when (alignment) {
            ConfettiAlignment.INWARDS -> RelativePosition(1.0, 0.5)
            ConfettiAlignment.OUTWARDS -> RelativePosition(0.5, 0.5)
        }

    ConfettiRenderer(
        modifier = modifier,
        particleSystems =
            createParticleSystems(
                color = color,
                angleRangeEnd = angleRangeEnd,
                distributedParticlesCount = distributedParticlesCount,
                burstParticlesCount = burstParticlesCount,
                speedRange = speedRange,
                relativePositionStart = relativePositionStart,
                angleRangeStart = angleRangeStart,
                relativePositionEnd = relativePositionEnd,
            ),
    )
}

private fun createParticleSystems(
    color: Color,
    angleRangeEnd: Long,
    distributedParticlesCount: Int,
    burstParticlesCount: Int,
    speedRange: Float,
    relativePositionStart: RelativePosition,
    angleRangeStart: Int,
    relativePositionEnd: RelativePosition,
): List<ConfettiSystem> {
    // toArgb packs the Compose color into a single ARGB Int, the form the colors list holds.
    val colorHex = color.toArgb()
    // Circles and rectangles each appear twice, so the two shapes are listed in equal numbers.
    val shapes =
        listOf<ParticleShape>(
            CircleShape,
            CircleShape,
            RectangleShape,
            RectangleShape,
        )

    val colors = listOf(colorHex)
    // angleRangeEnd is passed here as the emitter's duration, in milliseconds.
    val timedEmitter = TimedSpawner(angleRangeEnd, TimeUnit.MILLISECONDS)

    // burstParticlesCount goes in as spread, speedRange as speed, angleRangeStart as delay, and
    // distributedParticlesCount as the spawner's argument.
    val firstOfSystem =
        ConfettiSystem(
            angle = -45,
            spread = burstParticlesCount,
            speed = speedRange,
            maxSpeed = 30f,
            damping = 0.9f,
            size = listOf(Size(15)),
            colors = colors,
            shapes = shapes,
            position = relativePositionStart,
            delay = angleRangeStart,
            emitter = timedEmitter.spawner(distributedParticlesCount),
        )
    // Subtracting 90 turns -45 into -135, mirroring the first system around -90. The copy starts
    // from relativePositionEnd.
    val oppositeOfSystem =
        firstOfSystem.copy(
            angle = firstOfSystem.angle - 90,
            position = relativePositionEnd,
        )

    return listOf(firstOfSystem, oppositeOfSystem)
}
