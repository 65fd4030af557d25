package app.media

import android.webkit.MimeTypeMap
import java.io.File

/**
 * The extension is lowercased because the lookup is case-sensitive. A missing or unknown extension
 * yields fallback.
 */
fun File.getMimeType(fallback: String = "image/*"): String {
    val file = this.toString()
    val extension = MimeTypeMap.getFileExtensionFromUrl(file)
    val mimeType = if (extension != null) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: fallback
    } else {
        fallback
    }
    return mimeType
}
