/*
 * Zero-argument callback that, when invoked, passes its fixed question and option to the view
 * model's setResponse.
 */
package com.talsabex.compose.feedback.feedbackV2

import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem

internal class SentimentSetResponse(
    private val viewModel: FeedbackViewModel,
    private val feedbackItem: FeedbackQuestionItem,
    private val option: FeedbackPossibleResponse,
) :
    Function0<Unit> {
    override operator fun invoke() {
        viewModel.setResponse(feedbackItem, option)
    }
}
