/*
 * Sends local files to a URL with an HTTP PUT, or queues the upload as background work.
 * putFileToUrl builds the request body and Content-Type from getMimeType and reports progress
 * through the given listener. Content URIs first go through copyUriToTempFile, which writes the
 * stream to a fixed-name temp file so the upload has a real file with an extension. enqueueUpload
 * instead puts the URI and the upload type into an UploadWorker request and hands it to
 * WorkManager.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.network2.ProgressListener
import app.network2.await
import app.network2.createClient
import androidx.core.net.toFile
import com.backend.type.FileUploadType
import com.talsabex.R
import com.talsabex.util.UploadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okio.buffer
import okio.sink
import okio.source
import java.io.File

object FileUploader {

    /**
     * Pipes the data at the given [uri] into a temp file in the app's external cache dir,
     * or in its files dir when no external cache dir is usable.
     */
    suspend fun copyUriToTempFile(context: Context, uri: Uri): File {
        // Runs on the IO dispatcher because the copy does blocking stream and disk I/O.
        return withContext(Dispatchers.IO) {
            fun getCacheDirectory(context: Context): File {
                val appContext = context.applicationContext
                val uploadDir = appContext.externalCacheDirs.firstOrNull()?.let { cacheDir ->
                    File(cacheDir, appContext.resources.getString(R.string.upload_folder_name)).apply { mkdirs() }
                }
                // Falls back to the internal files dir when there is no external cache dir or the
                // upload subfolder could not be created.
                if (uploadDir != null && uploadDir.exists()) {
                    return uploadDir
                }
                return appContext.filesDir
            }

            val mimeType = context.contentResolver.getType(uri)
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            // The name depends only on the extension, so a later copy with the same extension
            // replaces an earlier one.
            val tempFile = File(getCacheDirectory(context), "upload_temp.$extension")
            tempFile.delete() // Sink truncates by default.
            // use closes both sink and source even if writeAll throws; openInputStream returning
            // null makes the !! throw.
            tempFile.sink().buffer().use { sink ->
                context.contentResolver.openInputStream(uri)!!.source().use { source ->
                    sink.writeAll(source)
                }
            }
            tempFile
        }
    }

    /**
     * Enqueues an [UploadWorker] for the given file and returns the live work info of that request.
     */
    fun enqueueUpload(context: Context, file: Uri, type: FileUploadType): LiveData<WorkInfo> {
        // The URI is stored as its string form, since Data holds only primitives, strings and
        // their arrays.
        val data = Data.Builder()
            .putString("file", file.toString())
            .putString("type", type.rawValue)
            .build()

        val uploadWorkRequest: WorkRequest = OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(data)
            .build()

        WorkManager.getInstance(context).enqueue(uploadWorkRequest)
        // Looks up the same request id, so the LiveData follows only this upload's state.
        return WorkManager.getInstance(context).getWorkInfoByIdLiveData(uploadWorkRequest.id) as LiveData<WorkInfo>
    }

    suspend fun putFileToUrl(context: Context, filePathStr: String, urlStr: String, progressListener: ProgressListener): Response? {
        // content URIs are copied to a temp file that has a file extension
        val filepath = Uri.parse(filePathStr)
        // Every non-content scheme is treated as a file URI; toFile throws for any scheme other
        // than file.
        if (filepath.scheme != "content") {
            val file = filepath.toFile()
            val request = Request
                    .Builder()
                    .url(urlStr)
                    .put(file
                            .asRequestBody(file.getMimeType().toMediaType()))
                    .addHeader("Content-Type", file.getMimeType())
                    .build()
            // On this path any exception from building or running the call is caught and returned
            // as a null Response.
            return try {
                val call = createClient(progressListener).newCall(request)
                call.await()
            } catch (e: Exception) {
                null
            }
        }

        // Unlike the file branch, exceptions from the copy or the call reach the caller here.
        val file = copyUriToTempFile(context, filepath)
        val request = Request
                .Builder()
                .url(urlStr)
                .put(file
                        .asRequestBody(file.getMimeType().toMediaType()))
                .addHeader("Content-Type", file.getMimeType())
                .build()

        val call = createClient(progressListener).newCall(request)
        return call.await()
    }
}
