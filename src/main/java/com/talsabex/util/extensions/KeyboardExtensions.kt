package com.talsabex.util.extensions

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The height of the on-screen keyboard that shows over this context's activity now: 0 when none shows. */
fun Context.getKeyboardHeight(): Dp {
    val decorView = activity?.window?.decorView ?: return 0.dp
    val insets = ViewCompat.getRootWindowInsets(decorView) ?: return 0.dp
    return (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom / resources.displayMetrics.density).dp
}
