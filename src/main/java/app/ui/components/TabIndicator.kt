package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The look of the bar drawn under a selected tab: its colour and thickness.
 */
data class TabIndicator(
    val color: Color,
    val height: Dp = 3.dp,
)
