/*
 * Shows one yes/no feedback question and turns a button press into an OrderFeedbackResponseInput
 * that is passed to onNext. If the pressed value, as text, equals the question's
 * moreDetailTrigger, nothing is submitted. Instead a flag is set, and the details item below the
 * buttons receives it along with the current detail selection, its setter and the submit function.
 * Both pieces of state are keyed on questionId, so a new question starts with details hidden and
 * nothing selected. A lazy list holds three items: the image with the buttons, the details, and a
 * bottom spacer.
 */
package com.talsabex.compose.feedback

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.apollographql.apollo3.api.Optional
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.util.extensions.ImageWidthConst
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.MoreDetailInput
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue

/**
 * Matches text that begins with "other" in any letter case, so "Other reason" and "OTHER" match
 * but "Another" does not.
 */
val otherPattern = Regex("^other", RegexOption.IGNORE_CASE)

@Composable
fun YesNoFeedbackScreen(question: ClientOrder.FeedbackQuestion, cookiePhoto: Uri? = null, onNext: (OrderFeedbackResponseInput) -> Unit) {

    // Requests the icon at the extra-small width constant rather than at full size.
    val painter = rememberResizedImagePainter(question.icon, ImageWidthConst.X_SMALL)

    val questionId = question.questionId
    val (showMoreDetails, setShowMoreDetails) = remember(questionId) { mutableStateOf(false) }
    val (moreDetailsSelected, setMoreDetailsSelected) = remember(questionId) { mutableStateOf(emptyList<MoreDetailInput>()) }

    val listState = rememberLazyListState()
    // Bring the last item into view whenever the details section is toggled
    LaunchedEffect(key1 = showMoreDetails) {
        // This also runs on first composition, not only when the flag changes; index 2 is the
        // spacer, the third item in the list.
        listState.animateScrollToItem(2)
    }

    // The boolean is always sent as Optional.Present. The selection list is never null, so the
    // details field is always present too, as an empty list when nothing was picked.
    val submitAnswer = { value: Boolean ->
        val inputValue = OrderFeedbackResponseInputValue(Optional.Present(value))
        val answer = OrderFeedbackResponseInput(question.questionId, question.type, inputValue, Optional.presentIfNotNull(moreDetailsSelected))
        onNext(answer)
    }

    val onButtonClick = { value: Boolean ->
        if (value.toString() == question.moreDetailTrigger) {
            // This only opens the details; the answer is left for the details item to submit
            // through submitAnswer.
            setShowMoreDetails(true)
        } else {
            submitAnswer(value)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = question.text,
            modifier = Modifier.padding(20.dp),
            style = MaterialTheme.typography.h3
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A supplied photo is loaded through Coil and drawn at 200dp, twice the size
                    // of the icon.
                    if (cookiePhoto != null) {
                        Image(
                            painter = rememberImagePainter(cookiePhoto),
                            contentDescription = null,
                            modifier = Modifier.size(200.dp)
                        )
                    } else {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.size(100.dp)
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        Button(onClick = { onButtonClick(true) }) {
                            Text(text = "Yes")
                        }
                        Button(onClick = { onButtonClick(false) }) {
                            Text(text = "No")
                        }
                    }
                }
            }
            item {
                // The helper's result is invoked with this item scope, so the details content is
                // composed inside the second list item.
                YesNoFeedbackItemContent(showMoreDetails, question, setMoreDetailsSelected, moreDetailsSelected, submitAnswer)(this)
            }
            // This is the target of the scroll to index 2, so bringing it into view also pulls the
            // details above it onto the screen.
            item {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Preview
@Composable
fun YesNoFeedbackScreenPreviewWithIcon() {
    TalsabexTheme {
        // The trigger is null here, so either button submits straight to the empty onNext.
        YesNoFeedbackScreen(
            question = ClientOrder.FeedbackQuestion(
                questionId = "number-one-choice",
                icon = "https://images.example/feedback-icon.png",
                text = "Have you ordered with us before?",
                type = OrderFeedbackQuestionType.YESNO,
                moreDetailTrigger = null, crumbValue = null, specialType = null, surveyType = null, moreDetailPrompt = null,
            ),
            onNext = {},
        )
    }
}

@Preview
@Composable
fun YesNoFeedbackScreenPreviewWithoutIcon() {
    TalsabexTheme {
        // Same as the preview above, except that the icon string is empty.
        YesNoFeedbackScreen(
            question = ClientOrder.FeedbackQuestion(
                questionId = "number-one-choice",
                icon = "",
                text = "Have you ordered with us before?",
                type = OrderFeedbackQuestionType.YESNO,
                moreDetailTrigger = null, crumbValue = null, specialType = null, surveyType = null, moreDetailPrompt = null,
            ),
            onNext = {},
        )
    }
}
