/*
 * Shows a live CameraX preview in Compose and binds it, together with a video capture use case, to
 * the current lifecycle. The factory builds a PreviewView, then a coroutine fetches the camera
 * provider, wires the preview to the view's surface, reuses or builds a capture, rebinds the use
 * cases and hands the capture to captureReady. The Quality extensions turn a quality into a
 * CameraX aspect ratio constant or a ratio string.
 */
package com.talsabex.compose.components.media

import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.work.await
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

@Composable
fun VideoPreview(
    modifier: Modifier = Modifier,
    cameraSelector: Int = CameraSelector.LENS_FACING_FRONT,
    scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
    captureReady: (VideoCapture<Recorder>) -> Unit,
    existingVideoCapture: () -> VideoCapture<Recorder>?
) {
    val coroutineScope = rememberCoroutineScope()
    val contextLifecycleOwner = LocalLifecycleOwner.current

    // The preview's aspect ratio is derived from this value, giving 4:3 for SD. A newly built
    // recorder selects Quality.SD on its own rather than reading this value.
    val targetQuality = Quality.SD

    AndroidView(
        factory = { context ->
            val previewView = PreviewView(context).apply {
                this.scaleType = scaleType
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // COMPATIBLE makes PreviewView render through a TextureView.
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            }

            coroutineScope.launch {
                val cameraProvider: ProcessCameraProvider = ProcessCameraProvider
                    .getInstance(context.applicationContext).await()

                val preview = Preview.Builder().setTargetAspectRatio(
                    targetQuality.getAspectRatio()
                ).build().apply {
                    setSurfaceProvider(previewView.surfaceProvider)
                }

                // A capture from existingVideoCapture is reused when present. Only when it returns
                // null is a new Recorder built, with its own single-thread executor.
                val videoCapture = existingVideoCapture() ?: VideoCapture.withOutput(
                    Recorder.Builder()
                        .setExecutor(Executors.newSingleThreadExecutor())
                        .setQualitySelector(
                            QualitySelector.from(Quality.SD)
                        )
                        .build()
                )

                try {
                    // Unbinding first keeps use cases from an earlier binding from staying
                    // attached alongside this one.
                    cameraProvider.unbindAll()

                    // use case binding to lifecycle
                    cameraProvider.bindToLifecycle(
                        contextLifecycleOwner,
                        CameraSelector.Builder().requireLensFacing(cameraSelector).build(),
                        videoCapture,
                        preview
                    )

                    // This runs only after binding succeeds. Any exception from unbinding or
                    // binding is caught, and captureReady is then not called.
                    captureReady(videoCapture)

                } catch (e: Exception) {
                    // TODO Handle exception
                }
            }
            previewView
        },
        modifier = modifier,
        update = { }
    )
}

/**
 * Any quality other than the four listed, for example LOWEST or HIGHEST, throws
 * UnsupportedOperationException.
 */
fun Quality.getAspectRatio(): Int {
    // QUALITY_UHD(16:9), QUALITY_FHD(16:9), QUALITY_HD(16:9),
    // QUALITY_SD(4:3), QUALITY_LOWEST, QUALITY_HIGHEST
    return when (this) {
        Quality.UHD, Quality.FHD, Quality.HD -> AspectRatio.RATIO_16_9
        Quality.SD -> AspectRatio.RATIO_4_3
        else -> throw UnsupportedOperationException()
    }
}

/**
 * Swaps width and height in portrait. For example, SD gives "V,3:4" in portrait and "H,4:3"
 * otherwise. Other qualities throw as in getAspectRatio.
 */
fun Quality.getAspectRatioString(portraitMode: Boolean): String {
    val (width, height) = when (this) {
        Quality.UHD, Quality.FHD, Quality.HD -> Pair(16, 9)
        Quality.SD -> Pair(4, 3)
        else -> throw UnsupportedOperationException()
    }
    return if (portraitMode) {
        "V,${height}:${width}"
    } else {
        "H,${width}:${height}"
    }
}
