/*
 * Loads URLs into ImageViews through Glide, tints views, rotates and shrinks a photo file on disk,
 * and turns a drawable into a map marker icon. resizeImage ties several of these together. It
 * reads the EXIF orientation, scales and rotates through scaleToFitWidth, then writes a JPEG into
 * the folder from getOutputDirectory under the name built by createFileForMedia. The output name
 * is fixed, so each call overwrites the previous resized image.
 */
package com.talsabex.extensions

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
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talsabex.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

fun ImageView.setImageUrl(url: String) {
    // An empty URL is skipped and the current image stays as it is, while the setImage overloads
    // pass even null straight to Glide.
    if (url.isNotEmpty()) {
        val w = Glide.with(this)
        w.load(url).into(this)
    }
}

fun ImageView.setImage(url: String?) {
    Glide.with(this)
        .load(url)
        .into(this)
}

fun ImageView.setImage(
    url: String?,
    corners: Int
) {
    Glide.with(this)
        .load(url)
        .transform(RoundedCorners(corners))
        .into(this)
}

/**
 * color is a color resource id resolved through the view's context, not a packed ARGB value.
 */
fun ImageView.setTint(color: Int) {
    ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_ATOP);
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

fun File.resizeImage(context: Context, targetWidth: Int): File {
    val ei = ExifInterface(absolutePath)
    val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    // Only the three plain rotation tags are mapped, so mirrored or transposed orientations get 0
    // degrees and stay as stored.
    val rotationAmount = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }

    val rotationMatrix = Matrix().apply { postRotate(rotationAmount) }
    val originalBitmap = BitmapFactory.decodeFile(Uri.fromFile(this).path)
    // Scaling happens before rotating, so targetWidth applies to the stored width. For example,
    // 4000x3000 tagged ROTATE_90 with width 1000 becomes 1000x750, then a 750x1000 result.
    val resized = originalBitmap.scaleToFitWidth(targetWidth, rotationMatrix)

    val stream = ByteArrayOutputStream()
    resized.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    val outputFile =
        createFileForMedia(
            getOutputDirectory(context),
            "feedback_resized",
            ".jpg"
        )
    // createNewFile returns false if the file already exists, and the stream below then overwrites
    // its contents.
    outputFile.createNewFile()
    FileOutputStream(outputFile).use { fos ->
        fos.write(stream.toByteArray())
    }
    return outputFile
}

fun Bitmap.scaleToFitWidth(width: Int, matrix: Matrix = Matrix()): Bitmap {
    // Height keeps the aspect ratio: 2000x1500 scaled to width 500 gives a factor of 0.25 and a
    // height of 375, truncated by toInt.
    val factor = width / this.width.toFloat()
    val scaledBitmap = Bitmap.createScaledBitmap(this, width, (this.height * factor).toInt(), true)
    return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
}

fun getOutputDirectory(context: Context): File {
    val appContext = context.applicationContext
    // Prefers an app-named folder in the first external cache dir, and falls back to internal
    // filesDir if there is none or it does not exist after mkdirs.
    return appContext.externalCacheDirs.firstOrNull()?.let {
        File(it, appContext.resources.getString(R.string.app_name))
            .apply { mkdirs() }
    }.let {
        if (it != null && it.exists()) {
            it
        } else {
            appContext.filesDir
        }
    }
}

fun createFileForMedia(
    baseFolder: File,
    name: String,
    extension: String
) = File(
    baseFolder,
    name + extension
)

fun vectorToBitmap(resources: Resources, @DrawableRes id: Int): BitmapDescriptor? {
    val vectorDrawable = ResourcesCompat.getDrawable(resources, id, null)
    // Returns null when the id resolves to no drawable, and toBitmap draws at the drawable's
    // intrinsic size.
    val bitmap = vectorDrawable?.toBitmap() ?: return null
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
