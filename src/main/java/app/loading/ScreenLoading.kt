/*
 * Shows a fading loading overlay driven by the loading flag, hiding the software keyboard when
 * loading starts and swallowing taps while the overlay is on screen.
 */
package app.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.sourcelabel.clickableNoFeedBack
import kotlinx.coroutines.launch

@Composable
fun ScreenLoading(loading: Boolean) {
    val scope = rememberCoroutineScope()
    val visible = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Reruns on each change of loading; false clears visible at once so the overlay fades out.
    LaunchedEffect(loading) {
        if (loading) {
            scope.launch {
                keyboardController?.hide() // hide keyboard
                visible.value = true
            }
        } else {
            visible.value = false
        }
    }

    // Passed as the AnimatedVisibility modifier, so touches are caught only while the overlay is
    // shown.
    val tap = Modifier.clickableNoFeedBack { /* block touches */ }
    AnimatedVisibility(
        visible.value,
        tap,
        fadeIn(),
        fadeOut(),
        content = LoadingSingletons.indicatorLambda
    )
}
