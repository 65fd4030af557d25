/*
 * Renders one lazy-list row as an emoji and text row for a choice option. The row shows whether
 * the option is among the recorded responses for the question and carries a callback that records
 * the option when tapped.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.FeedbackEmojiTextRow
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem
import com.pos.type.OrderFeedbackQuestionType

internal class MultiChoiceItem(
    private val items: List<Any?>,
    private val feedbackResponses: State<Map<FeedbackQuestionItem, List<FeedbackPossibleResponse>?>?>,
    private val feedbackItem: FeedbackQuestionItem,
    private val viewModel: FeedbackViewModel,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index] as FeedbackPossibleResponse
        // Reading feedbackResponses.value during composition makes this row recompose when the
        // recorded responses change.
        val value = feedbackResponses.value
        // This is false when the response map or this question's entry is null; otherwise the
        // question's list must contain the item.
        val selection = value != null && value[feedbackItem]?.contains(item) == true
        // The fourth argument is true only when the question type is MULTIPLE_CHOICE.
        FeedbackEmojiTextRow(
            item.emoji,
            item.text,
            selection,
            feedbackItem.type == OrderFeedbackQuestionType.MULTIPLE_CHOICE,
            MultiChoiceSetResponse(viewModel, feedbackItem, item)
        )
    }
}
