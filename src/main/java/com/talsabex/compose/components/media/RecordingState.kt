/*
 * Models a video recording's stages: ready, in progress, a completed local file with optional
 * upload status, or failure.
 */
package com.talsabex.compose.components.media

import android.net.Uri

sealed class RecordingState {
    object Ready : RecordingState()
    object InProgress : RecordingState()
    data class Complete(
            val localVideoUri: Uri,
            val uploading: Boolean = false,
            val uploadedKey: String? = null,
            val error: String? = null
    ) : RecordingState()
    data class Error(val error: Throwable?) : RecordingState()
}
