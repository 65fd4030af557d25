/*
 * Shows a CameraX viewfinder in Compose and binds it, with one capture use case, to the current
 * lifecycle owner; a helper also picks a folder for saved media. The factory builds a PreviewView,
 * then fetches the process camera provider asynchronously. On the main executor it unbinds
 * everything and binds preview plus image capture or video capture. The camera then follows the
 * hosting screen's lifecycle, and binding errors are only logged.
 */
package com.talsabex.compose.components.media

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.talsabex.R
import java.io.File

/**
 * When both capture and vid are passed, only capture is bound; when neither is passed, nothing is
 * bound and the preview stays empty.
 */
@Composable
fun CameraPreview(
        modifier: Modifier = Modifier,
        selector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
        type: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
        capture: ImageCapture? = null,
        vid: VideoCapture<Recorder>? = null
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    AndroidView(
            factory = { ctx ->
                val previewView =
                        PreviewView(ctx).apply {
                            scaleType = type
                            layoutParams =
                                    ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                        }

                val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
                cameraProviderFuture.addListener(
                        {
                            // The listener runs only after the future completes, so get() returns
                            // without blocking the main thread.
                            val cameraProvider = cameraProviderFuture.get()
                            val preview =
                                    Preview.Builder().build().apply {
                                        setSurfaceProvider(previewView.surfaceProvider)
                                    }

                            try {
                                // The provider is shared across the process, so clearing earlier
                                // bindings keeps a recreated view from clashing with them; it also
                                // drops use cases bound elsewhere.
                                cameraProvider.unbindAll()

                                when {
                                    capture != null ->
                                            cameraProvider.bindToLifecycle(
                                                    lifecycleOwner,
                                                    selector,
                                                    capture,
                                                    preview
                                            )
                                    vid != null ->
                                            cameraProvider.bindToLifecycle(
                                                    lifecycleOwner,
                                                    selector,
                                                    preview,
                                                    vid
                                            )
                                }
                            } catch (exc: Exception) {
                                // A failed bind leaves the view blank, and the caller is not told.
                                Log.e("TALSABEX", "Use case binding failed", exc)
                            }
                        },
                        ContextCompat.getMainExecutor(ctx)
                )

                previewView
            },
            modifier = modifier
    )
}

/** Simple util to get output directory for media storage */
fun getOutputDirectory(context: Context): File {
    val appContext = context.applicationContext
    // Takes the first external cache directory, or null if there is none, and creates a subfolder
    // named after the app in it.
    val mediaDir = appContext.externalCacheDirs.firstOrNull()?.let {
        File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
    }
    
    // Falls back to internal storage when there is no external directory or the subfolder could
    // not be created.
    return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
}
