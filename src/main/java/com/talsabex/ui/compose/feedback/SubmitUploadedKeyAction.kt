/*
 * Passes the key of an uploaded photo to the submit callback. photoState must be Uploaded, since
 * the cast throws otherwise.
 */
package com.talsabex.ui.compose.feedback

internal class SubmitUploadedKeyAction(
    private val submitResponse: (imageKey: String?) -> Unit,
    private val photoState: PhotoFeedbackState
): () -> Unit {
    override fun invoke() {
        submitResponse((photoState as PhotoFeedbackState.Uploaded).uploadedKey)
    }
}
