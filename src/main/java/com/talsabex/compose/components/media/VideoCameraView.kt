/*
 * Shows a CameraX preview and records video with audio into MediaStore, reporting each outcome
 * through onStateUpdate. CameraPreview creates the PreviewView and its Preview use case and passes
 * it up through onUseCase. VideoCameraView stores that use case, and an effect binds it together
 * with a VideoCapture to the lifecycle owner. The returned control object drives the active
 * Recording. The control, the effect and the event listener share the remembered recording,
 * ignoreVideoFinish and videoCaptureUseCase. The listener maps recorder events to RecordingState
 * values.
 */
package com.talsabex.compose.components.media

import android.annotation.SuppressLint
import android.content.ContentValues
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.work.await
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * A new control object is built on every recomposition, but its methods read the remembered state,
 * so any instance acts on the current recording.
 */
@Composable
fun VideoCameraView(
    modifier: Modifier = Modifier,
    onStateUpdate: (RecordingState) -> Unit,
    selector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
    quality: Quality = Quality.SD
): VideoCameraViewControl {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // Stays null until CameraPreview's factory creates the view; while it is null the binding
    // effect returns without binding.
    var previewUseCase by remember { mutableStateOf<UseCase?>(null) }
    // A single thread is shared by every Recorder built in this composable.
    val recorderExecutor = remember { Executors.newSingleThreadExecutor() }
    // This is only the initial capture; the binding effect replaces it each time it runs.
    var videoCaptureUseCase by remember {
        val recorder = Recorder.Builder()
            .setExecutor(recorderExecutor)
            .setQualitySelector(QualitySelector.from(quality))
            .build()
        mutableStateOf(VideoCapture.withOutput(recorder))
    }

    // Checked first on Finalize, so stop(true) yields Ready even if the event carries an error.
    var ignoreVideoFinish by remember { mutableStateOf(false) }
    // Start reports InProgress and Finalize reports Ready, Error or Complete; Status, Pause and
    // Resume report nothing.
    val captureListener = Consumer<VideoRecordEvent> { event ->
        when (event) {
            is VideoRecordEvent.Status -> {}
            is VideoRecordEvent.Start -> onStateUpdate(RecordingState.InProgress)
            is VideoRecordEvent.Finalize -> {
                onStateUpdate(
                    if (ignoreVideoFinish) RecordingState.Ready
                    else if (event.hasError()) RecordingState.Error(event.cause)
                    else RecordingState.Complete(event.outputResults.outputUri)
                )
            }

            is VideoRecordEvent.Pause -> {}
            is VideoRecordEvent.Resume -> {}
        }
    }
    // Non-null from start() until stop(); start() uses it to decide between starting and stopping.
    var recording by remember { mutableStateOf<Recording?>(null) }

    CameraPreview(
        modifier = modifier,
        quality = quality,
        onUseCase = { useCase -> previewUseCase = useCase }
    )

    // Reruns whenever selector changes, rebinding both use cases for the new camera.
    LaunchedEffect(selector) {
        previewUseCase ?: return@LaunchedEffect

        // The androidx.work await suspends until the provider's ListenableFuture completes.
        val cameraProvider = ProcessCameraProvider.getInstance(context.applicationContext).await()
        try {
            // Must unbind the use-cases before rebinding them.
            cameraProvider.unbindAll()

            val recorder = Recorder.Builder()
                .setExecutor(recorderExecutor)
                .setQualitySelector(QualitySelector.from(quality))
                .build()
            videoCaptureUseCase = VideoCapture.withOutput(recorder)

            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                selector,
                previewUseCase,
                videoCaptureUseCase,
            )
        } catch (e: Exception) {
            // Failures are only logged; onStateUpdate is not called.
            Log.e("CameraCapture", "Failed to bind camera use cases", e)
        }
    }
    return object : VideoCameraViewControl {
        /**
         * withAudioEnabled needs the RECORD_AUDIO permission, so the caller must already hold it.
         */
        @SuppressLint("MissingPermission")
        override fun start() {
            coroutineScope.launch {
                // With no active recording, this starts one; otherwise it stops the current one
                // without clearing recording or changing ignoreVideoFinish, unlike stop().
                if (recording == null) {
                    ignoreVideoFinish = false
                    // Every recording uses this same display name; the URI MediaStore creates is
                    // reported in Complete.
                    val name = "recording-gifting.mp4"
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    }
                    val mediaStoreOutputOptions = MediaStoreOutputOptions.Builder(
                        context.contentResolver,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    ).setContentValues(contentValues).build()

                    // Events reach captureListener on the main thread.
                    recording = videoCaptureUseCase.output
                        .prepareRecording(context, mediaStoreOutputOptions)
                        .withAudioEnabled()
                        .start(ContextCompat.getMainExecutor(context), captureListener)
                } else recording?.stop()
            }
        }

        override fun pause() {
            recording?.pause()
        }

        override fun resume() {
            recording?.resume()
        }

        /**
         * Clearing recording lets the next start() begin a new recording; the Finalize event still
         * arrives later through the listener.
         */
        override fun stop(ignoreResult: Boolean) {
            ignoreVideoFinish = ignoreResult
            recording?.stop()
            recording = null
        }

        /**
         * Only reports Ready; any recording in progress is left untouched.
         */
        override fun reset() {
            onStateUpdate(RecordingState.Ready)
        }
    }
}

@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    quality: Quality = Quality.SD,
    type: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
    onUseCase: (UseCase) -> Unit = { }
) {
    // The factory runs once per created view and there is no update block, so later changes to
    // quality or type do not reach an existing PreviewView.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val previewView = PreviewView(context).apply {
                scaleType = type
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
            val previewUseCase = Preview.Builder()
                .setTargetAspectRatio(quality.getAspectRatio())
                .build()
            previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
            onUseCase(previewUseCase)
            previewView
        }
    )
}
