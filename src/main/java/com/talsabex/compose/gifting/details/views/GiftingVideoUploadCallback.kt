/*
 * Builds a WorkManager observer that writes copies of the captured Complete state, not the current
 * value, into the shared video state; null info and unfinished states change nothing.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState
import androidx.work.WorkInfo
import com.talsabex.compose.components.media.RecordingState

// Updates the recording state once the upload work finishes.
private fun giftingUploadVideoObserver(
    state: RecordingState.Complete,
    videoState: MutableState<RecordingState>,
): (WorkInfo?) -> Unit = { workInfo ->
    if (workInfo != null) {
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> {
                // Success saves the uploadedKey output; success without it is recorded as an
                // error, like failure.
                workInfo.outputData.getString("uploadedKey")?.let {
                    videoState.value = state.copy(
                        uploading = false,
                        uploadedKey = it,
                    )
                } ?: run {
                    videoState.value = state.copy(uploading = false, error = "")
                }
            }
            // Cancellation also counts as an error.
            WorkInfo.State.CANCELLED, WorkInfo.State.FAILED ->
                videoState.value = state.copy(uploading = false, error = "")
            else -> {}
        }
    }
}
