/*
 * Drives the photo step of a feedback flow through three states: Initial shows the back camera,
 * Uploading shows the resized shot under a spinner, and Uploaded offers retake or next. The
 * CameraX save callback and the upload's WorkInfo observer in takePhoto write to a remembered
 * MutableState, and a collector passes every change to updateState. What is drawn follows the
 * photoFeedbackState parameter, not the local state, so a new state appears on screen only after
 * the caller passes it back in.
 */
package com.talsabex.compose.feedback

import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import coil.compose.rememberAsyncImagePainter
import com.backend.type.FileUploadType
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutline
import com.talsabex.compose.components.media.CameraPreview
import com.talsabex.util.FileUploader
import com.talsabex.util.extensions.createFileForMedia
import com.talsabex.util.extensions.resizeImage
import java.io.File
import java.util.Locale
import java.util.concurrent.Executor

/**
 * The body of the photo question for one [photoFeedbackState]: the camera with a take-picture
 * button (or skip), the photo while it uploads, then the uploaded photo with retake and next.
 * A taken photo is resized to 900 px wide and uploaded; each state change goes to [updateState].
 * Next hands the photo to [onPhotoTaken] and the uploaded key to [submitResponse]; skip submits null.
 */
@Composable
fun PhotoFeedbackContent(
    photoFeedbackState: PhotoFeedbackState,
    onPhotoTaken: ((Uri) -> Unit)?,
    imageCapture: ImageCapture,
    outputDirectory: File,
    executor: Executor,
    context: Context,
    locale: Locale,
    submitResponse: (String?) -> Unit,
    updateState: (PhotoFeedbackState) -> Unit,
) {
    // The capture and upload callbacks run off the composition, so they write to this state and
    // every change is passed on to the caller.
    val state = remember { mutableStateOf(photoFeedbackState) }
    // Keyed on the parameter, so each new state from the caller overwrites the local copy; the
    // collector below then echoes it back to updateState.
    LaunchedEffect(photoFeedbackState) { state.value = photoFeedbackState }
    // Keyed on the remembered state object, so it starts once; snapshotFlow emits the current
    // value first and then only values that differ from the last one.
    LaunchedEffect(state) { snapshotFlow { state.value }.collect { updateState(it) } }

    // Shared frame for the camera preview and both photo views: full width at 1.2:1, black behind
    // rounded 20 dp corners, and clipped so the image corners follow the same shape.
    val photoModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1.2f)
        .background(Color.Black, RoundedCornerShape(20.dp))
        .clip(RoundedCornerShape(20.dp))

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (photoFeedbackState) {
            // SpaceBetween inside the full height pushes the camera and its button to the top and
            // the skip text to the bottom.
            PhotoFeedbackState.Initial -> Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column {
                    // The same imageCapture is handed to takePhoto from the button below.
                    CameraPreview(
                        modifier = photoModifier,
                        selector = CameraSelector.DEFAULT_BACK_CAMERA,
                        capture = imageCapture,
                    )
                    Box(modifier = Modifier.padding(20.dp)) {
                        PrimaryButton(
                            text = stringResource(R.string.take_picture).uppercase(locale),
                            onClick = { takePhoto(outputDirectory, imageCapture, executor, state, context) }
                        )
                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.already_at_your_cookies).uppercase(locale),
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.button
                    )
                    // Skipping goes straight to submitResponse and never touches the local state.
                    Text(
                        text = stringResource(R.string.skip_this_step).uppercase(locale),
                        modifier = Modifier
                            .padding(vertical = 20.dp)
                            .clickable(onClick = SubmitNullResponse(submitResponse)),
                        style = MaterialTheme.typography.button
                    )
                }
            }
            is PhotoFeedbackState.Uploading -> Box(contentAlignment = Alignment.Center) {
                // Shows the resized local file while it uploads, with the spinner centred over it
                // by the Box.
                Image(
                    painter = rememberAsyncImagePainter(photoFeedbackState.localImageUri),
                    contentDescription = "Photo of cookies",
                    modifier = photoModifier,
                    contentScale = ContentScale.Crop
                )
                CircularProgressIndicator()
            }
            is PhotoFeedbackState.Uploaded -> {
                // The uploaded photo is still drawn from the local file URI.
                Image(
                    painter = rememberAsyncImagePainter(photoFeedbackState.localImageUri),
                    contentDescription = "Photo of cookies",
                    modifier = photoModifier,
                    contentScale = ContentScale.Crop
                )
                Row(
                    modifier = Modifier
                        .padding(20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // Retake acts on the local state, which reaches the caller through the
                    // collector above.
                    SecondaryButtonWithOutline(
                        text = stringResource(R.string.retake).uppercase(locale),
                        modifier = Modifier.weight(0.5f),
                        onClick = ResetStateAction(state)
                    )
                    // onPhotoTaken, when given, gets the local URI before the uploaded key is
                    // submitted; SubmitUploadedKey is built and invoked at once.
                    PrimaryButton(
                        text = stringResource(R.string.next).uppercase(locale),
                        modifier = Modifier.weight(0.5f),
                        onClick = {
                            onPhotoTaken?.invoke(photoFeedbackState.localImageUri)
                            SubmitUploadedKey(submitResponse, photoFeedbackState)()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Saves a picture into [outputDirectory], resizes it and uploads it; [state] follows along:
 * Uploading, then Uploaded with the key, or back to Initial when saving or uploading fails.
 */
private fun takePhoto(
    outputDirectory: File,
    imageCapture: ImageCapture,
    executor: Executor,
    state: androidx.compose.runtime.MutableState<PhotoFeedbackState>,
    context: Context,
) {
    // Each shot gets its file from createFileForMedia with the "feedback" prefix and the ".jpg"
    // extension.
    val photoFile = createFileForMedia(outputDirectory, "feedback", ".jpg")
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    imageCapture.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
        override fun onError(exception: ImageCaptureException) {
            // A failed save returns to Initial, so the camera and take-picture button show again
            // once the caller passes the state back.
            state.value = PhotoFeedbackState.Initial
        }

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // Runs on the executor's thread; the 900 px copy, not the original photoFile, is what
            // is shown and uploaded.
            val resized = photoFile.resizeImage(context, 900)
            state.value = PhotoFeedbackState.Uploading(Uri.fromFile(resized))
            // Built before posting, so the handler gets every WorkInfo update along with the
            // resized file and the state.
            val observer = ImageSavedWorkObserver(resized, state)
            // LiveData observers must be added on the main thread.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                // Started inside the posted block, so the upload begins on the main thread right
                // before it is observed.
                val upload = FileUploader.uploadFile(context, Uri.fromFile(resized), FileUploadType.Image)
                // observeForever has no lifecycle owner, so this observer stays active after the
                // screen is gone until it removes itself.
                upload.observeForever(object : Observer<WorkInfo> {
                    override fun onChanged(value: WorkInfo) {
                        // Removed once the upload has finished, so no observer is left behind.
                        if (value.state.isFinished) upload.removeObserver(this)
                        // Still called for the finishing update, because removing the observer
                        // does not stop the current call.
                        observer(value)
                    }
                })
            }
        }
    })
}
