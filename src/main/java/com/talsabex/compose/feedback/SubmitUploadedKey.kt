/*
 * Submits the uploaded key from the state captured at construction. That state must be Uploaded,
 * or the cast throws.
 */
package com.talsabex.compose.feedback

class SubmitUploadedKey(
    private val submitResponse: (String?) -> Unit,
    private val state: PhotoFeedbackState
) : () -> Unit {
    override fun invoke() {
        submitResponse((state as PhotoFeedbackState.Uploaded).uploadedKey)
    }
}
