/*
 * Uploads files either by queuing a background WorkManager job or by sending them directly with an
 * HTTP PUT. File-scheme URIs are uploaded in place. Content URIs are first copied by
 * copyContentToLocal into a fixed-name file under getOutputDirectory and then sent the same way.
 * Both PUT requests take their media type from getMimeType.
 */
package com.talsabex.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.backend.type.FileUploadType
import com.talsabex.R
import app.network2.ProgressListener
import app.network2.await
import app.network2.createClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okio.buffer
import okio.sink
import okio.source

object FileUploader {
    /**
     * Enqueues a one-time UploadWorker with the URI string and the type's raw value under the keys
     * "file" and "type", and returns LiveData that follows that request by its id.
     */
    fun uploadFile(context: Context, file: Uri, type: FileUploadType): LiveData<WorkInfo> {
        val inputData = Data.Builder().putString("file", file.toString())
            .putString("type", type.rawValue)
            .build()

        val upload = OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(context).enqueue(upload)

        return WorkManager.getInstance(context)
            .getWorkInfoByIdLiveData(upload.id) as LiveData<WorkInfo>
    }

    suspend fun uploadFile(
        context: Context,
        file: String,
        uploadUrl: String,
        progressListener: ProgressListener
    ): Response? {
        val uri = Uri.parse(file)

        // Any scheme other than content goes through toFile, which accepts only file-scheme URIs
        // and throws otherwise.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
            val f = uri.toFile()

            val req =
                Request.Builder().url(uploadUrl).put(
                    f.asRequestBody(
                        f.getMimeType().toMediaType()
                    )
                ).addHeader("Content-Type", f.getMimeType()).build()
            // In this branch a failed call becomes a null result, while the content branch below
            // lets its exceptions reach the caller.
            return try {
                createClient(progressListener).newCall(req).await()
            } catch (e: Exception) {
                null
            }
        } else {
            val f = copyContentToLocal(context, uri)

            val req = Request.Builder().url(uploadUrl).put(
                f.asRequestBody(
                    f.getMimeType().toMediaType()
                )
            ).addHeader("Content-Type", f.getMimeType()).build()

            return createClient(progressListener).newCall(req).await()
        }
    }

    suspend fun copyContentToLocal(context: Context, uri: Uri): File =
        withContext(Dispatchers.IO) {
            // The provider's type picks the extension of the local copy so getMimeType can map it
            // back; for example, image/png gives upload_temp.png.
            val contentType = context.contentResolver.getType(uri)

            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(contentType)

            val file = createFile(
                getOutputDirectory(context),
                "upload_temp",
                ".$extension"
            )

            // Every call reuses the name upload_temp, so any earlier copy at the same path is
            // removed before writing.
            file.delete()

            val sink = file.sink().buffer()

            // The inner use closes the input stream and the outer one closes the sink. A provider
            // that returns no stream throws at the non-null assertion.
            sink.use { s ->
                context.contentResolver
                    .openInputStream(uri)!!
                    .source()
                    .use { source ->
                        s.writeAll(source)
                    }
            }
            return@withContext file
        }

    private fun createFile(baseFolder: File, format: String, extension: String) =
        File(
            baseFolder, format + extension
        )

    private fun getOutputDirectory(context: Context): File {
        val appContext = context.applicationContext
        // Prefers a folder named by the app_name string inside the first external cache directory,
        // creating it if needed. filesDir is used when there is no such directory or it still does
        // not exist.
        val mediaDir = appContext.externalCacheDirs.firstOrNull()?.let {
            File(
                it,
                appContext.resources.getString(R.string.app_name)
            ).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else appContext.filesDir
    }
}
