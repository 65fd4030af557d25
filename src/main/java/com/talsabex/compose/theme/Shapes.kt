/*
 * Declares two Material shape sets; TalsabexTheme passes Shape to MaterialTheme.
 */
package com.talsabex.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Bare 50 means percent of the shorter side, giving pill-shaped large corners.
 */
val Shape = Shapes(
  small = RoundedCornerShape(10.dp),
  medium = RoundedCornerShape(20.dp),
  large = RoundedCornerShape(50)
)

val CardShapes = Shapes(
  small = RoundedCornerShape(10.dp),
  medium = RoundedCornerShape(8.dp),
  large = RoundedCornerShape(8.dp)
)
