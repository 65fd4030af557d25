/*
 * Models a photo's upload progress: nothing yet, a local image uploading, or uploaded with its
 * key.
 */
package com.talsabex.ui.compose.feedback

import android.net.Uri

internal sealed class PhotoFeedbackState {
    object Initial : PhotoFeedbackState()
    data class Uploading(val localImageUri: Uri) : PhotoFeedbackState()
    data class Uploaded(
        val localImageUri: Uri,
        val uploadedKey: String
    ) : PhotoFeedbackState()
}
