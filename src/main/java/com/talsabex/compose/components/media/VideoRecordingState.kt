/*
 * Represents the stages of a recording, carrying the saved video's Uri on completion or an
 * optional cause on error.
 */
package com.talsabex.compose.components.media

import android.net.Uri

sealed class VideoRecordingState {
    object Ready : VideoRecordingState()
    object InProgress : VideoRecordingState()
    data class Complete(val localVideoUri: Uri) : VideoRecordingState()
    data class Error(val error: Throwable?) : VideoRecordingState()
}
