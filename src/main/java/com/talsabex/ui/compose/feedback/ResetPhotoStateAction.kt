/*
 * An action that, each time it is invoked, puts the shared photo feedback state back to Initial.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.runtime.MutableState

internal class ResetPhotoStateAction(private val state: MutableState<PhotoFeedbackState>): () -> Unit {
    override fun invoke() {
        setPhotoFeedbackState(state, PhotoFeedbackState.Initial)
    }
}
