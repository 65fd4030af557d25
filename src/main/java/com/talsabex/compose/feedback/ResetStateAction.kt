/*
 * Sets the shared photo feedback state back to Initial, whatever state it held before.
 */
package com.talsabex.compose.feedback

import androidx.compose.runtime.MutableState

class ResetStateAction(
    private val state: MutableState<PhotoFeedbackState>
) : () -> Unit {
    override fun invoke() {
        state.value = PhotoFeedbackState.Initial
    }
}
