@file:JvmName("FileUploaderKt")

package com.talsabex.util

import android.webkit.MimeTypeMap
import java.io.File

/**
 * The path extension is lowercased for lookup. A missing or unknown extension returns the
 * fallback.
 */
fun File.getMimeType(fallback: String = "image/*"): String {
    return MimeTypeMap.getFileExtensionFromUrl(toString())
        ?.run {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase())
        } ?: fallback
}
