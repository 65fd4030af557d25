/*
 * Builds a remembered plain-text share chooser and returns a callback that launches it from the
 * current context.
 */
package com.talsabex.compose.util

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberShareText(title: String?, text: String? = null): () -> Unit {
    // Nothing to share: hand back a no-op action
    title ?: return { }

    val context = LocalContext.current
    // Rebuilt only when title or text changes.
    val sendIntent = remember(title, text) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The title is sent as the shared body text, and text, when given, as EXTRA_TITLE.
            putExtra(Intent.EXTRA_TEXT, title)
            text?.let { putExtra(Intent.EXTRA_TITLE, it) }
            type = "text/plain"
        }

        Intent.createChooser(intent, null)
    }

    return { context.startActivity(sendIntent) }
}
