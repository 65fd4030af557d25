/*
 * Shows, full-screen, either the last captured photo, a live back-camera preview, or a black
 * placeholder that asks for the camera permission. One remembered state holding the captured Uri
 * picks between the photo and the other two branches, and the permission status picks between
 * preview and placeholder. The caller's content gets a single action that either clears the shown
 * photo or runs takePhoto with the shared ImageCapture. takePhoto saves a JPEG to the cache
 * directory and reports its Uri, which sets the state and then reaches onImageCaptured.
 */
package app.ui.components

import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import timber.log.Timber
import java.io.File
import java.util.concurrent.Executor

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraView(
    content: @Composable (() -> Unit) -> Unit,
    onImageCaptured: (Uri) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val cameraPermission = rememberPermissionState("android.permission.CAMERA")
    // Kept across recompositions so that the use case bound to the lifecycle in the preview
    // factory is the same instance takePhoto later captures with.
    val imageCapture = remember {
        ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()
    }
    // The main executor runs both the camera provider listener and the capture callbacks, so the
    // state write in the capture callback happens on the main thread.
    val executor = remember { ContextCompat.getMainExecutor(context) }
    // Null means no photo is shown; any non-null value switches the screen to the photo branch.
    val capturedUri = remember { mutableStateOf<Uri?>(null) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when {
            // Checked before the permission, so a captured photo replaces the preview and the
            // AndroidView leaves composition until the photo is cleared.
            getCapturedUri(capturedUri) != null -> {
                val uri = getCapturedUri(capturedUri)
                val painter = rememberAsyncImagePainter(uri)
                Image(
                    painter = painter,
                    contentDescription = "Photo",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            cameraPermission.status == PermissionStatus.Granted -> {
                AndroidView(
                    factory = {
                        val future = ProcessCameraProvider.getInstance(context)
                        val previewView = PreviewView(context)
                        future.addListener(Runnable {
                            // The listener runs only once the future has completed, so get()
                            // returns the provider without waiting.
                            val cameraProvider = future.get()
                            val preview = Preview.Builder().build().also { preview ->
                                preview.setSurfaceProvider(previewView.surfaceProvider)
                            }
                            val cameraSelector =
                                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                            // Returning from the photo branch runs the factory again, and clearing
                            // earlier bindings first lets the fresh preview and the same
                            // ImageCapture be bound anew.
                            cameraProvider.unbindAll()
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                cameraSelector,
                                imageCapture,
                                preview
                            )
                        }, executor)
                        previewView
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            else -> {
                // Ask for the camera permission once the placeholder has been laid out.
                val requestPermission = remember(cameraPermission) {
                    { _: LayoutCoordinates ->
                        cameraPermission.launchPermissionRequest()
                    }
                }
                Box(
                    modifier = Modifier.fillMaxSize()
                        .background(color = Color.Black)
                        .onGloballyPositioned(requestPermission)
                )
            }
        }
        // Placed after the when block inside the Box, so the caller's content is drawn over
        // whichever branch is showing.
        content {
            // A second press discards the shown photo and returns to the preview.
            if (getCapturedUri(capturedUri) != null) {
                setCapturedUri(capturedUri, null)
            } else {
                // The capture result arrives later through the callback; until then the preview
                // stays and a further press starts another capture.
                takePhoto(context, imageCapture, executor) { uri ->
                    setCapturedUri(capturedUri, uri)
                    onImageCaptured(uri)
                }
            }
        }
    }
}

/**
 * Reads the state's value, so calling it during composition makes the branch choice recompose when
 * the Uri changes.
 */
private fun getCapturedUri(state: MutableState<Uri?>): Uri? {
    return state.value
}

private fun setCapturedUri(state: MutableState<Uri?>, uri: Uri?) {
    state.value = uri
}

fun takePhoto(
    context: Context,
    imageCapture: ImageCapture,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit
) {
    // Each capture makes a new uniquely named file in the cache directory; earlier files are left
    // in place.
    val file = File.createTempFile("photo", ".jpg", context.cacheDir)
    val output = ImageCapture.OutputFileOptions.Builder(file).build()
    imageCapture.takePicture(output, executor, object : ImageCapture.OnImageSavedCallback {
        override fun onError(error: ImageCaptureException) {
            // A failed capture is only logged, so the state stays null, the preview remains, and
            // the callback is never called.
            Timber.e(error)
        }

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // Since the output is a plain File, savedUri may be null; the file's own URI is passed
            // on instead, so the callback still fires and the photo branch is still entered.
            val uri = outputFileResults.savedUri ?: Uri.fromFile(file)
            // Runs on the executor passed in, which CameraView gives as the main executor.
            onImageCaptured(uri)
        }
    })
}
