/*
 * Builds an action that sets the shared recording state to Ready, whatever it held before.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState
import com.talsabex.compose.components.media.RecordingState

private fun giftingVideoReadyAction(
    videoState: MutableState<RecordingState>,
): () -> Unit = {
    videoState.value = RecordingState.Ready
}
