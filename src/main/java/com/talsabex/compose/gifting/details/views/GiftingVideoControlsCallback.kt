/*
 * Builds a callback that writes each recording state it receives into the shared video state.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState
import com.talsabex.compose.components.media.RecordingState

private fun giftingVideoControlsCallback(
    videoState: MutableState<RecordingState>,
): (RecordingState) -> Unit = {
    videoState.value = it
}
