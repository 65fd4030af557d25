@file:JvmName("FileUploaderKt")

package com.talsabex.managers

import android.webkit.MimeTypeMap

import java.io.File

/**
 * The extension is lowercased before lookup, so "a.JPG" gives "image/jpeg". Unknown extensions
 * return the fallback.
 */
fun File.getMimeType(fallback: String = "image/*"): String {

    return MimeTypeMap.getFileExtensionFromUrl(toString())
            ?.run {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase())
            }
            ?: fallback

}
