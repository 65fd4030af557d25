/*
 * Renders one order-feedback question as Compose UI, choosing a layout from the question's type
 * and passing every user choice back to OrderFeedbackViewModel through recordAnswer.
 * renderQuestion is the entry point, and each render function below builds either a list or a
 * single cell for one group of question types. The list renderers build their rows from the
 * question's possible responses. The selectable lists also observe the view model's
 * answersByQuestion LiveData, so a row's highlight follows the recorded answers. Free-text and
 * slider answers are not picked from a list; they are wrapped in newly built
 * FeedbackPossibleResponse objects.
 */
package app.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback.cells.FeedbackCommentCell
import app.feedback.cells.FeedbackCookieRatingCell
import app.feedback.cells.FeedbackEmojiTextRow
import app.feedback.cells.FeedbackImageTitleCell
import app.feedback.cells.FeedbackSentimentRow
import app.feedback.cells.FeedbackSliderRow
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem
import com.pos.type.OrderFeedbackQuestionType
import com.talsabex.R
import feedback.camera.FeedbackCameraCell

@Composable
fun renderQuestion(feedbackItem: FeedbackQuestionItem, viewModel: OrderFeedbackViewModel) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Any type not listed below falls to the empty else branch and leaves the Box blank; five
        // types share the choice-list renderer.
        when (feedbackItem.type) {
            OrderFeedbackQuestionType.RANGE -> renderSlider(feedbackItem, viewModel)
            OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION -> renderCookieReview(feedbackItem, viewModel)
            OrderFeedbackQuestionType.CREW_MEMBER_SHOUT_OUT -> renderShoutout(feedbackItem, viewModel)
            OrderFeedbackQuestionType.YESNO,
            OrderFeedbackQuestionType.SINGLE_CHOICE,
            OrderFeedbackQuestionType.MULTIPLE_CHOICE,
            OrderFeedbackQuestionType.LIKELIHOOD,
            OrderFeedbackQuestionType.SATISFACTION -> renderMultiChoice(feedbackItem, viewModel)
            OrderFeedbackQuestionType.SENTIMENT -> renderSentiment(feedbackItem, viewModel)
            OrderFeedbackQuestionType.TEXT -> renderComment(feedbackItem, viewModel)
            // The photo cell receives only the view model, not the question item.
            OrderFeedbackQuestionType.PHOTO -> FeedbackCameraCell(viewModel)
            else -> {}
        }
    }
}

