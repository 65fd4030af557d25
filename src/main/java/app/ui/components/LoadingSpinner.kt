package app.ui.components

import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animation.view.LottieAnimation
import o1.h_2

// A random value from this range is handed to each spinner animation
private val startOffsetRange = 0..10

@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    size: Dp = 80.dp,
    playing: Boolean = true
) {
    // Int.MAX_VALUE iterations keep it looping; the offset is not remembered, so it is picked anew
    // on every recomposition.
    LottieAnimation(
        modifier = modifier.t(size),
        resId = 2131951619,
        iterations = Int.MAX_VALUE,
        startOffset = startOffsetRange.random(),
        contentScale = h_2.a.e(),
        playing = playing
    )
}
