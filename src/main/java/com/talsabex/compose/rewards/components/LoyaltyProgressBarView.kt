/*
 * Draws a rounded loyalty progress bar whose highlighted fill grows with the ratio of currentValue
 * to maxValue, with an icon and "current / max" label on top. The outer box measures its own pixel
 * width, a launched effect turns that width and the ratio into the fill width, and the inner box
 * draws the fill from the state.
 */
package com.talsabex.compose.rewards.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Highlight
import com.talsabex.util.extensions.toDp

@Composable
fun LoyaltyProgressBar(modifier: Modifier = Modifier, maxValue: Int = 100, currentValue: Int) {

    // Holds the outer box width in pixels; it stays 0 until the first layout, so the first frame
    // shows no fill.
    val parentWidth = remember {
        mutableStateOf(0.0)
    }

    val width = remember {
        mutableStateOf(0.0)
    }

    // Recompute the filled width once the container has been measured
    LaunchedEffect(parentWidth.value, currentValue, maxValue) {
        // Dividing by a Double keeps the fraction, so 30 of 100 gives 0.3 rather than integer 0; a
        // 600 px parent then gets a 180 px fill.
        val percentage = currentValue / maxValue.toDouble()
        width.value = parentWidth.value * percentage
    }

    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.surface,
                shape = RoundedCornerShape(100)
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .onGloballyPositioned { layoutCoordinate ->
                parentWidth.value = layoutCoordinate.size.width.toDouble()
            },
        contentAlignment = Alignment.TopStart
    ) {

        // Declared before the Row, so the Box draws it underneath the label; its pixel width goes
        // through toDp before sizing.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(width.value.toInt().toDp())
                .background(
                    color = Color.Highlight,
                    shape = RoundedCornerShape(100)
                )
        )

        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_cookie_black),
                contentDescription = stringResource(id = R.string.content_desc_image),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(14.dp)
            )
            // Shows the raw values passed in, independent of the measured fill.
            Text(text = "$currentValue / $maxValue", fontSize = 12.sp, style = MaterialTheme.typography.caption)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LoyaltyProgressBarPreview() {
    TalsabexTheme {
        // Passing 0 previews the empty bar with no visible fill.
        LoyaltyProgressBar(currentValue = 0)
    }
}
