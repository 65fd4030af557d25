/*
 * Hides the activity's top toolbar while this composable is shown, sliding it away on entry and
 * restoring it when it leaves the composition.
 */
package com.talsabex.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.talsabex.R
import com.talsabex.ui.main.MainActivity
import app.ui.components.findActivity
import com.talsabex.util.extensions.slideDown
import com.talsabex.util.extensions.slideUp
import com.google.android.material.appbar.MaterialToolbar

@Composable
fun HideTopToolbar() {
    val context = LocalContext.current
    val activity = context.findActivity() as MainActivity
    val topToolbar = activity.findViewById<MaterialToolbar>(R.id.mainToolbar)
    // Runs once on entry; the offset passed is minus the toolbar's height, unlike the bottom bar's
    // positive height.
    LaunchedEffect(key1 = Unit, block = {
        topToolbar.slideDown(-topToolbar.height.toFloat())
    })
    DisposableEffect(Unit) {
        // Resetting to 0f restores the toolbar.
        onDispose { topToolbar.slideUp(0f) }
    }
}
