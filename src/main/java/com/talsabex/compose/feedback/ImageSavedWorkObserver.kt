/*
 * Maps the upload work's progress onto the shared feedback state once the work finishes.
 */
package com.talsabex.compose.feedback

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.work.WorkInfo
import java.io.File

class ImageSavedWorkObserver(
    private val resized: File,
    private val state: MutableState<PhotoFeedbackState>
) : (WorkInfo) -> Unit {
    override fun invoke(workInfo: WorkInfo) {
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> {
                // Success with an uploadedKey output gives Uploaded with the resized file and that
                // key. Success without the key falls back to Initial.
                state.value = workInfo.outputData.getString("uploadedKey")
                    ?.let { key -> PhotoFeedbackState.Uploaded(Uri.fromFile(resized), key) }
                    ?: PhotoFeedbackState.Initial
            }
            // Failure or cancellation returns to Initial. Every other state, such as RUNNING,
            // leaves the current state, normally Uploading, unchanged.
            WorkInfo.State.FAILED,
            WorkInfo.State.CANCELLED -> state.value = PhotoFeedbackState.Initial
            else -> {
            }
        }
    }
}
