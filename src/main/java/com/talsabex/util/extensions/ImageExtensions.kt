/*
 * Helpers load remote images into ImageViews with Glide, rewrite plain image URLs into
 * width-limited CDN resize URLs, tint views, and turn vector resources into map marker
 * descriptors. The file-resizing path reads EXIF orientation, scales the bitmap to a target width,
 * rotates it, re-encodes it as JPEG and writes it to the app's media directory.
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talsabex.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

fun ImageView.setImageUrl(context: Context, url: String?, widthConst: ImageWidthConst = ImageWidthConst.SMALL) {
    // A null or empty URL clears the view instead of starting a Glide load.
    if(!url.isNullOrEmpty()) {
        val mUrl = GlideUrl(url.getResizeImageUrl(context, widthConst),
            LazyHeaders.Builder().addHeader("max-age", "86400").build())
        Glide.with(this).load(mUrl).into(this)
    }
    else setImageBitmap(null)
}

fun String.getResizeImageUrl(context: Context, widthConst: ImageWidthConst = ImageWidthConst.SMALL) : String {
    // URLs that are already resize URLs are returned as they are, so the CDN prefix is never added
    // twice.
    if(contains("/https://generated.talsabex") || contains("cdn-cgi")) {
        return this
    }
    else {
        // Example: SMALL on a screen with density 2.0 gives width=300,dpr=2.0 followed by the
        // original URL.
        return "https://talsabex.video/cdn-cgi/image/width=${widthConst.width},dpr=${context.resources.displayMetrics.density}/$this"
    }
}

/**
 * This is the same rewrite without a dpr parameter, for callers that have no Context.
 */
fun String.getResizeImageUrl(widthConst: ImageWidthConst = ImageWidthConst.SMALL) : String {
    if(contains("/https://generated.talsabex") || contains("cdn-cgi")) {
        return this
    }
    else {
        return "https://talsabex.video/cdn-cgi/image/width=${widthConst.width}/$this"
    }
}

fun ImageView.setImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.setImage(url: String?, corners: Int) {
    Glide.with(this).load(url)
        .transform(RoundedCorners(corners))
        .into(this)
}

/**
 * The color argument is a color resource id, not a color value; it is resolved through the view's
 * context.
 */
fun ImageView.setTint(color: Int) {
    ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_ATOP);
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

fun File.resizeImage(context: Context, width: Int) : File {
    val exifInterface = ExifInterface(this.absolutePath)
    val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL)

    // Only the three plain rotation tags are handled; flipped or transposed orientations fall back
    // to no rotation.
    val rotationAngle = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90F
        ExifInterface.ORIENTATION_ROTATE_180 -> 180F
        ExifInterface.ORIENTATION_ROTATE_270 -> 270F
        else -> 0F
    }

    val matrix = Matrix().apply { postRotate(rotationAngle) }

    // The scaling is done first and the EXIF rotation second, inside scaleToFitWidth. This throws
    // if the file cannot be decoded.
    val bitmap = BitmapFactory.decodeFile(Uri.fromFile(this).path)!!.let {
        it.scaleToFitWidth(width, matrix)
    }
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    val outputDirectory = getOutputDirectory(context)
    // The output name is fixed, so each call overwrites the file written by the previous call.
    val resizeImageFile = createFileForMedia(outputDirectory, "feedback_resized", ".jpg")

    resizeImageFile.createNewFile()
    FileOutputStream(resizeImageFile).use { fileOutputStream ->
        fileOutputStream.write(stream.toByteArray())
    }
    return resizeImageFile
}

fun Bitmap.scaleToFitWidth(width: Int, matrix: Matrix = Matrix()): Bitmap {
    // Example: for a 4000x3000 bitmap and width 1000, k is 0.25 and the height is 750. A 90-degree
    // matrix then yields 750x1000.
    val k = width.toFloat() / this.width
    val bitmap = Bitmap.createScaledBitmap(this, width, (height * k).toInt(), true)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun getOutputDirectory(context: Context): File {
    val appContext = context.applicationContext
    // This uses the first external cache directory plus an app-named subfolder, and falls back to
    // internal filesDir when it is unavailable or mkdirs fails.
    val mediaDir = appContext.externalCacheDirs.firstOrNull()?.let {
        File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() } }
    return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
}

fun createFileForMedia(baseFolder: File, name: String, extension: String) : File =
    File(baseFolder, name + extension)

/**
 * Used to convert vector resource into bitmap descriptor
 * @param resources Resources to load the drawable from
 * @param id Vector resource
 */
fun vectorToBitmap(resources: Resources, id: Int): BitmapDescriptor? {
    // This returns null when the resource cannot be loaded as a drawable.
    return ResourcesCompat.getDrawable(resources, id, null)?.toBitmap()?.let {
        BitmapDescriptorFactory.fromBitmap(
            it
        )
    }
}
