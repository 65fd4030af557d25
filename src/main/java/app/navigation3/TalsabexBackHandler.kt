/*
 * Observes the current LifecycleOwner and flips a Compose state flag on ON_RESUME and ON_PAUSE.
 * BackHandler is composed only while that flag is true, and leaving composition removes its
 * callback.
 */
package app.navigation3

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Wraps [BackHandler] but stays enabled only while the host is in the foreground.
 */
@Composable
fun TalsabexBackHandler(callback: () -> Unit) {

    // Track whether the back handler should receive events.
    var refreshBackHandler by remember { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner so the observer moves to a new owner; onDispose detaches it from the old
    // one.
    DisposableEffect(lifecycleOwner) {

        val observer = LifecycleEventObserver { _, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The flag starts false, but addObserver replays events up to the current state,
                // so an already resumed owner still sets it true.
                refreshBackHandler = true
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                refreshBackHandler = false
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    if (refreshBackHandler) {
        BackHandler(enabled = true, onBack = callback)
    }
}
