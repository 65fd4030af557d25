/*
 * Exposes whether the soft keyboard is showing as Compose State, updated on each global layout of
 * the current view. A listener compares the visible window frame with the root view height and
 * writes Opened or Closed. The effect registers the listener for each view and removes it when the
 * view changes or the composable leaves composition.
 */
package com.talsabex.compose.components

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<Keyboard> {
    // The state starts as Closed until the first layout pass reports otherwise.
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // For example, a root height of 2000 and a visible bottom of 1200 give 800, which is
            // more than 300, so the state is Opened.
            val keypadHeight = screenHeight - rect.bottom

            // The keyboard counts as open once it covers more than 15% of the screen
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                Keyboard.Opened
            } else {
                Keyboard.Closed
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState
}
