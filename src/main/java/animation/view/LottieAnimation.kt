package animation.view

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays a raw-resource Lottie animation. The first play starts [startOffset] frames in, so several
 * copies on one screen do not run in step; later iterations play from the first frame.
 */
@Composable
fun LottieAnimation(
    modifier: Modifier = Modifier,
    @RawRes resId: Int,
    iterations: Int = 1,
    startOffset: Int = 0,
    contentScale: ContentScale = ContentScale.Fit,
    playing: Boolean = true,
) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(resId)).value
    val animatable = rememberLottieAnimatable()
    LaunchedEffect(composition, playing) {
        if (composition == null || !playing) return@LaunchedEffect
        val initial = if (animatable.progress > 0f) animatable.progress
        else composition.getProgressForFrame(composition.startFrame + startOffset).coerceIn(0f, 1f)
        animatable.animate(composition, iterations = iterations, initialProgress = initial)
    }
    LottieAnimation(
        composition = composition,
        progress = { animatable.progress },
        modifier = modifier,
        contentScale = contentScale,
    )
}
