/*
 * Shows one feedback question above a multi-line text field and a single full-width button. The
 * typed text lives in local state, and the button hands it to `onNext`. Non-empty text is wrapped
 * as an `OrderFeedbackResponseInput` for the question's id and type. Empty text sends null, and
 * the button then reads as skip instead of submit.
 */
package com.talsabex.compose.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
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

import com.apollographql.apollo3.api.Optional
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewLightGray
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue

import java.util.Locale

@Composable
fun TextInputFeedbackScreen(question: ClientOrder.FeedbackQuestion, onNext: (OrderFeedbackResponseInput?) -> Unit) {
    // Kept across recompositions by `remember`, but not across configuration changes. It starts
    // empty, so the button first shows the skip label.
    var text by remember { mutableStateOf("") }
    // The lambda's `text` parameter shadows the state variable. The button passes the current
    // state value in when clicked.
    val submitResponse = { text: String ->
        if (text.isNotEmpty()) {
            // Only the third slot carries the raw text; the first two are left absent.
            val value = OrderFeedbackResponseInputValue(Optional.absent(), Optional.absent(), Optional.present(text))
            val input = OrderFeedbackResponseInput(
                questionId = question.questionId,
                questionType = question.type,
                response = value
            )
            onNext(input)
        } else {
            // Only an exactly empty string takes this branch. Whitespace such as "  " is non-empty
            // and is submitted as an answer.
            onNext(null)
        }
    }

    // Remembered so that the same requester stays attached to the field through every
    // recomposition.
    val focusRequester = remember { FocusRequester() }
    // Keyed on `Unit`, so the effect runs once when the screen enters composition and not on each
    // keystroke. Effects run after composition applies, so the `focusRequester` modifier on the
    // field is already attached when focus is requested.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = question.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 30.dp, bottom = 20.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )
        }

        Box(
            modifier = Modifier
                .background(Color.AndrewLightGray, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            // Each edit writes the state. This recomposes both the field and the button label.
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
            onClick = { submitResponse(text) },
            modifier = Modifier
                .padding(vertical = 20.dp)
                .fillMaxWidth()
                .sizeIn(minHeight = 50.dp, maxHeight = 50.dp)
        ) {
            // Chooses skip or submit from the current text and upper-cases it with the device's
            // default locale.
            Text(
                text = stringResource(if (text.isEmpty()) R.string.skip else R.string.submit).uppercase(Locale.getDefault()),
                style = MaterialTheme.typography.button,
                color = Color.White
            )
        }
    }
}

@Preview
@Composable
fun TextInputFeedbackScreenPreview() {
    TalsabexTheme {

    }
}
