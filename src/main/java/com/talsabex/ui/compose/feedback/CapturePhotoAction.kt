/*
 * Takes a photo with CameraX, resizes it, uploads it as background work and reports progress
 * through the caller's shared PhotoFeedbackState. Calling the action starts takePicture. The
 * saved-image callback runs on the given executor, resizes the file, sets Uploading and then
 * watches the upload's WorkInfo LiveData. A successful upload sets Uploaded with the returned key.
 * A capture failure, upload failure, cancellation or missing key sets Initial.
 */
package com.talsabex.ui.compose.feedback

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.backend.type.FileUploadType
import com.talsabex.extensions.createFileForMedia
import com.talsabex.extensions.resizeImage
import com.talsabex.managers.FileUploader
import java.io.File
import java.util.concurrent.Executor

internal class CapturePhotoAction(
    private val outputDirectory: File,
    private val imageCapture: ImageCapture,
    private val executor: Executor,
    private val state: MutableState<PhotoFeedbackState>,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        val photoFile = createFileForMedia(
            outputDirectory, "feedback", ".jpg"
        )

        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile)
                .build()

        imageCapture.takePicture(
            outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(error: ImageCaptureException) {
                    // A failed capture returns the state to Initial without starting any upload.
                    setPhotoFeedbackState(state, PhotoFeedbackState.Initial)
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val resizedFile = resizeImage(photoFile, context, 900)
                    val uri = Uri.fromFile(resizedFile)
                    setPhotoFeedbackState(state, PhotoFeedbackState.Uploading(uri))

                    val uploadInfo = FileUploader.uploadFile(context, Uri.fromFile(resizedFile), FileUploadType.IMAGE)
                    // observeForever has no lifecycle owner, so the observer unregisters itself
                    // once the work reaches a finished state. Without that it would stay attached
                    // after the upload ends.
                    uploadInfo.observeForever(object : Observer<WorkInfo> {
                    override fun onChanged(info: WorkInfo) {
                        if (info.state.isFinished) uploadInfo.removeObserver(this)
                        // Only finished states change the photo state. Enqueued, running or
                        // blocked updates hit the empty branch and leave it at Uploading.
                        when (info.state) {
                            WorkInfo.State.SUCCEEDED -> {
                                val uploadedKey = info.outputData.getString("uploadedKey")
                                // A successful upload that returns no uploadedKey is handled like
                                // a failure and resets the state.
                                if (uploadedKey != null) {
                                    setPhotoFeedbackState(
                                        state,
                                        PhotoFeedbackState.Uploaded(
                                            Uri.fromFile(resizedFile),
                                            uploadedKey
                                        )
                                    )
                                } else {
                                    setPhotoFeedbackState(state, PhotoFeedbackState.Initial)
                                }
                            }
                            WorkInfo.State.CANCELLED, WorkInfo.State.FAILED -> {
                                setPhotoFeedbackState(state, PhotoFeedbackState.Initial)
                            }
                            else -> {}
                        }
                    }
                    })
                }
            }
        )
    }

}
