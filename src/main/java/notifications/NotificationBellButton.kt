package notifications

import androidx.annotation.RawRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * A square bell button drawn by a Lottie animation: turning it on plays the animation to its end
 * (the ringing, filled bell), turning it off plays it back to the start (the empty bell). The
 * button does not toggle itself; it shows isSelected and reports taps through onClick.
 */
@Composable
fun NotificationBellButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    height: Dp,
    @RawRes animationRes: Int,
    onClick: () -> Unit,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // Until the composition is loaded its duration is unknown; the animation then takes 300 ms.
    val durationMillis = composition?.duration?.toInt() ?: 300
    val progress by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = tween(durationMillis = durationMillis),
        label = "notificationBell"
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .height(height)
            .aspectRatio(1f)
            .clickable(role = Role.Button, onClick = onClick)
    )
}
