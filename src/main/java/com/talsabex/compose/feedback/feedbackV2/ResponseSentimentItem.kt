/*
 * Draws the response at a given list index through FeedbackSentimentRow. It passes that response's
 * emoji and value, plus a ResponseSentimentClick built from the view model, question item and
 * response.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.FeedbackSentimentRow
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem

class ResponseSentimentItem(
    private val items : List<FeedbackPossibleResponse>,
    private val viewModel: FeedbackViewModel,
    private val feedbackItem: FeedbackQuestionItem
): @Composable LazyItemScope.(item: Int) -> Unit {
    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope, item: Int) {
        val itemCell = items[item]
        val itemEmoji = itemCell.emoji
        // A response without an intValue is shown with 0.
        val value = itemCell.intValue ?: 0
        // A new ResponseSentimentClick is created on every invocation of this function.
        FeedbackSentimentRow(itemEmoji, value, ResponseSentimentClick(viewModel, feedbackItem, itemCell))
    }
}
