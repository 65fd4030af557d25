/*
 * Handles the end of a CameraX capture. On failure, the shared feedback state goes back to
 * Initial. On success, the photo is resized, shown as Uploading, and uploaded, and
 * ImageSavedWorkObserver watches the upload work to move the state on.
 */
package com.talsabex.compose.feedback

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import com.backend.type.FileUploadType
import com.talsabex.util.FileUploader
import com.talsabex.util.extensions.resizeImage
import java.io.File

class ImageSaveCallback(
    private val state: MutableState<PhotoFeedbackState>,
    private val photoFile: File,
    private val context: Context
) : ImageCapture.OnImageSavedCallback {
    override fun onError(error: ImageCaptureException) {
        state.value = PhotoFeedbackState.Initial
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val resized = photoFile.resizeImage(context, 900)
        state.value = PhotoFeedbackState.Uploading(Uri.fromFile(resized))
        // observeForever binds the observer to no lifecycle, so it keeps receiving updates until
        // it is removed.
        FileUploader.uploadFile(context, Uri.fromFile(resized), FileUploadType.Image)
            .observeForever(FunctionObserver(ImageSavedWorkObserver(resized, state)))
    }
}
