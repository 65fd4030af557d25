/*
 * Draws a Material slider with a caption box above it that moves sideways to follow the thumb.
 * SliderWithLabel reads the available width through BoxWithConstraints and gets a start padding
 * from getSliderOffset. That function clamps the value and maps it onto 0..1 with calcFraction.
 * The value itself is not stored here: callers hold the state and take updates through
 * onValueChange, as the preview does with remembered state.
 */
package com.talsabex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.TalsabexTheme
import kotlin.ranges.ClosedFloatingPointRange

/**
 * label defaults to the text of value, so it follows the slider unless a caller passes its own
 * text.
 */
@Composable
fun SliderWithLabel(
    modifier: Modifier = Modifier,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    finiteEnd: Boolean? = true,
    labelMinWidth: Dp = 130.dp,
    label: String = value.toString(),
    onValueChange: (Float) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // The extra 8.dp matches the two 4.dp outer paddings in SliderLabel, so at the maximum
            // the label ends at the box edge when its text fits minWidth; e.g. maxWidth 300.dp,
            // labelMinWidth 130.dp and value 5 in 0..10 give (300 - 138) * 0.5 = 81.dp.
            val sliderOffset =
                getSliderOffset(value, valueRange, maxWidth, labelWidth = labelMinWidth + 8.dp)

            // "+" is added only when finiteEnd is exactly false and value has reached the range
            // end; true or null keep the label as given.
            SliderLabel(
                if (finiteEnd == false && value >= valueRange.endInclusive) "$label+" else label,
                labelMinWidth,
                Modifier.padding(start = sliderOffset)
            )
        }
        // The caller's modifier goes only on the Slider, so padding given there, as in the
        // preview, moves the track but not the label's offset range.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            valueRange = valueRange,
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = Color.Black
            )
        )
    }
}

@Composable
fun SliderLabel(label: String, minWidth: Dp, modifier: Modifier = Modifier) {
    Text(
        text = label,
        modifier = modifier
            .background(MaterialTheme.colors.background, RoundedCornerShape(4.dp))
            .padding(4.dp)
            .defaultMinSize(minWidth = minWidth)
            .border(width = 2.dp, color = MaterialTheme.colors.surface, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption,
    )
}

private fun getSliderOffset(
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    boxWidth: Dp,
    labelWidth: Dp,
): Dp {
    // A range whose start equals its end gives fraction 0, which pins the label to the left.
    val offsetFraction = calcFraction(
        valueRange.start,
        valueRange.endInclusive,
        value.coerceIn(valueRange.start, valueRange.endInclusive)
    )
    return (boxWidth - labelWidth) * offsetFraction
}

// fraction of pos between a and b, clamped to 0..1
private fun calcFraction(a: Float, b: Float, pos: Float) =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)

@Preview
@Composable
fun DefaultPreview() {
    // setValue is passed as onValueChange, so each drag writes the state, which recomposes the
    // preview with the new value.
    val (value, setValue) = remember { mutableStateOf(5f) }

    TalsabexTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(20.dp),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SliderWithLabel(
                modifier = Modifier.padding(horizontal = 50.dp),
                value = value,
                valueRange = 0f..10f,
                onValueChange = setValue
            )
        }
    }
}
