/*
 * Returns a share callback. For non-null text it is a lambda that opens a plain-text send chooser,
 * built once per text and title. For null text it is an empty lambda, so callers can invoke the
 * result unconditionally.
 */
package app.compose.util

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberShareText(
    text: String?,
    title: String? = null,
): () -> Unit =
    text?.let {
        val context = LocalContext.current
        val intent =
            remember(text, title) {
                val intent: Intent =
                    Intent().apply {
                        this.action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, text)
                        title?.let { putExtra(Intent.EXTRA_TITLE, it) }
                        setType("text/plain")
                    }
                // The chooser gets no heading here, and the title travels only as EXTRA_TITLE.
                Intent.createChooser(intent, null)
            }
        val shareAction: () -> Unit = { context.startActivity(intent) }
        shareAction
    } ?: {}
