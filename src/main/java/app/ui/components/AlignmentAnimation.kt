package app.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/**
 * Reading value inside derivedStateOf lets each animation frame trigger recalculation.
 */
private fun getHorizontalBias(horizontalBias: State<Float>): Float {
    return horizontalBias.value
}

private fun getVerticalBias(verticalBias: State<Float>): Float {
    return verticalBias.value
}

/**
 * User-provided target alignments can be converted into animations with this animation composable.
 * The target must be a [BiasAlignment]; its horizontal and vertical biases are animated separately
 * with [animationSpec].
 *
 * @param targetAlignment target value (see [Alignment]) to animate towards
 *
 * @return [State] of [Alignment] object that's updated on each animation frame change until
 * a final [targetAlignment] is reached
 */
@Composable
fun animateAlignmentAsState(
    targetAlignment: Alignment,
    animationSpec: AnimationSpec<Float> = spring()
): State<Alignment> {
    // Throws ClassCastException for any Alignment that is not a BiasAlignment.
    val biasAlignment = targetAlignment as BiasAlignment
    // Both axes use the same animationSpec but animate independently.
    val horizontalBias = animateFloatAsState(
        targetValue = biasAlignment.horizontalBias,
        animationSpec = animationSpec
    )

    val verticalBias = animateFloatAsState(
        targetValue = biasAlignment.verticalBias,
        animationSpec = animationSpec
    )

    // remember keeps one State object across recompositions; derivedStateOf rebuilds the
    // BiasAlignment whenever either bias changes. For example, moving from TopStart (-1, -1) to
    // BottomEnd (1, 1) passes values such as (0, 0) on the way.
    val alignment = remember { derivedStateOf {
        BiasAlignment(
            getHorizontalBias(horizontalBias),
            getVerticalBias(verticalBias)
        )
    } }
    return alignment
}
