/*
 * Takes a photo with the given ImageCapture into a new file made in the output directory. It then
 * hands that file, the shared feedback state and the context to ImageSaveCallback, which goes on
 * to resize and upload the photo.
 */
package com.talsabex.compose.feedback

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState
import com.talsabex.util.extensions.createFileForMedia
import java.io.File
import java.util.concurrent.Executor

class CaptureAction(
    private val outputDirectory: File,
    private val imageCapture: ImageCapture,
    private val executor: Executor,
    private val state: MutableState<PhotoFeedbackState>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val photoFile = outputDirectory.createFileForMedia("feedback", ".jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The save callback runs on the supplied executor, which need not be the caller's thread.
        imageCapture.takePicture(
            outputOptions,
            executor,
            ImageSaveCallback(state, photoFile, context)
        )
    }
}
