package app.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Hands vertical scrolls of a nested list to a swipeable: an upward drag first moves the
 * swipeable, a downward drag moves it only once the list has nothing left to scroll; a leftover
 * fling settles the swipeable.
 */
@ExperimentalMaterialApi
class SwipeableScrollConnection(private val state: SwipeableState<*>) : NestedScrollConnection {

  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    val delta = available.y
    return if (delta < 0 && source == NestedScrollSource.UserInput) {
      Offset(0f, state.performDrag(delta))
    } else {
      Offset.Zero
    }
  }

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
    return if (source == NestedScrollSource.UserInput) {
      Offset(0f, state.performDrag(available.y))
    } else {
      Offset.Zero
    }
  }

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    state.performFling(available.y)
    return available
  }
}