@Composable
fun renderComment(feedbackItem: FeedbackQuestionItem, viewModel: OrderFeedbackViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 20.dp)
    ) {
        // Falls back to an empty string when there is no answer list, the list is empty, or the
        // first response's stringValue is null.
        val existing = viewModel.getAnswersForQuestion(feedbackItem)?.firstOrNull()?.stringValue.orEmpty()
        // The field shows what is typed: the stored answer only starts it (answers under 5
        // characters are not stored at all).
        val typed = remember(feedbackItem) { mutableStateOf(existing) }
        // Each keystroke updates the local field and records a new response whose fifth
        // constructor argument holds the whole current text.
        FeedbackCommentCell(
            placeHolder = stringResource(R.string.feedback_leave_comment_here),
            text = typed.value,
            onUpdate = { text ->
                typed.value = text
                viewModel.recordAnswer(
                    question = feedbackItem,
                    response = FeedbackPossibleResponse(null, "", null, null, text, null)
                )
            }
        )
        // The weighted spacer takes whatever height the Column has left below the comment cell.
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun renderCookieReview(feedbackItem: FeedbackQuestionItem, viewModel: OrderFeedbackViewModel) {

    LazyColumn (
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 20.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        val cookieResponses = feedbackItem.possibleResponses?.map {
            it.feedbackPossibleResponse
        } ?: emptyList()
        // Each key joins the index and the image URL, so two cookies with the same URL still get
        // different keys, such as "0" plus the URL and "1" plus the URL.
        items(
            count = cookieResponses.size,
            key = { "${it}${cookieResponses[it].imageUrl}" }
        ) {
            val response = cookieResponses[it]
            val responseName = response.stringValue ?: ""
            // The same flavor list is rebuilt for every row; it comes from
            // additionalPossibleResponses, not from the cookie being rated.
            val flavorResponses = feedbackItem.additionalPossibleResponses?.map { it.feedbackPossibleResponse } ?: emptyList()
            // The last flag is true on every row except the final one: with 3 cookies, rows 0 and
            // 1 pass true and row 2 passes false. A null possibleResponses gives a null size, so
            // the comparison would be true, but in that case the list has no rows.
            FeedbackCookieRatingCell( viewModel, responseName, response.imageUrl, flavorResponses, it != feedbackItem.possibleResponses?.size?.minus(1) )
        }
    }
}

@Composable
fun renderShoutout(feedbackItem: FeedbackQuestionItem, viewModel: OrderFeedbackViewModel) {
    val ctx = LocalContext.current
    // Observing the LiveData as state recomposes this list whenever the recorded answers change.
    val responseMap = viewModel.answersByQuestion.observeAsState()
    LazyColumn (
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 20.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        val possibleResponses = feedbackItem.buildPossibleResponses(ctx) ?: emptyList()
        items(
            count = possibleResponses.size
        ) {
            val response = possibleResponses[it]
            // A row counts as selected when the list recorded for this question contains this
            // response by equality; a missing map or list gives false.
            val isSelected = getResponseMap(responseMap)?.get(feedbackItem)?.contains(response) ?: false
            // The third argument is true only for a response whose intValue is -1.
            FeedbackImageTitleCell(response.text, isSelected, response.intValue == -1) {
                viewModel.recordAnswer(feedbackItem, response)
            }
        }
    }
}

/**
 * Returns the observed value, which stays null until the LiveData emits, because observeAsState is
 * given no initial value.
 */
private fun getResponseMap(responseMap: State<Map<FeedbackQuestionItem, List<FeedbackPossibleResponse>?>?>) = responseMap.value

@Composable
fun renderMultiChoice(feedbackItem: FeedbackQuestionItem, viewModel: OrderFeedbackViewModel) {
    val responseMap = viewModel.answersByQuestion.observeAsState()
    val context = LocalContext.current

    // Built once per question and kept across recompositions, unlike the other renderers, which rebuild their
    // list on every pass.
    val response = remember(feedbackItem) {
        mutableStateOf(
            feedbackItem.buildPossibleResponses(context)
        )
    }
    LazyColumn (
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 20.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        val possibleResponses = getResponseList(response) ?: emptyList()
        items(
            count = possibleResponses.size
        ) {
            val possibleResponse = possibleResponses[it]
            // This compares the remembered response instances with the recorded ones, so a row is
            // highlighted only if recordAnswer stores objects equal to these.
            val isSelected = responseMap.value?.get(feedbackItem)?.contains(possibleResponse) ?: false
            FeedbackEmojiTextRow(
                emoji = possibleResponse.emoji,
                text = possibleResponse.text,
                selected = isSelected,
                multiSelect = feedbackItem.type == OrderFeedbackQuestionType.MULTIPLE_CHOICE
            ) {
                viewModel.recordAnswer(feedbackItem, possibleResponse)
            }
        }
    }
}

/**
 * Returns the remembered list, which is null when buildPossibleResponses returned null; the caller
 * turns that into an empty list.
 */
private fun getResponseList(responseMap: MutableState<List<FeedbackPossibleResponse>?>) = responseMap.value

@Composable
fun renderSentiment(feedbackItem: FeedbackQuestionItem, viewModel: OrderFeedbackViewModel) {
    val ctx = LocalContext.current
    LazyColumn (
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 20.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        val possibleResponses = feedbackItem.buildPossibleResponses(ctx) ?: emptyList()
        items(
            count = possibleResponses.size
        ) {
            val response = possibleResponses[it]
            // Unlike the other choice lists, no selected state is passed here, and a missing
            // intValue is shown as 0.
            FeedbackSentimentRow(response.emoji, response.intValue ?: 0) {
                viewModel.recordAnswer(feedbackItem, response)
            }
        }
    }
}

@Composable
fun renderSlider(feedbackItem: FeedbackQuestionItem, viewModel: OrderFeedbackViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 20.dp)
    ) {
            // The slider row receives only a callback; each value it reports is recorded as a new
            // response with the value in the fourth constructor argument.
            FeedbackSliderRow { value ->
                viewModel.recordAnswer(
                    question = feedbackItem,
                    response = FeedbackPossibleResponse(null, "", null, value, null, null)
                )
            }
    }
}
