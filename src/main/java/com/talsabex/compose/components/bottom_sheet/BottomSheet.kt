/*
 * Opens content through displayBottomSheet once, from the activity behind the local context.
 */
package com.talsabex.compose.components.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.talsabex.util.extensions.activity

@Composable
fun BottomSheet(
    onClose: (() -> Unit)? = null,
    skipHalfExpanded: Boolean = true,
    content: @Composable (() -> Unit) -> Unit
) {
    val context = LocalContext.current

    // Unit key: runs once per composition entry, not on recomposition.
    LaunchedEffect(Unit) {
        // No activity means nothing is shown.
        val activity = context.activity ?: return@LaunchedEffect

        displayBottomSheet(activity, onClose, skipHalfExpanded) {
            content(it)
        }
    }
}
