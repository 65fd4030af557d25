/*
 * Renders one lazy-list row as a cookie rating cell, taking the element at index as a response and
 * passing it to the cell along with the question and the question's additional responses.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.FeedbackCookieRatingCell
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem

internal class CookieReviewItem(
    private val items: List<Any?>,
    private val viewModel: FeedbackViewModel,
    private val feedbackItem: FeedbackQuestionItem,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws ClassCastException if the element at index is not a FeedbackPossibleResponse.
        val item = items[index] as FeedbackPossibleResponse
        // A null stringValue is shown as empty text.
        val text = item.stringValue ?: ""
        // A null additionalPossibleResponses list is passed as an empty list.
        FeedbackCookieRatingCell(
            viewModel,
            feedbackItem,
            text,
            item.imageUrl,
            feedbackItem.additionalPossibleResponses?.map { it.feedbackPossibleResponse } ?: emptyList(),
        )
    }
}
