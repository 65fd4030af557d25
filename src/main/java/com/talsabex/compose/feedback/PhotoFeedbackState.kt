/*
 * Models a photo answer's progress: nothing chosen, a local image uploading, then uploaded with a
 * key.
 */
package com.talsabex.compose.feedback

import android.net.Uri

sealed class PhotoFeedbackState {
    object Initial : PhotoFeedbackState()
    data class Uploading(val localImageUri: Uri) : PhotoFeedbackState()
    data class Uploaded(val localImageUri: Uri, val uploadedKey: String) : PhotoFeedbackState()
}
