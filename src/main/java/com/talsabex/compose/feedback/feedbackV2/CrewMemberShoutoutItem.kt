/*
 * Renders one lazy-list row as an image-title cell for a crew member option. The row is marked
 * selected when the current responses for the question contain the option, and a tap calls back to
 * record that option through the view model.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.FeedbackImageTitleCell
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem

internal class CrewMemberShoutoutItem(
    private val items: List<Any?>,
    private val feedbackItem: FeedbackQuestionItem,
    private val responses: State<Map<FeedbackQuestionItem, List<FeedbackPossibleResponse?>>?>,
    private val viewModel: FeedbackViewModel,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index] as FeedbackPossibleResponse
        val title = item.text
        // Reading responses.value during composition makes this row recompose when the state
        // changes.
        val selection = responses.value
        // This is false when the map is null or has no entry for this question; otherwise the
        // question's list must contain the item.
        val isSelected = selection != null && selection[feedbackItem]?.contains(item) == true
        // An intValue of -1 sets the isMissing flag passed to the cell.
        val isMissing = item.intValue == -1
        FeedbackImageTitleCell(
            title,
            isSelected,
            isMissing,
            CrewMemberShoutoutSetResponse(
                viewModel = viewModel,
                feedbackItem = feedbackItem,
                option = item
            )
        )
    }
}
