/*
 * Hides the activity's bottom navigation while this composable is shown, sliding it down on entry
 * and back up when it leaves the composition.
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
import com.google.android.material.bottomnavigation.BottomNavigationView

@Composable
fun HideBottomNavigation() {
    val context = LocalContext.current
    // The cast throws if the found activity is not a MainActivity.
    val activity = context.findActivity() as MainActivity
    val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
    // Keyed on Unit, so it runs once on entry, using the bar's height as read when the effect
    // starts.
    LaunchedEffect(key1 = Unit, block = {
        bottomNav.slideDown(bottomNav.height.toFloat())
    })
    DisposableEffect(Unit) {
        onDispose {
            // Resetting to 0f returns the bar to its resting place.
            bottomNav.slideUp(0f)
        }
    }
}
