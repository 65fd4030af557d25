/*
 * Shows one feedback question by choosing an answer UI from the question's type, and sends each
 * edit back to FeedbackViewModel through setResponse. FeedbackQuestionScreen dispatches to one
 * Response composable per type group. Free-entry screens build a FeedbackPossibleResponse that
 * fills only the field their input yields: stringValue, numberValue or choiceId. Choice-style
 * screens turn the question into options through generateResponseOptions, and some observe
 * feedbackResponses so the selection redraws when answers change. The photo screen also reads back
 * and skip visibility LiveData to decide whether those callbacks act.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.FeedbackCommentCell
import com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.FeedbackSliderRow
import com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.feedback_camera.FeedbackCameraCell
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem
import com.pos.type.OrderFeedbackQuestionType

@Composable
fun FeedbackQuestionScreen(
    feedbackItem: FeedbackQuestionItem,
    viewModel: FeedbackViewModel
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Five choice-style types share one list UI; any other type value leaves the full-size Box
        // empty.
        when(feedbackItem.type) {
            OrderFeedbackQuestionType.YESNO,
            OrderFeedbackQuestionType.SINGLE_CHOICE,
            OrderFeedbackQuestionType.MULTIPLE_CHOICE,
            OrderFeedbackQuestionType.LIKELIHOOD,
            OrderFeedbackQuestionType.SATISFACTION -> ResponseMultiChoice(feedbackItem, viewModel)
            OrderFeedbackQuestionType.CREW_MEMBER_SHOUT_OUT -> ResponseCrewMemberShoutout(feedbackItem, viewModel)
            OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION -> ResponseCookieReview(feedbackItem, viewModel)
            OrderFeedbackQuestionType.PHOTO -> ResponsePhoto(feedbackItem, viewModel)
            OrderFeedbackQuestionType.RANGE -> ResponseSlider(feedbackItem, viewModel)
            OrderFeedbackQuestionType.SENTIMENT -> ResponseSentiment(feedbackItem, viewModel)
            OrderFeedbackQuestionType.TEXT -> ResponseComment(feedbackItem, viewModel)
            else -> {}
        }
    }
}

@Composable
fun ResponseMultiChoice(
    feedbackItem: FeedbackQuestionItem,
    viewModel: FeedbackViewModel
) {
    // observeAsState is given no initial value, so the value is null until the LiveData emits, and
    // it is passed to each item unchanged.
    val feedbackResponses = viewModel.feedbackResponses.observeAsState()

    val context = LocalContext.current
    // remember has no keys, so options are built once when this composable enters composition and
    // are not rebuilt for a different feedbackItem at the same position.
    val options by remember {
        mutableStateOf(generateResponseOptions(feedbackItem, context))
    }

    LazyColumn(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // generateResponseOptions can return null, which renders as an empty list.
        items(options ?: emptyList()) { option ->
            ResponseMultiChoiceItem(option, feedbackResponses.value, feedbackItem, viewModel)
        }
    }
}

@Composable
fun ResponseCookieReview(
    feedbackItem: FeedbackQuestionItem,
    viewModel: FeedbackViewModel
) {
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Unwraps each possible-response fragment; a null possibleResponses list gives no rows.
        val responses = feedbackItem.possibleResponses?.map { it.feedbackPossibleResponse } ?: emptyList()
        // Rows are keyed by their response's hashCode, so a row keeps its item state across list
        // changes while its response hashes the same.
        items(responses, key = { it.hashCode() }) { response ->
            ResponseCookieReviewItem(response, viewModel, feedbackItem)
        }
    }
}

@Composable
fun ResponseComment(
    feedbackItem: FeedbackQuestionItem,
    viewModel: FeedbackViewModel
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Prefills the field from the stringValue of the first stored answer; no answer, or a null
        // stringValue, starts it empty.
        val stringValue = viewModel.getAnswer(feedbackItem)?.first()?.stringValue ?: ""
        // Each edit replaces the stored answer with a response whose only filled field is
        // stringValue, with an empty label and null ids.
        FeedbackCommentCell("Type your answer here", stringValue, onEdit = {
        val possibleResponse = FeedbackPossibleResponse(null, "", choiceId = null, numberValue = null, stringValue = it, multiChoiceURLValues = null)
        viewModel.setResponse(feedbackItem, possibleResponse)
        })
        // The weighted spacer takes the Column's leftover height below the comment field.
        Spacer(modifier = Modifier.weight(1f))

    }
}

@Composable
fun ResponseCrewMemberShoutout(
    feedbackItem: FeedbackQuestionItem,
    viewModel: FeedbackViewModel
) {
    val context = LocalContext.current

    // The by delegate unwraps the state, so feedbackResponses is null until the LiveData first
    // emits.
    val feedbackResponses by viewModel.feedbackResponses.observeAsState()

    LazyColumn(
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.padding(top = 8.dp)
    ) {
        // Options are rebuilt each time the LazyColumn content block runs, unlike
        // ResponseMultiChoice, which remembers them.
        val options = generateResponseOptions(feedbackItem, context) ?: emptyList()
        items(options) { option ->
            ResponseCrewMemberShoutoutItem(option, feedbackItem, feedbackResponses, viewModel)
        }
    }
}

@Composable
fun ResponseSlider(
    feedbackItem: FeedbackQuestionItem,
    viewModel: FeedbackViewModel
) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No stored answer is passed in, so the slider starts from its own state, and each change
        // is saved as numberValue alone.
        FeedbackSliderRow(onEdit = {
            val possibleResponse = FeedbackPossibleResponse(null, "", choiceId = null, numberValue = it, stringValue = null, multiChoiceURLValues = null)
            viewModel.setResponse(feedbackItem, possibleResponse)
        })
    }
}

@Composable
fun ResponseSentiment(
    feedbackItem: FeedbackQuestionItem,
    viewModel: FeedbackViewModel
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Sentiment items get no observed responses; each item receives the view model and the
        // question directly.
        val options = generateResponseOptions(feedbackItem, context) ?: emptyList()
        items(options) { option ->
            ResponseSentimentItem(option, viewModel, feedbackItem)
        }
    }
}

@Composable
fun ResponsePhoto(
    feedbackItem: FeedbackQuestionItem,
    viewModel: FeedbackViewModel
) {
    // Both flags default to false, so the camera cell's back and skip actions do nothing until the
    // LiveData reports true.
    val showBackButton by viewModel.showBackButtonLiveData.observeAsState(false)
    val showSkipButton by viewModel.showSkipButtonLiveData.observeAsState(false)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Whatever value the camera cell passes to onContinue is saved as the response's choiceId,
        // with every other value field null.
        FeedbackCameraCell(
            onBack = { if (showBackButton) viewModel.prev() },
            onSkip = { if(showSkipButton) viewModel.skip() },
            onContinue = {
                val possibleResponse = FeedbackPossibleResponse(null, "", choiceId = it, numberValue = null, stringValue = null, multiChoiceURLValues = null)
                viewModel.setResponse(feedbackItem, possibleResponse)
            }
        )
    }
}
