/*
 * Routes each camera button action to the shared countdown text or the current video control;
 * every control call is skipped while no control has been set.
 */
package com.talsabex.compose.gifting.details.views

import android.content.Context
import androidx.compose.runtime.MutableState
import com.talsabex.R
import com.talsabex.compose.components.CameraVideoButtonAction
import com.talsabex.compose.components.media.VideoCameraViewControl

/**
 * Counter actions show whole seconds: elapsed time is divided by 1000 and truncated, so 2500
 * becomes 2.
 */
private fun giftingVideoCameraActionHandler(
    context: Context,
    countdown: MutableState<String>,
    videoControls: MutableState<VideoCameraViewControl?>,
): (CameraVideoButtonAction) -> Unit = {
    when (it) {
        is CameraVideoButtonAction.Counter -> countdown.value =
            context.getString(R.string.seconds_short, (it.timeElapsed / 1000).toInt())
        CameraVideoButtonAction.Pause -> videoControls.value?.pause()
        CameraVideoButtonAction.Resume -> videoControls.value?.resume()
        CameraVideoButtonAction.Start -> {
            // Starting clears any earlier countdown text.
            countdown.value = ""
            videoControls.value?.start()
        }
        is CameraVideoButtonAction.Stop -> {
            videoControls.value?.stop(it.ignore)
            countdown.value = ""
        }
    }
}
