/*
 * Reads, scales, rotates, tints and saves bitmaps, and builds CDN image URLs. The resize path
 * reads a photo's EXIF orientation and decodes the file. It then has scaleAndRotate shrink it to a
 * target width and turn it upright, and writes a JPEG into the folder that getImageCacheDir picks,
 * under a name from resolveFile. saveSharedImage writes a PNG to the external cache and returns a
 * FileProvider content URI, or null when writing fails. prefetchBoxImages warms Coil's caches with
 * one request per URL. The two URL helpers add resizing options unless a URL already carries them.
 */
package com.talsabex.util.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.media.ExifInterface
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.ImageViewCompat
import coil.imageLoader
import coil.request.ImageRequest
import com.talsabex.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import logging.Logger

fun File.rotateAndResizeToFile(context: Context, targetWidth: Int): File = try {
    val ei = ExifInterface(absolutePath)
    val orientation: Int =
        ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    // Only the three rotation tags map to an angle. Any other EXIF value, including the flipped
    // and transposed orientations, gives 0 degrees, so those images keep their stored orientation.
    val rotate = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }
    val originalPhoto = Matrix().apply {
        postRotate(rotate)
    }
    val scaleAndRotateBitmap = BitmapFactory
        .decodeFile(Uri.fromFile(this).path)
        .scaleAndRotate(targetWidth, originalPhoto)

    // The whole JPEG is held in memory at quality 100 before anything is written to disk.
    val baos = ByteArrayOutputStream().apply {
        scaleAndRotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
    }

    // The name is fixed, so each call reuses feedback_resized.jpg: createNewFile returns false for
    // an existing file, and the FileOutputStream then truncates it.
    resolveFile(getImageCacheDir(context), "feedback_resized", ".jpg").apply {
        createNewFile()
        val fos = FileOutputStream(this)
        fos.use { it.write(baos.toByteArray()) }
    }
} catch (e: IOException) {
    throw e
}

/**
 * Scales first and rotates second, so targetWidth applies to the unrotated image. A 4000x3000
 * bitmap with targetWidth 1000 gives a ratio of 0.25 and becomes 1000x750; a 90 degree matrix then
 * makes it 750x1000.
 */
fun Bitmap.scaleAndRotate(targetWidth: Int, matrix: Matrix): Bitmap {
    val scaleRatio = targetWidth.toFloat() / width.toFloat()
    val scaled = Bitmap.createScaledBitmap(
        this, targetWidth, (height * scaleRatio).toInt(),
        true
    )

    return Bitmap.createBitmap(
        scaled, 0, 0, scaled.width, scaled.height,
        matrix, true
    )
}

/**
 * color is a resource ID that is resolved against the view's context, not a packed color value.
 * SRC_ATOP keeps the drawable's alpha and paints the resolved color over it.
 */
fun ImageView.tintImageView(@ColorRes color: Int) {
    ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_ATOP)
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, color))
    )
}

/**
 * Draws the drawable into a bitmap for use as a map marker icon. Returns null when
 * ResourcesCompat.getDrawable finds no drawable.
 */
fun toBitmapDescriptor(
    resources: Resources,
    @DrawableRes resourceId: Int
): BitmapDescriptor? = ResourcesCompat.getDrawable(
    resources, resourceId, null
)?.toBitmap()?.let {
    BitmapDescriptorFactory.fromBitmap(it)
}

fun resolveFile(baseFolder: File, name: String, extension: String): File {
    return File(baseFolder, "$name$extension")
}

/**
 * Prefers a named folder under the first external cache directory. It falls back to the internal
 * filesDir when there is no such directory or the folder still does not exist after mkdirs.
 */
fun getImageCacheDir(context: Context): File {
    val applicationContext = context.applicationContext
    // An empty array and a null first entry both lead to the filesDir fallback.
    return applicationContext.externalCacheDirs.firstOrNull()?.let {
        File(
            it,
            applicationContext.resources.getString(R.string.app_cache_dir)
        ).apply {
            mkdirs()
        }
    }.takeIf {
        it != null && it.exists()
    } ?: applicationContext.filesDir
}

/**
 * Each call writes a new PNG and returns its content URI. It returns null if creating or writing
 * the file throws an IOException.
 */
fun saveSharedImage(image: Bitmap, context: Context): Uri? {
    val imagesFolder = File(context.externalCacheDir, "customer_talsabex_images")
    var uri: Uri? = null

    try {
        imagesFolder.mkdirs()
        // The millisecond timestamp gives each share its own file name; this function never
        // deletes earlier files.
        val file = File(imagesFolder, "shared_image${System.currentTimeMillis()}.png")
        val stream = FileOutputStream(file)

        // PNG is lossless, so compress ignores the quality value of 90.
        image.compress(Bitmap.CompressFormat.PNG, 90, stream)
        stream.flush()
        stream.close()

        uri =
            FileProvider.getUriForFile(context, "talsabex.cookies.provider", file)
    } catch (e: IOException) {
        uri = null
    }

    return uri
}

/**
 * Requests run one after another, each suspending in execute until it finishes. The results are
 * discarded, so the only effect is filling Coil's memory and disk caches, keyed by the URL itself.
 * An exception from one item is logged and the remaining URLs are still tried.
 */
suspend fun prefetchBoxImages(context: Context, boxImages: List<String>) {
    boxImages.map {
        try {
            val request = ImageRequest
                .Builder(context)
                .data(it)
                .memoryCacheKey(it)
                .diskCacheKey(it)
                .build()

            context.imageLoader.execute(request)
        } catch (e: Exception) {
            Logger.error("Error prefetching box images: ", e)
        }
    }
}

/**
 * URLs that already go through the resizing path come back unchanged, so applying this twice does
 * not nest prefixes. Any other URL is appended after the width option.
 */
@Suppress("unused")
fun String.toCdnUrlWidth(widthConst: WidthBreakpoint): String {
    return if (this.contains("/https://generated.example") || this.contains("cdn-cgi")) {
        this
    } else {
        "https://cdn.example/cdn-cgi/image/width=${widthConst.width}/$this"
    }
}

/**
 * Works like toCdnUrlWidth and also passes the display density as the dpr option. On a device with
 * density 3.0 the options read width=<breakpoint width>,dpr=3.0.
 */
fun String.toCdnUrlWithDpr(context: Context, widthConst: WidthBreakpoint): String {
    return if (this.contains("/https://generated.example") || this.contains("cdn-cgi")) {
        this
    } else {
        "https://cdn.example/cdn-cgi/image/width=${widthConst.width},dpr=${context.resources.displayMetrics.density}/$this"
    }
}
