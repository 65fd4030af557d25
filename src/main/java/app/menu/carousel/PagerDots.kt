/*
 * Draws a vertical column of pager dots, one per item, and gives each a state by comparing its
 * index with selectedPage. Seen and unseen pages show small circles. The current page shows a
 * timed progress bar, or a static pill when its item has no duration. The timed bar counts 100 ms
 * ticks while not paused and calls onGoNext once it fills, so moving selectedPage forward in
 * response hands Current to the next dot.
 */
package app.menu.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.ui.shapes.CircleShape
import theme.Grey20
import kotlinx.coroutines.delay
import theme.getGrey20

@Composable
fun HorizontalPagerViewDots(
  modifier: Modifier = Modifier,
  paused: Boolean,
  items: List<PagerItem>,
  selectedPage: Int,
  onGoNext: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(5.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier,
  ) {
    items.forEachIndexed { index, item ->
      val dotState = when {
        // With selectedPage = 2, indexes 0 and 1 are Seen, 2 is Current and 3 onward are Unseen.
        selectedPage > index -> PagerDotState.Seen
        selectedPage == index -> PagerDotState.Current(duration = item.duration)
        else -> PagerDotState.Unseen
      }
      PagerDot(paused = paused, state = dotState, onGoNext = onGoNext)
    }
  }
}

@Composable
fun PagerDot(
  paused: Boolean,
  state: PagerDotState,
  onGoNext: () -> Unit
) {

  when (state) {
    PagerDotState.Seen -> {
      CircleShape(
        modifier = Modifier.size(6.dp),
        color = Color.Black,
        borderColor = Color.Black,
      )
    }

    PagerDotState.Unseen -> {
      val color = Color.Grey20
      CircleShape(
        modifier = Modifier.size(6.dp),
        color = Color.Grey20,
        borderColor = color,
      )
    }

    is PagerDotState.Current -> {
      // A null duration shows a static pill with no timer, so this dot never calls onGoNext.
      if (state.duration != null) {
        PagerProgressShape(
          paused = paused, duration = state.duration, onComplete = onGoNext
        )
      } else {
        // 6 by 12 dp pill in the primary color, taller than the 6 dp circles.
        Box(
          modifier = Modifier
            .width(6.dp)
            .height(12.dp)
            .clip(MaterialTheme.shapes.small)
            .background(
              color = MaterialTheme.colorScheme.primary
            )
            .border(
              width = 1.dp,
              color = MaterialTheme.colorScheme.primary,
              shape = MaterialTheme.shapes.small
            )
        )
      }
    }
  }
}

@Composable
fun PagerProgressShape(paused: Boolean, duration: Int, onComplete: () -> Unit) {
  // Counts ticks of 100 ms, so duration is in seconds: duration 5 needs 50 ticks, which is 5 s of
  // unpaused time.
  var progress by remember { mutableDoubleStateOf(0.0) }
  var indicatorProgress by remember { mutableDoubleStateOf(0.0) }

  // Avanza un paso cada 100 ms mientras no esté en pausa; al llegar a duration * 10 llama a onComplete.
  LaunchedEffect(progress, paused) {
    // A duration of 0 or less skips the loop, so onComplete runs at once.
    while (progress < duration * 10.0) {
      delay(100)
      // Ticks keep passing while paused, but progress is not advanced, so the bar holds its place.
      if (!paused) {
        progress += 1.0
      }
      // Fraction from 0 to 1 for the indicator: duration 5 with progress 25 gives 0.5.
      indicatorProgress = (progress / (duration * 10.0))
    }
    onComplete()
  }

  LinearProgressIndicator(
    progress = indicatorProgress.toFloat(),
    modifier = Modifier
      .width(6.dp)
      .height(30.dp),
    strokeCap = StrokeCap.Round,
  )
}
