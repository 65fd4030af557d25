/*
 * Shows a full-screen feedback prompt: the question as a heading, a gray multiline text field that
 * takes focus when the screen appears, and a full-width button. The typed text lives in local
 * Compose state. The button hands that text to submitResponse, which wraps non-empty text in an
 * OrderFeedbackResponseInput carrying the question's id and type. Empty text is reported as null,
 * so the caller can treat it as a skip.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.Input
import com.talsabex.R
import com.talsabex.ui.compose.theme.andrewLightGray
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue
import java.util.Locale

@Composable
fun TextInputFeedbackScreen(
    question: ClientOrder.FeedbackQuestion,
    onNext: (response: OrderFeedbackResponseInput?) -> Unit
) {
    // Survives recomposition but starts again from an empty string whenever this screen leaves and
    // re-enters composition.
    var text by remember { mutableStateOf("") }

    // Keyed on question and onNext so the lambda is rebuilt when either changes; without the keys
    // it would keep building responses for the first question it saw.
    val submitResponse = remember(question, onNext) {
        { inputText: String ->
            if (inputText.isNotEmpty()) {
                val values = OrderFeedbackResponseInputValue(
                    text = Input.optional(inputText),
                )
                val response = OrderFeedbackResponseInput(question.questionId, question.type, values)
                onNext(response)
            } else {
                // A null response tells the caller that no answer was given for this question.
                onNext(null)
            }
        }
    }

    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the screen enters composition, not on every
    // keystroke; the dispose block is empty because there is nothing to release.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = question.text,
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 30.dp, bottom = 20.dp)
            )
        }

        Box(
            modifier = Modifier
                .background(Color.andrewLightGray, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            BasicTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .sizeIn(minHeight = 100.dp)
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions.Default
            )
        }

        Button(
            onClick = {
                submitResponse(text)
            },
            content = {
                Text(
                    text = stringResource(id = if (text.isEmpty()) R.string.skip else R.string.submit)
                        .uppercase(Locale.getDefault()),
                    style = MaterialTheme.typography.button,
                    color = Color.White
                )
            },
            modifier = Modifier
                .padding(vertical = 20.dp)
                .fillMaxWidth()
                .sizeIn(minHeight = 50.dp, maxHeight = 50.dp)
        )
    }
}

@Preview
@Composable
fun TextInputFeedbackScreenPreview() {
    // The question has a null questionId and the callback is empty, so tapping the button in the
    // preview does nothing visible.
    TextInputFeedbackScreen(
        question = ClientOrder.FeedbackQuestion(option=null, description=".", text="How would you rate your experience today?", __typename="", type=OrderFeedbackQuestionType.TEXT, questionId = null)
    ) {}
}
