/*
 * Turns a SwipeableState of any type into a NestedScrollConnection by wrapping it in a
 * SwipeableScrollConnection.
 */
package app.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

@ExperimentalMaterialApi
@Composable
fun nestedScrollConnection(
  swipeableState: SwipeableState<*>
): NestedScrollConnection {
  return SwipeableScrollConnection(swipeableState)
}
