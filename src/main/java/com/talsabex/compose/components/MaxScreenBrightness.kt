package com.talsabex.compose.components

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner

private const val MAX_BRIGHTNESS = 1.0f
/**
 * Shared by every call site and never cleared, so only the first captured value is restored.
 */
private var oldBrightness: Float? = null

/**
 * Sets the window brightness to the maximum while [enable] is true and restores the
 * previously remembered brightness when disabled or disposed.
 * Brightness values are between 0.0 and 1.0; -1.0 means the system default brightness.
 */
@Composable
fun MaxScreenBrightness(enable: Boolean = true) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(Unit) {
        // Skipped when a value is already stored, so a later call can't record the maximum as the
        // original.
        if (oldBrightness == null) {
            oldBrightness = context.getBrightness()
        }
    }

    LaunchedEffect(key1 = enable) {
        context.setBrightness(if (enable) MAX_BRIGHTNESS else oldBrightness)
    }

    val currentEnable = rememberUpdatedState(enable)
    DisposableEffect(lifecycleOwner) {
        onDispose {
            // Reads the latest enable, although the only key is lifecycleOwner.
            if (currentEnable.value) {
                context.setBrightness(oldBrightness)
            }
        }
    }
}

internal fun Context.setBrightness(value: Float?) {
    // Contexts that are not an Activity are ignored.
    val window = (this as? Activity)?.window ?: return
    val layoutParams = window.attributes
    // A null value leaves the window unchanged.
    if (value != null) {
        layoutParams.screenBrightness = value
        window.attributes = layoutParams
    }
}

private fun Context.getBrightness(): Float? {
    return (this as? Activity)?.window?.attributes?.screenBrightness
}
