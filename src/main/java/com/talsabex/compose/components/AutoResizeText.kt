/*
 * Shrinks a Text's font size step by step until its layout no longer overflows or a floor is
 * reached, keeping it hidden meanwhile. Each onTextLayout callback either writes a smaller size
 * into remembered state, which recomposes Text and triggers another layout, or switches drawing
 * on.
 */
package com.talsabex.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    initialFontSize: TextUnit,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle,
    scalar: Double = 0.97,
    minScale: Double = 0.85,
) {
    val resizedTextStyle = remember {
        mutableStateOf(style)
    }
    // Stays false while sizes are still being tried, so intermediate layouts are measured but not
    // painted.
    val shouldDraw = remember {
        mutableStateOf(false)
    }
    // One entry per space-separated word; the word count is the most lines the text may occupy
    // before it counts as too tall.
    val allowedLines = text.trimEnd().split(" ")

    Text(
        modifier = modifier.drawWithContent {
            if (shouldDraw.value) {
                drawContent()
            }
        },
        text = text,
        color = color,
        overflow = overflow,
        style = resizedTextStyle.value,
        onTextLayout = { textLayoutResult: TextLayoutResult ->

            val didOverflowHeight = textLayoutResult.lineCount > allowedLines.size
            val didOverflowWidth = if (didOverflowHeight) {
                false
            } else {
                // Width overflow means some line ends before the length of the word at the same
                // index.
                allowedLines
                    .mapIndexed { index, s ->
                        index < textLayoutResult.lineCount && textLayoutResult.getLineEnd(index) < s.length
                    }
                    .any { it }
            }

            val fontSizeValue = resizedTextStyle.value.fontSize.let { if (it.isUnspecified) initialFontSize else it }
            val limit = initialFontSize * minScale
            val canScale = fontSizeValue > limit

            when {
                (didOverflowWidth || didOverflowHeight) && canScale -> {
                    if (resizedTextStyle.value.fontSize.isUnspecified) {
                        resizedTextStyle.value =
                            resizedTextStyle.value.copy(fontSize = initialFontSize)
                    }
                    // Example: initial 20sp, minScale 0.85 gives a 17sp limit; scalar 0.97 steps
                    // 19.4, 18.82, 18.25, 17.71, 17.17, then 16.66, after which canScale is false.
                    resizedTextStyle.value =
                        resizedTextStyle.value.copy(fontSize = resizedTextStyle.value.fontSize * scalar)
                }
                else -> {
                    shouldDraw.value = true
                }
            }
        }
    )
}
