/*
 * Wraps the View-based CameraVideoButton for Compose and turns each of its listener callbacks into
 * a CameraVideoButtonAction passed to the single action lambda. The view is created and configured
 * inside the AndroidView factory, set up to record video only.
 */
package com.talsabex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.talsabex.ui.components.CameraVideoButton

@Composable
fun CameraVideoButton(
    modifier: Modifier,
    duration: Long = 20_000L,
    color: Color,
    action: (CameraVideoButtonAction) -> Unit
) {
    AndroidView(
        factory = { context ->
            CameraVideoButton(context).apply {
                // The default of 20_000L is used unless the caller passes a duration.
                setVideoDuration(duration)
                // Video recording is switched on and photo taking off, so only the recording
                // callbacks below are used.
                enableVideoRecording(true)
                enablePhotoTaking(false)
                // The view takes a packed ARGB int, so the Compose Color is converted here.
                updateRecordingColor(color.toArgb())
                setActionListener(object : CameraVideoButton.ActionListener {
                    override fun onStartRecord() {
                        action(CameraVideoButtonAction.Start)
                    }

                    override fun onEndRecord() {
                        // A normal end reports Stop(false), while a too-short recording reports
                        // Stop(true).
                        action(CameraVideoButtonAction.Stop(false))
                    }

                    override fun onDurationTooShortError() {
                        action(CameraVideoButtonAction.Stop(true))
                    }

                    override fun onCountDown(timeElapsed: Long, timeRemaining: Long) {
                        // Both values from each tick are passed on unchanged.
                        action(CameraVideoButtonAction.Counter(timeElapsed, timeRemaining))
                    }

                    override fun onPause() { action(CameraVideoButtonAction.Pause) }

                    override fun onResume() { action(CameraVideoButtonAction.Resume) }
                })
            }
        },
        modifier = modifier,
    )
}
