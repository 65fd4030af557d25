/*
 * Shows a Compose camera preview and controls video recording. CameraPreview creates its view once
 * and passes the object built from that view's surface provider up through onSurfaceRequest. A
 * LaunchedEffect hands that object, the camera selector and a newly built videoCapture to the
 * camera provider. The returned CameraViewFactory drives one recording held in composition state,
 * and onEvent turns its events into RecordState values for onStateUpdate.
 */
package app.camera

import N.g_2
import O.Q_2
import O.a0_2
import O.l0_2
import O.q_2
import O.u_2
import O.x_2
import O.y0_2
import android.content.ContentValues
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import androidx.camera.core.s_2
import androidx.camera.core.w_2
import androidx.camera.view.l_2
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
import androidx.concurrent.futures.await
import androidx.core.content.a_2
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import y.n_2

@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    quality: u_2 = u_2.a,
    scaleType: l_2.f_2 = l_2.f_2.FILL_CENTER,
    onSurfaceRequest: (w_2) -> Unit = {}
) {
    // The factory runs only when the view is created, so onSurfaceRequest fires once per view
    // instance, with the object wired to this view's getSurfaceProvider().
    AndroidView(
        modifier = modifier,
        factory = { context ->
            l_2(context).apply {
                setScaleType(scaleType)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                onSurfaceRequest(
                    s_2.a_2()
                        .i(quality.toIndex())
                        .c().also {
                            it.e0(getSurfaceProvider())
                        }
                )
            }
        }
    )
}

@Composable
fun VideoCameraView(
    modifier: Modifier = Modifier,
    onStateUpdate: (RecordState) -> Unit,
    cameraSelector: n_2 = n_2.b,
    quality: u_2 = u_2.a
): CameraViewFactory {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // Set by CameraPreview's callback; it stays null until the preview view exists, and the
    // LaunchedEffect checks for that.
    var surfaceRequest by remember { mutableStateOf<w_2?>(null) }
    // Remembered so the same single-thread executor backs both the initial recorder and the one
    // rebuilt in LaunchedEffect.
    val recorderExecutor = remember { Executors.newSingleThreadExecutor() }
    var videoCapture by remember {
        mutableStateOf(
            l0_2.O0(
                Q_2.j_2()
                    .c(recorderExecutor)
                    .d(x_2.d(quality))
                    .b()
            )
        )
    }
    // When set, the next finalize event is reported as IgnoredState instead of its result.
    var ignoreVideoFinish by remember { mutableStateOf(false) }

    // y0_2.d_2 becomes RecordingState, and y0_2.a_2 becomes IgnoredState, Error (when l() is true)
    // or Complete; other event types are dropped. After finishRecording(true), an a_2 event
    // reports IgnoredState even if l() is true.
    val onEvent = g2.a_2<y0_2> { event ->
        when (event) {
            is y0_2.d_2 -> {
                onStateUpdate.invoke(RecordState.RecordingState)
            }

            is y0_2.a_2 -> {
                onStateUpdate.invoke(
                    if (ignoreVideoFinish) {
                        RecordState.IgnoredState
                    } else if (event.l()) {
                        RecordState.Error(event.i())
                    } else {
                        RecordState.Complete(event.k().a())
                    }
                )
            }

            else -> {}
        }
    }
    var recording by remember { mutableStateOf<a0_2?>(null) }

    CameraPreview(
        modifier = modifier,
        quality = quality,
        onSurfaceRequest = { surfaceRequest = it }
    )

    // Runs on first composition and again whenever cameraSelector changes; with no surface request
    // yet, it returns without binding anything.
    LaunchedEffect(cameraSelector) {
        if (surfaceRequest == null) return@LaunchedEffect
        val cameraProvider = g_2.g(context.applicationContext).await()
        try {
            // n() is called on the provider before each e(...), and a freshly built videoCapture
            // replaces the previous one in state.
            cameraProvider.n()
            val recorder = Q_2.j_2()
                .c(recorderExecutor)
                .d(x_2.d(quality))
                .b()
            videoCapture = l0_2.O0(recorder)
            cameraProvider.e(
                lifecycleOwner,
                cameraSelector,
                surfaceRequest,
                videoCapture
            )
        } catch (e: Exception) {
            // Failures are only logged; videoCapture keeps whatever value was last assigned.
            Log.e("CameraCapture", "Failed to bind camera use cases", e)
        }
    }

    // Rebuilt on every recomposition, but it reads the remembered state delegates, so each call
    // sees the current recording and flag.
    val handleActions = object : CameraViewFactory {
        override fun start() {
            scope.launch {
                // Only a call with no recording builds a MediaStore output and a new recording;
                // otherwise i() is called on the existing one.
                if (recording == null) {
                    ignoreVideoFinish = false
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "recording-gifting.mp4")
                    }
                    val mediaStoreOutput = q_2
                        .a_2(
                            context.contentResolver,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        )
                        .b(contentValues)
                        .a()
                    // This recording's events reach onEvent on the executor returned by
                    // getMainExecutor(context).
                    recording = videoCapture.x0().W(
                        context,
                        mediaStoreOutput
                    ).i().h(a_2.getMainExecutor(context), onEvent)
                } else {
                    recording?.i()
                }
            }
        }

        override fun stopRecording() {
            // Unlike finishRecording, this leaves recording set, so a later start() calls i() on
            // it instead of creating a new one.
            recording?.g()
        }

        override fun finishRecording(ignore: Boolean) {
            // Set before g() so a finalize event arriving afterwards reads the new flag; clearing
            // recording makes the next start() create a fresh one.
            ignoreVideoFinish = ignore
            recording?.g()
            recording = null
        }

        override fun pauseRecording() {
            recording?.h()
        }
    }
    return handleActions
}
