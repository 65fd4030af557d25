/*
 * Suspends for a delay that depends on whether the user came from the verify screen.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class VerifyScreenDelay(private val fromVerifyScreen: MutableState<Boolean>) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // Coming from the verify screen means no wait; any other case waits one second.
        val delayTime = if (fromVerifyScreen.value) 0L else 1000L

        delay(delayTime)
    }
}
