/*
 * Shows the loading_spinner Lottie animation at a fixed square size, repeated Int.MAX_VALUE times
 * at 1.3x speed, with every layer tinted in one colour that defaults to the theme's primary.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.talsabex.R

@Composable
fun TalsabexSpinner(
    modifier: Modifier = Modifier,
    color: androidx.compose.ui.graphics.Color = MaterialTheme.colors.primary,
    size: Dp = 80.dp,
    isPlaying: Boolean = true
) {
    // The "**" key path matches every layer, so the colour filter replaces all of the animation's
    // own colours with the given one.
    val properties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = SimpleColorFilter(color.toArgb()),
            keyPath = *arrayOf("**")
        )
    )
    LottieAnimationView(
        modifier = modifier.size(size),
        lottieRes = R.raw.loading_spinner,
        iterations = Int.MAX_VALUE,
        dynamicProperties = properties,
        speed = 1.3f,
        isPlaying = isPlaying
    )
}
