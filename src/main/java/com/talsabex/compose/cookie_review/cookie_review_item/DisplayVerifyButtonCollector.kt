/*
 * Copies every Boolean emitted by a flow into a Compose state, so each emission can drive
 * recomposition.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class DisplayVerifyButtonCollector(
    private val displayVerifyButton: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        displayVerifyButton.value = value
    }
}
