/*
 * Defines the states a recording reports to its caller; Complete carries the saved video's Uri
 * plus upload fields.
 */
package app.camera

import android.net.Uri

sealed class RecordState {
    object RecordingState : RecordState()

    data class Complete(
        val localVideoUri: Uri,
        val uploading: Boolean = false,
        val uploadedKey: String? = null,
        val error: String? = null
    ) : RecordState()

    data class Error(val error: Throwable?) : RecordState()
    object IgnoredState : RecordState()
}
