/*
 * Provides Compose modifier helpers: a click without ripple, layouts that measure a child against
 * the full screen height or width, conditional chaining, a horizontal shake animation, and
 * system-bar padding. On API 29 and below, that padding uses bar heights read through the
 * application context instead of the inset modifiers.
 */
package app.sourcelabel

import android.os.Build
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp
import com.talsabex.CoreApplication
import com.talsabex.util.extensions.getNavigationBarHeight
import com.talsabex.util.extensions.getStatusBarHeight
import com.talsabex.util.extensions.pxToDp
import app.di2.BaseApplication

fun Modifier.clickableNoFeedBack(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // When disabled, the receiver is returned unchanged, so no click handling or interaction
    // source is attached.
    if (!enabled) return this
    return composed {
        // Remembering inside composed keeps one interaction source per modified element across
        // recompositions; indication null removes the press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource, indication = null, enabled = true, onClick = onClick
        )
    }
}

fun Modifier.forceFullHeight() = composed {
    val configuration = LocalConfiguration.current
    val fullScreenHeight = LocalDensity.current.run { configuration.screenHeightDp.dp.roundToPx() }
    // Only maxHeight is replaced, so the child may measure taller than its parent allows, up to
    // the screen height. This layout reports the child's own size and places it at the origin.
    layout { measurable, constraints ->
        val newConstraints = constraints.copy(maxHeight = fullScreenHeight)
        val placeable: Placeable = measurable.measure(newConstraints)
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}


fun Modifier.forceFullWidth()= composed {
    val configuration = LocalConfiguration.current
    val fullScreenWidth= LocalDensity.current.run { configuration.screenWidthDp.dp.roundToPx() }
    // Mirrors forceFullHeight for width; the height constraints pass through untouched.
    layout { measurable, constraints ->
        val newConstraints= constraints.copy(maxWidth= fullScreenWidth)
        val placeable: Placeable = measurable.measure(newConstraints)
        layout(placeable.width, placeable.height){
            placeable.placeRelative(0,0)
        }
    }
}

/**
 * The lambda runs on the receiver, so its result already contains this chain; the false branch
 * returns the receiver as is.
 */
@Stable
inline fun Modifier.thenIf(
    condition: Boolean,
    then: Modifier.() -> Modifier
): Modifier {
    return if (condition) {
        then()
    } else {
        this
    }
}

@Stable
inline fun Modifier.thenIfElse(
    condition: Boolean,
    then: Modifier.() -> Modifier,
    thenElse: Modifier.() -> Modifier
): Modifier {
    return if (condition) {
        then()
    } else {
        thenElse()
    }
}

fun Modifier.shake(
    active: Boolean,
    onAnimationFinish: () -> Unit = {},
): Modifier = composed(
    inspectorInfo = debugInspectorInfo { }
) {
    // Rests at 50 while inactive; becoming active animates back and forth to 0.
    val shakeOffsetValueAnim = animateFloatAsState(
        targetValue = if (!active) 50f else 0f, animationSpec = repeatable(
            iterations = 5,
            animation = tween(durationMillis = 70, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "",
        finishedListener = {
            onAnimationFinish()
        }
    )

    // translationX uses the animated value only while active, so the resting 50 never shifts the
    // element. Five 70 ms reversing passes end on the target. finishedListener also fires after
    // the animation back to 50 when active turns false.
    Modifier.graphicsLayer {
        translationX = if (active) {
            shakeOffsetValueAnim.value
        } else {
            0f
        }
    }
}

/**
 * On API 29 and below, the status bar height in pixels becomes top padding through pxToDp; newer
 * versions use the Compose insets modifier.
 */
fun Modifier.statusBarPadding(): Modifier = if (Build.VERSION.SDK_INT <= 29) {
    padding(top = CoreApplication.context.getStatusBarHeight().pxToDp())
} else {
    statusBarsPadding()
}

/**
 * On API 29 and below, pads the top by the status bar height and the bottom by the navigation bar
 * height.
 */
fun Modifier.systemBarsPadding(): Modifier = if (Build.VERSION.SDK_INT <= 29) {
    padding(
        top = CoreApplication.context.getStatusBarHeight().pxToDp(),
        bottom = CoreApplication.context.getNavigationBarHeight().pxToDp(),
    )
} else {
    systemBarsPadding()
}

/** Keeps a full-screen page's content clear of the system bars (the status and navigation bars). */
fun Modifier.pageInsetsPadding(): Modifier = systemBarsPadding()
