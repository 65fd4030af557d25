/*
 * Shows a full-screen Compose sheet over an activity's container view, replacing any sheet already
 * shown there. The caller's content receives a dismiss callback. Calling it fades the sheet out,
 * and the fade's finish listener then detaches the view from the container. Each sheet is wrapped
 * in the app theme with the given typography, the view-model providers and a white full-size box.
 */
package com.talsabex.compose.components.full_sheet_screen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.talsabex.R
import app.providers.ProvideViewModels
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.ThemeTypography

fun Activity.displayWeltaLorScreen(
    typography: Typography = ThemeTypography,
    content: @Composable (() -> Unit) -> Unit
) {
    // The cast throws if the activity has no view with this id or if that view is not a ViewGroup.
    val view = findViewById<View>(R.id.container) as ViewGroup
    addContentToView(view, typography, content)
}

private fun addContentToView(
    viewGroup: ViewGroup,
    typography: Typography = ThemeTypography,
    content: @Composable (() -> Unit) -> Unit
) {

    // Removing any view that already has the full_screen id means repeated calls replace the sheet
    // rather than stack new ones.
    val findView = viewGroup.findViewById<View>(R.id.full_screen)
    findView?.let { viewGroup.removeView(it) }

    val view = ComposeView(viewGroup.context).apply {
        this.id = R.id.full_screen
        // The elevation draws the sheet above sibling views, and being clickable stops touches
        // from reaching the views beneath it.
        this.elevation = 52f
        this.isClickable = true

        this.setContent {

            // Remembered so the flag survives recomposition; it only ever changes from false to
            // true, which starts the fade.
            val removeView = remember { mutableStateOf(false) }
            // Fades the sheet out and detaches it once fully transparent
            val alpha = animateFloatAsState(
                if (removeView.value) 0f else 1f,
                label = "",
                finishedListener = { value -> if(value == 0f) viewGroup.removeView(this)}
            )

            FullScreenSheetUIWrapper(
                modifier = Modifier.alpha(alpha.value),
                typography = typography
            ) {
                ProvideViewModels {
                    // This lambda is the dismiss action; calling it again after dismissal just
                    // sets the flag to true once more.
                    content { removeView.value = true }
                }
            }
        }
    }

    viewGroup.addView(view)

}

@Composable
private fun FullScreenSheetUIWrapper(
    modifier: Modifier = Modifier,
    typography: Typography = ThemeTypography,
    content: @Composable () -> Unit
) {
    TalsabexTheme(
        typography = typography
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
