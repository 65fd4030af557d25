package com.talsabex.compose.shared_element_transition

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

/** A shared element's key and the key of the screen it sits on. */
data class SharedTransition(val key: Any?, val screenKey: Any?)

/**
 * Holds where each shared element (by key) was last laid out, and on which screen. An element that
 * appears on another screen under the same key moves from the old place to its own.
 */
class SharedElementsRootScope internal constructor() {
    internal val lastPlaces = HashMap<Any, Pair<Any?, Offset>>()
}

private val LocalSharedElementsRootScope = staticCompositionLocalOf<SharedElementsRootScope?> { null }

@Composable
fun SharedElementsRoot(content: @Composable SharedElementsRootScope.() -> Unit) {
    val scope = remember { SharedElementsRootScope() }
    CompositionLocalProvider(LocalSharedElementsRootScope provides scope) {
        scope.content()
    }
}

@Composable
fun SharedElement(
    key: Any?,
    screenKey: Any?,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val root = LocalSharedElementsRootScope.current
    if (!enabled || root == null || key == null) {
        content()
        return
    }
    // The place this element had on another screen, if any, is where the move starts.
    val from = remember(key, screenKey) { root.lastPlaces[key]?.takeIf { it.first != screenKey }?.second }
    val shift = remember(key, screenKey) { Animatable(Offset.Zero, Offset.VectorConverter) }
    val placed = remember(key, screenKey) { mutableStateListOf<Offset?>(null) }
    LaunchedEffect(key, screenKey, placed[0]) {
        val to = placed[0] ?: return@LaunchedEffect
        if (from != null && from != to) {
            shift.snapTo(from - to)
            shift.animateTo(Offset.Zero, tween(durationMillis = 300))
        }
    }
    Box(
        Modifier
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInRoot()
                if (placed[0] == null) placed[0] = position
                root.lastPlaces[key] = screenKey to position
            }
            .graphicsLayer {
                translationX = shift.value.x
                translationY = shift.value.y
            }
    ) {
        content()
    }
}
