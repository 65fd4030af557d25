/*
 * Draws a row of equal-width text tabs with a thin bar under the selected tab that slides to a new
 * tab when the selection changes. A click stores the index in remembered state and then reports
 * the index and item to the caller. That same state picks each tab's text style and drives a
 * transition whose animated float positions the bar. BoxWithConstraints supplies the available
 * width, which sets the bar's width.
 */
package com.talsabex.compose.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.TalsabexTheme
import kotlin.math.max

@Composable
fun <T> TabSelectorView(
    tabs: List<T>,
    initialSelectedIndex: Int,
    modifier: Modifier = Modifier,
    onSelectedIndexChanged: (Int, T) -> Unit
) {
    // Remembered only on first composition, so later changes to initialSelectedIndex do not move
    // the selection.
    var selectedIndex by remember { mutableStateOf(initialSelectedIndex) }

    // The bar width is maxWidth divided by the tab count, floored at 1 so an empty list never
    // divides by zero.
    BoxWithConstraints(modifier) {
        Row {
            tabs.forEachIndexed { index, item ->
                TextButton(
                    onClick = {
                        selectedIndex = index
                        onSelectedIndexChanged(index, item)
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = item.toString(),
                        modifier = Modifier.padding(vertical = 6.dp),
                        style = if (selectedIndex == index) {
                            // The selected tab keeps the plain theme button style.
                            MaterialTheme.typography.button
                        } else {
                            // Unselected tabs are dimmed with the secondaryVariant colour and
                            // medium weight.
                            MaterialTheme.typography.button.merge(
                                TextStyle(
                                    color = MaterialTheme.colors.secondaryVariant,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                    )
                }
            }
        }

        // Animated selected tab
        val width = maxWidth / max(tabs.size.toFloat(), 1f)

        // The transition animates the selection change over 180 ms.
        val transition = updateTransition(selectedIndex, label = "selectedIndex")
        val selectedIndicatorProgress by transition.animateFloat(
            transitionSpec = { tween(180) },
            label = "selectedIndex"
        ) { index ->
            val step = index / max((tabs.size - 1).toFloat(), 1f)
            // Maps an index to a horizontal bias from -1 to 1. With three tabs, index 1 gives 0.5
            // * 2 - 1 = 0, which is centre, and index 2 gives 1; a single tab divides by 1 and
            // sits at -1.
            step * 2 - 1
        }

        // A vertical bias of 1 pins the 4 dp bar to the bottom, and RoundedCornerShape(100) is in
        // percent, giving rounded pill ends.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.primary, RoundedCornerShape(100))
                .height(4.dp)
                .width(width)
                .align(
                    BiasAlignment(
                        selectedIndicatorProgress,
                        1f
                    )
                )
        )
    }
}

/**
 * Preview shows three string tabs with the first one selected and ignores selection callbacks.
 */
@Preview
@Composable
fun PreviewTabSelectorView() {
    TalsabexTheme {
        TabSelectorView(
            tabs = listOf("1", "2", "3"),
            initialSelectedIndex = 0,
            onSelectedIndexChanged = { _, _ -> }
        )
    }
}
