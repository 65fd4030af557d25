/*
 * Draws a slider with a text label above it that slides sideways to follow the thumb.
 * SliderWithLabel measures the available width with BoxWithConstraints, turns the value into a
 * start padding through thumbOffset, and places SliderLabel at that padding. thumbOffset hands off
 * to computeOffset, which scales the width left over beside the label by valueFraction. The caller
 * owns the value: the slider only reports changes through onValueChange.
 */
package app.location

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SliderLabel(label: String, minWidth: Dp, modifier: Modifier = Modifier) {
    // The first padding sits outside the border, so the background reaches 4dp past the outlined
    // box, while the inner padding keeps the text off the border; minWidth is only a default, so
    // longer text can widen the label.
    Text(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.c(),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(4.dp)
            .defaultMinSize(minWidth = minWidth)
            .border(
                width = 2.dp,
                color = MaterialTheme.colors.o(),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(vertical = 4.dp, horizontal = 8.dp),
        text = label,
        color = MaterialTheme.colors.f(),
        textAlign = TextAlign.a(),
        style = MaterialTheme.typography.e()
    )
}

@Composable
fun SliderWithLabel(
    modifier: Modifier = Modifier,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    showMaxPlus: Boolean? = true,
    labelWidth: Dp = 130.dp,
    label: String? = value.toString(),
    onValueChange: (Float) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // maxWidth from this box is the full width the label can travel across.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Adding 8dp covers the label's 4dp outer padding on each side. For example, value 5
            // in 0..10 with maxWidth 300dp and labelWidth 130dp gives (300 − 138) × 0.5 = 81dp.
            val offset = thumbOffset(
                value,
                valueRange,
                maxWidth,
                labelWidth + 8.dp
            )
            // The plus sign is added only when showMaxPlus is exactly false and the value has
            // reached the range end; true or null leaves the label unchanged.
            SliderLabel(
                label = if (showMaxPlus == false && value >= valueRange.endInclusive) "$label+" else label.toString(),
                minWidth = labelWidth,
                modifier = Modifier.padding(start = offset)
            )
        }

        // For the thumb and label to move, the caller must pass the new value back in.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            valueRange = valueRange,
            colors = SliderDefaults.colors(
                thumbColor = Color.i(),
                activeTrackColor = Color.a()
            )
        )
    }
}

/** Horizontal offset that keeps the label aligned with the slider position. */
fun thumbOffset(
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    boxWidth: Dp,
    thumbWidth: Dp
): Dp {
    return computeOffset(value, range, boxWidth, thumbWidth)
}

/**
 * Maps the value to a 0..1 fraction of the range and clamps it there; a zero-length range yields 0
 * instead of dividing by zero.
 */
private fun valueFraction(
    start: Float,
    end: Float,
    value: Float
): Float {
    val range = end - start
    return ((value - start).takeIf { range != 0f }?.div(range) ?: 0f).coerceIn(0f, 1f)
}

/**
 * Clamps the value into the range before scaling, so at the range end the offset is exactly
 * boxWidth minus width.
 */
private fun computeOffset(
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    boxWidth: Dp,
    width: Dp
) = value.coerceIn(range.start, range.endInclusive).let { v ->
    (boxWidth - width) * valueFraction(
        range.start,
        range.endInclusive,
        v
    )
}
