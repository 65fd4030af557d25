/*
 * Uploads one file in the background as WorkManager work. doWork reads the file and upload type
 * from its input data, asks the backend for a private upload URL and key, then sends the file to
 * that URL with FileUploader. On success the key and URL are returned as output data under the
 * companion's result keys; a missing input, a missing response field or an unsuccessful response
 * ends in Result.failure.
 */
package com.talsabex.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.backend.RequestUpload
import com.backend.type.FileUploadType
import app.network.ApolloClientHolder
import app.network2.ProgressListener

class UploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    inner class UploadCallback : ProgressListener

    override suspend fun doWork(): Result {
        val file = inputData.getString(EXTRA_PARAMS_FILE) ?: return Result.failure()
        // The type string goes through FileUploadType.safeValueOf, and the work fails if it is
        // absent or converts to null.
        val type = inputData.getString(EXTRA_PARAMS_TYPE)?.let { FileUploadType.safeValueOf(it) } ?: return Result.failure()

        val key =
            ApolloClientHolder.client.query(RequestUpload(type)).execute().data?.requestPrivateFileUploadUrl ?: return Result.failure()

        // Both fields are needed: the URL is where the file goes, and the key is handed back in
        // the output.
        if (key.uploadUrl == null) return Result.failure()
        if (key.key == null) return Result.failure()

        // An exception thrown during the upload becomes a plain failure instead of propagating, so
        // WorkManager records the work as failed and does not retry it.
        return try {
            val res = FileUploader.uploadFile(applicationContext, file, key.uploadUrl, UploadCallback())
            if (res?.isSuccessful == true) {
                Result.success(
                    workDataOf(
                        EXTRA_RESULT_UPLOADED_KEY to key.key,
                        EXTRA_RESULT_UPLOADED_URL to key.uploadUrl
                    )
                )
            } else Result.failure()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object {
        /**
         * These are input keys the caller must set in the work request: the file argument for
         * FileUploader and a type string that FileUploadType.safeValueOf accepts.
         */
        const val EXTRA_PARAMS_FILE = "file"
        const val EXTRA_PARAMS_TYPE = "type"

        const val EXTRA_RESULT_UPLOADED_KEY = "uploadedKey"
        const val EXTRA_RESULT_UPLOADED_URL = "uploadedUrl"
    }
}
