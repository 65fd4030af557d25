/*
 * Adapts a per-response content-type function into a lookup by index over the given response list.
 */
package com.talsabex.compose.feedback.feedbackV2

import com.pos.fragment.FeedbackPossibleResponse

class ResponseSentimentContentType(
    private val contentType : (item: FeedbackPossibleResponse) -> Any?,
    private val items : List<FeedbackPossibleResponse>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        // An index outside the list's indices throws.
        val item = items[i]
        return contentType(item)
    }
}
