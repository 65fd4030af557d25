/*
 * Draws one dashed line on a Canvas that fills the chosen axis and is 5 dp thick across it. One
 * direction value picks both the size and the line's end point, so the two stay in step.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

@Composable
fun DashedLine(
  modifier: Modifier = Modifier,
  color: Color = Color.Black,
  direction: LineDirection = LineDirection.Horizontal
) {
  // Dashes and gaps are each 10 px long, and a zero phase starts the pattern on a dash.
  val pathEffect =
      PathEffect.dashPathEffect(
          intervals = floatArrayOf(10f, 10f),
          phase = 0f
      )

  val sizeModifier = when (direction) {
    LineDirection.Horizontal -> Modifier.fillMaxWidth().height(5.dp)
    LineDirection.Vertical -> Modifier.fillMaxHeight().width(5.dp)
  }

  Canvas(modifier = modifier then sizeModifier) {
    // Both lines start at the origin, so a horizontal line runs along the top edge of the 5 dp
    // strip and a vertical one along its left edge.
    when (direction) {
      LineDirection.Vertical -> drawLine(
          color = color,
          start = Offset(0f, 0f),
          end = Offset(0f, size.height),
          pathEffect = pathEffect
      )
      LineDirection.Horizontal -> drawLine(
          color = color,
          start = Offset(0f, 0f),
          end = Offset(size.width, 0f),
          pathEffect = pathEffect
      )
    }
  }
}
