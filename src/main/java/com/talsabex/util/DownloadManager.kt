/*
 * Downloads the video at one URL with the Fetch library into an app-specific folder, then
 * publishes the finished file to the shared media store. The constructor gets a Fetch instance and
 * registers this object as its listener. downloadVideo stores three callbacks and enqueues the
 * request, and Fetch's listener events are routed back to those callbacks. On completion, Android
 * Q and later get a copy in the media store and the private file is deleted; older versions
 * register the private file by its path. close() detaches the listener and closes Fetch.
 */
package com.talsabex.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.net.toFile
import androidx.lifecycle.LifecycleOwner
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import java.io.File

/**
 * Acts as its own FetchListener, so every event from the shared Fetch instance reaches the
 * callback fields below.
 */
class DownloadManager(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val videoUrl: String
) : FetchListener {

    val fetch: Fetch
    /**
     * The callbacks default to no-ops, so events that arrive before downloadVideo is called are
     * ignored.
     */
    var onDownloadError: (error: Error) -> Unit = { _ -> }
    var onCompleted: () -> Unit = { }
    var onProgress: (progress: Int) -> Unit = { _ -> }

    init {
        // Allows up to three downloads to run at once on this Fetch instance.
        val fetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(3)
            .build()
        fetch = Fetch.getInstance(fetchConfiguration)
        fetch.addListener(this)
    }

    fun close() {
        // The listener is removed before closing so that no further events reach this object.
        fetch.removeListener(this)
        fetch.close()
    }

    fun downloadVideo(
        onError: (error: Error) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCompleted: () -> Unit,
    ) {
        // These assignments replace the callbacks, so a second call sends events for all queued
        // downloads to the newest callbacks.
        this.onCompleted = onCompleted
        this.onDownloadError = onError
        this.onProgress = onProgress

        val downloadPath = context.getExternalFilesDir(null)?.absolutePath + "/talsabex"
        val file = File(downloadPath)
        if (file.exists().not()) {
            file.mkdirs()
        }
        // Only the last path segment is used, so a URL whose path ends in /v/clip.mp4 saves as
        // clip.mp4, whatever its query. A URL with no path segments saves as file.mp4.
        val fileName = Uri.parse(videoUrl).lastPathSegment ?: "file.mp4"
        val fileUri = File(file, fileName).absolutePath
        val request = Request(videoUrl, fileUri)
        request.priority = Priority.HIGH
        request.networkType = NetworkType.ALL
        // The success lambda only prints the accepted request. An enqueue failure is reported
        // through the same error callback as a failed download.
        fetch.enqueue(
            request,
            { updatedRequest: Request -> println(updatedRequest) },
            { error: Error -> onDownloadError(error) })
    }

    override fun onAdded(download: Download) {}

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}

    override fun onWaitingNetwork(download: Download) {}

    override fun onCompleted(download: Download) {
        // toFile() accepts only a file-scheme Uri and throws for any other scheme.
        val fileUri = download.fileUri.toFile()
        saveToMedia(fileUri)
        // On Q and later the bytes have already been copied into the media store, so the private
        // copy is removed. Older versions keep it because their media record points at this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileUri.delete()
        }
        onCompleted()
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        onDownloadError(error)
    }

    override fun onDownloadBlockUpdated(
        download: Download,
        downloadBlock: DownloadBlock,
        totalBlocks: Int
    ) {
    }

    override fun onStarted(
        download: Download,
        downloadBlocks: List<DownloadBlock>,
        totalBlocks: Int
    ) {
    }

    override fun onProgress(
        download: Download,
        etaInMilliSeconds: Long,
        downloadedBytesPerSecond: Long
    ) {
        // Forwards Fetch's percentage value for the download unchanged.
        onProgress(download.progress)
    }

    override fun onPaused(download: Download) {}

    override fun onResumed(download: Download) {}

    override fun onCancelled(download: Download) {
        // A cancellation is reported to the caller as an error carrying Error.NONE.
        onDownloadError(Error.NONE)
    }

    override fun onRemoved(download: Download) {}

    override fun onDeleted(download: Download) {}

    companion object {
        /**
         * Returns null when there is no URL, so callers can skip creating a manager.
         */
        fun from(context: Context, lifecycleOwner: LifecycleOwner, videoUrl: String?): DownloadManager? {
            return if (videoUrl == null) {
                null
            } else {
                DownloadManager(context, lifecycleOwner, videoUrl)
            }
        }
    }

    private fun downloadToUri(name: String): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
            // Create an image file record
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "CuteKitten001")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/talsabex")
            }
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            val collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            // Create a new Media file record.
            val contentValues2 = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }

            val newUri: Uri? = context.contentResolver.insert(collection, contentValues2)
            newUri?.path
        } else {
            @Suppress("DEPRECATION")
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/talsabex/$name"
        }
    }

    // TODO: verify write successful
    private fun saveToMedia(file: File) {
        // use mediastore
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/talsabex")
                // IS_PENDING set to 1 keeps the entry hidden from other apps while its bytes are
                // being written.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            // If the insert yields no Uri, nothing is copied and the method returns.
            val uri = context.contentResolver.insert(collection, values) ?: return
            // Opens the new entry for writing; each use block closes its descriptor or stream even
            // if the copy throws.
            context.contentResolver.openFileDescriptor(uri, "w").use { fd ->
                ParcelFileDescriptor.AutoCloseOutputStream(fd).use { out -> file.inputStream().use { it.copyTo(out) } }
            }
            // Clearing the values first means the update below changes only IS_PENDING.
            values.clear()
            // Setting IS_PENDING back to 0 makes the finished video visible in the DCIM/talsabex
            // folder.
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
        } else {
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.MIME_TYPE, file.getMimeType())
                // DATA records the file's path inside the app folder; the file itself is not
                // moved.
                put(MediaStore.Video.Media.DATA, file.path)
            }
            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        }
    }
}
