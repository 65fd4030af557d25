/*
 * Shows the system share chooser for a bitmap once it is non-null. saveSharedImage yields a URI, a
 * send intent wrapping that URI is remembered per bitmap and title, and an effect keyed on that
 * intent launches the chooser.
 */
package app.compose.util

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.talsabex.util.extensions.saveSharedImage

@Composable
fun RememberShareImage(
    bitmap: Bitmap?,
    title: String? = null,
) {
    bitmap?.let {
        val context = LocalContext.current
        val uri = saveSharedImage(it, context)
        val intent =
            remember(it, title) {
                val intent: Intent =
                    Intent().apply {
                        this.action = Intent.ACTION_SEND
                        this.type = "image/png"
                        title?.let { putExtra(Intent.EXTRA_TITLE, it) }
                        putExtra(Intent.EXTRA_STREAM, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                Intent.createChooser(intent, title)
            }
        // Because the key is the remembered intent, recompositions with the same bitmap and title
        // do not reopen the chooser.
        LaunchedEffect(intent) {
            context.startActivity(intent)
        }
    }
}
