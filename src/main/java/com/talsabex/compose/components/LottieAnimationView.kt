package com.talsabex.compose.components

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * A composable function that displays a Lottie animation on the screen.
 *
 * @param modifier A modifier to apply to the composable.
 * @param lottieRes The resource ID of the Lottie animation file.
 * @param iterations The number of times the animation should be played. Defaults to 1.
 * @param speed The playback speed of the animation. Defaults to 1.0f.
 * @param dynamicProperties A set of dynamic properties that can be used to customize the animation.
 */
@Composable
fun LottieAnimationView(
    modifier: Modifier = Modifier,
    @RawRes lottieRes: Int,
    iterations: Int = 1,
    speed: Float = 1.0f,
    dynamicProperties: LottieDynamicProperties? = null,
    contentScale: ContentScale = ContentScale.Fit,
    isPlaying: Boolean = true
) {
    // The composition is null until the raw resource loads, and nothing is drawn until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRes))

    // Progress runs from 0 to 1 over each play and repeats for the given iterations. It holds its
    // place while isPlaying is false.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = isPlaying,
        speed = speed,
        iterations = iterations
    )

    // The progress value is passed in, so each frame follows the animated state. A null
    // dynamicProperties leaves the animation as authored.
    LottieAnimation(
        composition,
        progress,
        modifier = modifier,
        contentScale = contentScale,
        dynamicProperties = dynamicProperties
    )
}
