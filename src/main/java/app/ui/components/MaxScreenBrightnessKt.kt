/*
 * Raises the host activity's window to full brightness while enabled and later puts back the
 * brightness the window had before. The first brightness read is kept in a file-level variable
 * that every instance shares. The enabled effect switches between 1f and that saved value. On
 * disposal, the saved value is restored if the composable was still enabled.
 */
package app.ui.components

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner

private fun getWindowBrightness(context: Context): Float? =
    (context as? Activity)?.window?.attributes?.screenBrightness

private fun setWindowBrightness(context: Context, brightness: Float?) {
    (context as? Activity)?.window?.let { window ->
        window.attributes.apply {
            if (brightness != null) {
                screenBrightness = brightness
                // Assigning the attributes back to the window is the step that applies the change.
                // Editing the params object alone does not.
                window.attributes = this
            }
        }
    }
}

/**
 * This is set only while it is null and is never cleared, so it keeps the first window brightness
 * seen in the process, even for later screens.
 */
private var savedBrightness: Float? = null

@Composable
fun MaxScreenBrightness(enabled: Boolean = true) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(Unit) {
        if (savedBrightness == null) {
            savedBrightness = getWindowBrightness(context)
        }
    }

    LaunchedEffect(enabled) {
        if (enabled) {
            setWindowBrightness(context, 1f)
        } else {
            val prev = savedBrightness
            if (prev != null) {
                setWindowBrightness(context, prev)
            }
        }
    }

    val currentEnabled = rememberUpdatedState(enabled)
    DisposableEffect(lifecycleOwner) {
        onDispose {
            // Uses the latest enabled value, although the only key is lifecycleOwner.
            if (currentEnabled.value) {
                setWindowBrightness(context, savedBrightness)
            }
        }
    }
}
