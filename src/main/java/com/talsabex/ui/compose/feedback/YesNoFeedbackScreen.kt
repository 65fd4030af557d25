/*
 * Shows one yes/no feedback question on a full-screen white column: the question text, an icon
 * loaded through Coil, and a row of two round black buttons, thumbs down before thumbs up. Tapping
 * a button turns the choice into a boolean response that carries the question's id and type, and
 * passes it to onNext. The screen holds no state of its own, so what happens after an answer is up
 * to the caller. A preview renders it with a sample question.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.Input
import com.talsabex.R
import com.google.accompanist.coil.rememberCoilPainter
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue

@Composable
fun YesNoFeedbackScreen(
    question: ClientOrder.FeedbackQuestion,
    onNext: (OrderFeedbackResponseInput) -> Unit
) {
    // Builds the response from the tapped answer. It copies questionId and type unchanged from the
    // question and fills only booleanValue, wrapped with Input.optional. For example, thumbs up
    // gives booleanValue true and thumbs down gives false. Each tap calls onNext once more.
    val submitAnswer = { answer: Boolean ->
        onNext(
            OrderFeedbackResponseInput(
                questionId = question.questionId,
                type = question.type,
                value = OrderFeedbackResponseInputValue(
                    booleanValue = Input.optional(answer)
                )
            )
        )
    }
    // SpaceAround spreads the text, icon and button row evenly over the height left inside the
    // 20dp padding.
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

        // Because shouldRefetchOnSizeChange always returns false, the painter keeps its first
        // request when the layout size changes. sizeIn caps the icon at 150dp each way without
        // forcing that size.
        Image(
            painter = rememberCoilPainter(
                request = question.icon ?: "",
                shouldRefetchOnSizeChange = { _, _ -> false }
            ),
            contentDescription = "My content description",
            modifier = Modifier.sizeIn(maxWidth = 150.dp, maxHeight = 150.dp)
        )

        // The two paddings add up: 20dp on every side, plus 60dp more at the bottom, so 80dp below
        // the buttons.
        Row(
            modifier = Modifier
                .padding(20.dp)
                .padding(bottom = 60.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Thumbs down answers false. The clickable covers the whole 80dp square, including the
            // corners outside the drawn circle.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(Color.Black, CircleShape)
                    .clickable(onClick = { submitAnswer(false) }),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_thumbs_down),
                    contentDescription = "thumbs down image",
                    modifier = Modifier.size(38.dp)
                )
            }
            // Puts a 26dp gap between the two buttons.
            Spacer(modifier = Modifier.size(26.dp))
            // Thumbs up answers true and is laid out the same way as the thumbs-down button.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(Color.Black, CircleShape)
                    .clickable(onClick = { submitAnswer(true) }),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_thumbs_up),
                    contentDescription = "thumbs up image",
                    modifier = Modifier.size(38.dp)
                )
            }
        }
    }
}

/**
 * Uses a null icon and an empty onNext, so taps in the preview do nothing.
 */
@Preview
@Composable
fun YesNoFeedbackScreenPreview() {
    YesNoFeedbackScreen(
        question = ClientOrder.FeedbackQuestion(
            questionId = ".",
            icon = null,
            placeholder = "",
            text = "Was the store clean?",
            type = OrderFeedbackQuestionType.YESNO
        ),
        onNext = { }
    )
}
