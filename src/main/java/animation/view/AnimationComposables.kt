package animation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsabex.R

@Composable
fun LottieAnimationView(
    modifier: Modifier = Modifier,
    resId: Int,
    iterations: Int = 1,
    speed: Float = 1f,
    dynamicProperties: LottieDynamicProperties? = null,
    marginPercent: Int = 0,
    contentScale: ContentScale = ContentScale.Fit,
    isPlaying: Boolean = true,
) {
    val context = LocalContext.current

    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(resId),
    )

    // remember without keys keeps this flag across recompositions, and it is not reset when resId
    // changes.
    val isNearEndOfAnimation = remember { mutableStateOf(false) }
    // Start frame of the clip; once the end has been reached, playback clips from frame 0
    val startFrame = if (!isNearEndOfAnimation.value) {
        // Null until the composition has loaded, which leaves the clip with no lower bound; with
        // the default marginPercent of 0 the start frame is 0.
        composition?.let {
            (it.endFrame * marginPercent / 100f).toInt()
        }
    } else {
        0
    }

    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        clipSpec = LottieClipSpec.Frame(
            min = startFrame,
        ),
        speed = speed,
        iterations = iterations,
    )

// Track progress change and update nearEnd flag
    LaunchedEffect(progress) {
        // Latch: once progress passes 0.9 the flag stays true, moving startFrame to 0 so later
        // iterations play from frame 0.
        if (!isNearEndOfAnimation.value) {
            isNearEndOfAnimation.value = progress > 0.9f
        }
    }

    val semantics = modifier.semantics(mergeDescendants = false) {
        // Accessibility label taken from a string resource
        contentDescription = context.getString(R.string.cd_animation)
    }

    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = semantics,
        dynamicProperties = dynamicProperties,
        contentScale = contentScale,
    )
}
