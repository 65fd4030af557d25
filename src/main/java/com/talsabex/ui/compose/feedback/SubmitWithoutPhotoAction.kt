/*
 * An action that submits a response with a null image key, so no photo is attached.
 */
package com.talsabex.ui.compose.feedback

class SubmitWithoutPhotoAction(private val submitResponse: (imageKey: String?) -> Unit): () -> Unit {
    override fun invoke() {
        submitResponse(null)
    }
}
