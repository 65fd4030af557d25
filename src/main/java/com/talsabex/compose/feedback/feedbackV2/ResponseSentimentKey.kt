/*
 * Turns a per-response key function into a lookup by index into the response list.
 */
package com.talsabex.compose.feedback.feedbackV2

import com.pos.fragment.FeedbackPossibleResponse

class ResponseSentimentKey(
    private val key : (key: FeedbackPossibleResponse) -> Any,
    private val items : List<FeedbackPossibleResponse>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        // The index must be within the list's indices.
        val item = items[i]
        return key(item)
    }
}
