/*
 * Shrinks a Text's font in steps until its layout passes a word-based fit check or the size
 * reaches a floor. Each layout callback checks the result and, if it fails, lowers the size in
 * dynamicStyle, which causes another layout. Drawing stays off until a layout is accepted, so the
 * in-between sizes are not shown.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/**
 * With fontSize 20.sp, maxScale 0.97 and minScale 0.75, the floor is 15.sp, and at most ten steps
 * end near 14.75.sp, just under it.
 */
@Composable
fun AutoResizeText(
                   text: String,
                   modifier: Modifier = Modifier,
                   color: Color = Color.Unspecified,
                   fontSize: TextUnit,
                   overflow: TextOverflow = TextOverflow.Ellipsis,
                   style: TextStyle,
                   maxScale:Double = 0.97,
                   minScale:Double = 0.75
) {
    // Keyed on text and style, so new input resets both the size and the hidden state.
    var dynamicStyle by remember(text, style) { mutableStateOf(style) }
    var readyToDraw by remember(text, style) { mutableStateOf(false) }

    // The word count caps the allowed line count.
    val words = text.trim().split(" ")

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            if (readyToDraw) drawContent()
        },
        color = color,
        overflow = overflow,
        style = dynamicStyle,
        onTextLayout = { result ->
            val hasOverflowedLines = result.lineCount > words.size
            val hasOverflowedWords = !hasOverflowedLines && words.filterIndexed { index, word ->
                if (index < result.lineCount) {
                    // The end offset of the line with the same index as the word is compared with
                    // that word's length.
                    val end = result.getLineEnd(index)
                    end < word.length
                } else false
            }.any()

            val textPx = if (dynamicStyle.fontSize.isUnspecified) fontSize else dynamicStyle.fontSize
            val minPx = fontSize * minScale

            val isWithinHeight = (textPx > minPx)
            val isWithinWidth = !hasOverflowedLines && !hasOverflowedWords

            if (isWithinWidth || !isWithinHeight) {
                // Text fits, or the minimum size is reached: show it as it is
                readyToDraw = true
                // Leaving dynamicStyle unchanged triggers no further layout.
                return@Text
            }
            if (dynamicStyle.fontSize.isUnspecified) {
                // Only on the first step: take the base fontSize and resolve the color.
                dynamicStyle = dynamicStyle.copy(color = color.takeOrElse { dynamicStyle.color }, fontSize = fontSize)
            }

            // Shrink the font a step and let the text lay out again
            val fs = dynamicStyle.fontSize
            val newFontSize = fs * maxScale

            dynamicStyle = dynamicStyle.copy(fontSize = newFontSize, color = color.takeOrElse { dynamicStyle.color })
        }
    )
}
