/*
 * Wraps the view-based HoldProgressView in Compose as a video-recording button that shows the
 * progress ring with holding turned off, and converts each of its callbacks into a TimerState
 * passed to the caller's action.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.location.HoldProgressView

@Composable
fun CameraVideoButton(
    modifier: Modifier,
    holdDuration: Long = 20000,
    ringColor: Color,
    action: (TimerState) -> Unit,
) {
    // The factory runs only when the view is first created, so later changes to holdDuration,
    // ringColor or action are not applied to the existing view.
    AndroidView(factory = { context ->
        HoldProgressView(context).apply {
            setVideoDuration(holdDuration)
            setRingEnabled(true)
            setHoldEnabled(false)
            setRingColor(ringColor.toArgb())
            setActionListener(object : HoldProgressView.HoldListener {
                override fun onHoldComplete(){
                    // The Stop flag tells completion (false) apart from cancellation (true).
                    action(TimerState.Stop(false))
                }

                override fun onHoldStart(){
                    // Start reports zero elapsed and the whole duration remaining, e.g. Counter(0,
                    // 20000) with the default.
                    action(TimerState.Counter(0, holdDuration))
                }

                override fun onHoldProgress(timeElapsed: Long, timeRemaining: Long){
                    action(TimerState.Counter(timeElapsed, timeRemaining))
                }

                override fun onHoldCancel(){
                    action(TimerState.Stop(true))
                }

                override fun onPause(){
                    action(TimerState.Paused)
                }

                override fun onResume(){
                    action(TimerState.Idle)
                }
            })
        }
    }, modifier = modifier)
}
