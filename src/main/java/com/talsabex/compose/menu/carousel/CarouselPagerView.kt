/*
 * Draws a row of carousel page indicators: pages before the current index are black dots, later
 * pages are gray dots, and the current page is a small progress bar that fills over time. The bar
 * counts up in 100 ms ticks while not paused, then calls the caller's callback, which is expected
 * to advance the index so the row recomposes with the next page current.
 */
package com.talsabex.compose.menu.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.ui.shapes.CircleShape
import com.talsabex.compose.theme.Gray70
import kotlinx.coroutines.delay

@Composable
fun CarouselPagerView(
    modifier: Modifier = Modifier,
    isPaused: Boolean,
    items: List<MarketingCarouselItemWrapper>,
    currentIndex: Int,
    onGoNext: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        items.forEachIndexed { index, marketingCarouselItemWrapper ->
            val state = when {
                currentIndex > index -> CarouselPagerDotState.Seen
                // Only the current page's dot carries its item's duration, which sets how long its
                // bar takes to fill.
                currentIndex == index -> CarouselPagerDotState.Current(marketingCarouselItemWrapper.duration)
                else -> CarouselPagerDotState.Unseen
            }
            CarouselPagerDot(isPaused = isPaused, state = state, onGoNext = onGoNext)
        }
    }
}

@Composable
fun CarouselPagerDot(
    isPaused: Boolean,
    state: CarouselPagerDotState,
    onGoNext: () -> Unit
) {
    when (state) {
        CarouselPagerDotState.Seen -> {
            CircleShape(modifier = Modifier.size(6.dp), color = Color.Black, borderColor = Color.Black)
        }
        CarouselPagerDotState.Unseen -> {
            CircleShape(modifier = Modifier.size(6.dp), color = Color.Gray70, borderColor = Color.Gray70)
        }
        is CarouselPagerDotState.Current -> {
            CarouselProgressShape(isPaused, state.duration, onGoNext)
        }
        else -> {}
    }
}

@Composable
fun CarouselProgressShape(
    isPaused: Boolean,
    duration: Int,
    onComplete: () -> Unit
) {
    var currentDuration by remember { mutableDoubleStateOf(0.0) }
    var currentProgress by remember { mutableDoubleStateOf(0.0) }

    // The limit is counted in 100 ms ticks, ten per duration unit, so a duration of 5 gives 50
    // ticks, about five seconds.
    val cappedTimeout = duration * 10.0

    // Keyed on both the count and the pause flag, so each change relaunches the effect; the first
    // check covers a relaunch once the limit is already reached.
    LaunchedEffect(key1 = currentDuration, isPaused) {
        if (currentDuration >= cappedTimeout) {
            onComplete()
            return@LaunchedEffect
        }
        delay(100)
        while (true) {
            // While paused the loop keeps polling every 100 ms without advancing the count.
            if (isPaused) {
                // paused - do nothing
            } else {
                currentDuration += 1.0
            }
            // The fill is a fraction of the limit: 25 of 50 ticks gives 0.5.
            currentProgress = currentDuration / cappedTimeout
            if (currentDuration >= cappedTimeout) {
                onComplete()
                return@LaunchedEffect
            }
            delay(100)
        }
    }
    LinearProgressIndicator(
        progress = currentProgress.toFloat(),
        modifier = Modifier
            .height(6.dp)
            .width(30.dp),
        strokeCap = StrokeCap.Round
    )

}
