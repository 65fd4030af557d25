/*
 * Shows a full-screen back-camera preview through CameraX once camera permission is granted, and
 * replaces it with the captured photo after a shot. CameraView passes the caller's content a
 * single toggle callback. With no photo, the callback runs takePicture, which writes a JPEG into
 * the cache directory and reports its Uri on the main executor. With a photo shown, it clears the
 * Uri so the preview returns. The remembered ImageCapture is shared by the camera binding and
 * takePicture, so it must be bound by the provider listener before a capture can succeed.
 */
package com.talsabex.compose.components

import android.Manifest
import android.content.Context
import android.net.Uri
import android.view.Surface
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
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.rememberImagePainter
import com.talsabex.compose.theme.TalsabexTheme
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import java.util.concurrent.Executor
import timber.log.Timber

@Composable
@OptIn(ExperimentalPermissionsApi::class)
fun CameraView(
    content: @Composable (takePictureCallback: () -> Unit) -> Unit,
    onImageCaptured: (result: Uri) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // Remembered so recomposition keeps one instance; target rotation stays at the natural
    // orientation whatever the device rotation.
    val imageCapture = remember {
        ImageCapture.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .build()
    }
    // Both the provider listener and the capture callbacks run on this main-thread executor, so
    // they can write Compose state such as imageUri directly.
    val mainExecutor = remember { ContextCompat.getMainExecutor(context) }
    // Null shows the camera or the permission placeholder and makes the toggle capture; non-null
    // shows the photo and makes the toggle discard it.
    var imageUri: Uri? by remember { mutableStateOf(null) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        imageUri?.let {
            val painter = rememberImagePainter(it)

            Image(
                painter = painter,
                contentDescription = "Photo",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } ?: run {

            when (permissionState.status) {
                PermissionStatus.Granted -> {
                    // The factory runs each time this branch enters composition, for example after
                    // a photo is cleared. Each run creates a new PreviewView and listener, and
                    // unbindAll drops the earlier binding before the shared imageCapture is bound
                    // again.
                    AndroidView(factory = {
                        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

                        val previewView = PreviewView(context)

                        cameraProviderFuture.addListener({
                            // The listener runs only after the future has completed, so get()
                            // returns without blocking.
                            val cameraProvider = cameraProviderFuture.get()
                            val preview = Preview.Builder().build()
                            preview.setSurfaceProvider(previewView.surfaceProvider)
                            val cameraSelector = CameraSelector.Builder()
                                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                                .build()

                            // Unbind all use cases before rebinding
                            cameraProvider.unbindAll()

                            // Bind use cases to camera
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                cameraSelector,
                                imageCapture,
                                preview
                            )

                        }, mainExecutor)

                        previewView
                    }, modifier = Modifier.fillMaxSize())
                }
                else -> {
                    // Black placeholder. onGloballyPositioned fires on layout, so the permission
                    // request launches as soon as the box is placed and may launch again on later
                    // layouts until the status becomes Granted.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                        .onGloballyPositioned {
                            permissionState.launchPermissionRequest()
                        })
                }
            }
        }

        // The caller decides what triggers the toggle; for example, in the preview a button press
        // captures, and a second press returns to the live camera.
        content {
            if (imageUri == null) {
                // imageUri and onImageCaptured are updated only from onImageSaved, so a failed
                // capture leaves the camera showing and the caller is not notified.
                takePicture(context,
                    imageCapture,
                    mainExecutor) {
                    imageUri = it
                    onImageCaptured(it)
                }
            } else {
                imageUri = null
            }
        }

    }
}

@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
fun CameraPreview() {
    TalsabexTheme() {
        CameraView(
            content = {
                FloatingActionButton(
                    onClick = {
                        it()
                    },
                ) {
                    Icon(Icons.Default.CameraAlt, "Camera")
                }
            },
            onImageCaptured = {}
        )
    }
}

fun takePicture(
    context: Context,
    imageCapture: ImageCapture,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit
) {
    // Each capture gets a new uniquely named file in cacheDir, and nothing here deletes earlier
    // ones. File creation can throw an IOException synchronously, before the capture starts.
    val photoFile = File.createTempFile(
        "photo",
        ".jpg",
        context.cacheDir
    )

    // Create output options object which contains the file
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
        .build()

    // Setup image capture listener which is triggered after photo has been taken
    imageCapture.takePicture(
        outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
            // The failure is only logged; onImageCaptured is not called.
            override fun onError(error: ImageCaptureException) {
                Timber.e(error)
            }

            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // Falls back to the file's own URI so the callback always receives the photo.
                val savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                onImageCaptured(savedUri)
            }
        })
}
