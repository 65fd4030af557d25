/*
 * Plays the small loading-spinner Lottie resource at a square size, looping for Int.MAX_VALUE
 * iterations, and runs only while playing is true.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animation.view.LottieAnimation
import androidx.compose.ui.layout.ContentScale
import com.talsabex.R

// A random value from this range is handed to each spinner animation
private val startOffsetRange = 0..10

@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    size: Dp = 80.dp,
    playing: Boolean = true
) {
    // startOffsetRange.random() is not remembered, so a new offset is picked each time this
    // function recomposes.
    LottieAnimation(
        modifier = modifier.size(size),
        resId = R.raw.loading_spinner_small,
        iterations = Int.MAX_VALUE,
        startOffset = startOffsetRange.random(),
        contentScale = ContentScale.Fit,
        playing = playing
    )
}
