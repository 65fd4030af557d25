/*
 * Uploads files with HTTP PUT, either by queuing a one-time background work request or by sending
 * the request directly from a coroutine. The queued path stores only the URI string and the upload
 * type's raw value as work input, and returns LiveData that reports the state of that one request.
 * The direct path sends a non-content URI as a local file. It first copies a content URI into a
 * file under the app's cache or files directory. In both cases the media type comes from the
 * file's extension through getMimeType.
 */
package com.talsabex.managers

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.backend.type.FileUploadType
import com.talsabex.R
import com.talsabex.util.UploadWorker
import app.network2.ProgressListener
import app.network2.await
import app.network2.createClient

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.RequestBody
import okhttp3.Request

import okio.buffer
import okio.sink
import okio.source

object FileUploader {

    fun uploadFile(context: Context, file: Uri, type: FileUploadType): LiveData<WorkInfo> {


        // The URI travels as a string and the type as its raw value, under the keys "file" and
        // "type", because work input holds only simple values.
        val data = workDataOf(
            "file" to file.toString(),
            "type" to type.rawValue
        )

        val request = OneTimeWorkRequestBuilder<UploadWorker>()
                .setInputData(data)
                .build()
        WorkManager.getInstance(context).enqueue(
            request
        )

        // The LiveData is looked up by the id of the request enqueued just above, so observers
        // follow the progress and result of this upload only.
        return WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id) as LiveData<WorkInfo>

    }


    suspend fun uploadFile(context: Context, file: String, uploadUrl: String, progressListener: ProgressListener): Response? {
        val uri = file.toUri()
        // Only the "content" scheme goes through the copy step; every other scheme is treated as a
        // path to a local file.
        if (uri.scheme != "content") {
            val localFile = uri.toFile()
            val request = Request.Builder()
                    .url(uploadUrl)
                    .put(RequestBody.create(localFile.getMimeType().toMediaType(), localFile))
                    .addHeader("Content-Type", localFile.getMimeType())
                    .build()
            // In this branch any exception from creating the client or running the call becomes a
            // null result instead of propagating.
            return try {
                val client = createClient(progressListener)
                client.newCall(request).await()
            } catch (e: Exception) {
                null
            }

        } else {
            // Content URIs are copied to a local file before uploading
            val localFile = copyContentToLocal(context, uri)
            val request = Request.Builder()
                    .url(uploadUrl)
                    .put(RequestBody.create(localFile.getMimeType().toMediaType(), localFile))
                    .addHeader("Content-Type", localFile.getMimeType())
                    .build()
            val client = createClient(progressListener)
            return client.newCall(request).await()
        }
    }

    /**
     * The copy runs on the IO dispatcher because it does blocking reads and writes.
     */
    suspend fun copyContentToLocal(context: Context, uri: Uri): File = withContext(Dispatchers.IO) {

        val type = context.contentResolver.getType(uri)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
        // The name is fixed as "upload_temp" plus an extension taken from the content's MIME type;
        // for example, image/jpeg gives upload_temp.jpg. Each copy of that type reuses the same
        // path, and the delete clears any earlier copy.
        val file = createFile(getOutputDirectory(context), "upload_temp", ".$extension")
        file.delete()


        // Both the sink and the source are closed by use once writeAll has copied the whole
        // stream.
        file.sink().buffer().use { sink ->
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream!!.source().use { sink.writeAll(it) }
        }

        return@withContext file
    }

    /**
     * Prefers an app-named folder inside the first external cache directory and falls back to
     * internal filesDir when there is none or the folder could not be created.
     */
    private fun getOutputDirectory(context: Context): File {
        val appContext = context.applicationContext
        val mediaDir = appContext.externalCacheDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else appContext.filesDir
    }

    private fun createFile(baseFolder: File, format: String, extension: String) =
            File(baseFolder, format + extension)

}
