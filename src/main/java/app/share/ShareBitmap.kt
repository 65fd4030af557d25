package app.share

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import logging.Logger

/**
 * Opens the system share sheet for the bitmap (with the text as its title) once this
 * composition is applied; a null bitmap shares nothing.
 */
@Composable
fun ShareBitmap(bitmap: Bitmap?, text: String) {
    val context = LocalContext.current
    LaunchedEffect(bitmap) {
        if (bitmap == null) return@LaunchedEffect
        try {
            @Suppress("DEPRECATION")
            val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, text, null)
            if (path == null) {
                Logger.error("Failed to store the bitmap to share")
                return@LaunchedEffect
            }
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                putExtra(Intent.EXTRA_TEXT, text)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Logger.error("Failed to share the bitmap $e")
        }
    }
}

/**
 * True on narrow screens (under 360dp wide), where a button's label would not fit beside its icon.
 */
@Composable
fun shouldCollapseButton(): Boolean = LocalConfiguration.current.screenWidthDp < 360
