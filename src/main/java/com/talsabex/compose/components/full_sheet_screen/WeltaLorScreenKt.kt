/*
 * Hands the composable content to the activity's displayWeltaLorScreen from a one-time effect, and
 * emits no UI of its own.
 */
package com.talsabex.compose.components.full_sheet_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.talsabex.util.extensions.activity

@Composable
fun WeltaLorScreen(content: @Composable (onClose: () -> Unit) -> Unit) {
    val context = LocalContext.current

    // Keyed on Unit, so this runs once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // When context.activity is null, nothing is displayed.
        context.activity?.let { activity ->
            activity.displayWeltaLorScreen {
                // The lambda's argument is passed on to content as its onClose callback.
                content(it)
            }
        }
    }
}
