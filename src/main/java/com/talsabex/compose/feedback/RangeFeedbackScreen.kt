/*
 * RangeFeedbackScreen shows one range-type feedback question as a 0 to 10 slider and passes the
 * chosen whole number to onNext when the button is pressed. The slider position lives in Compose
 * state keyed by the question id, so it resets when a different question arrives but survives
 * recompositions of the same one. The survey type only decides which pair of string resources
 * labels the two ends of the scale. Three previews render the screen with an NPS survey type, a
 * CSAT survey type and no survey type.
 */
package com.talsabex.compose.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.apollographql.apollo3.api.Optional
import com.talsabex.R
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.components.SliderWithLabel
import com.talsabex.util.extensions.ImageWidthConst
import com.pos.fragment.ClientOrder.FeedbackQuestion
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue
import com.pos.type.OrderFeedbackSurveyType

@Suppress("SameParameterValue")
@Composable
fun RangeFeedbackScreen(
    question: FeedbackQuestion,
    onNext: (OrderFeedbackResponseInput) -> Unit,
) {

    // Builds the answer from the question's own id and type, so the receiver can match it to its
    // question. The value is wrapped in Optional.Present, so the field is marked as set rather
    // than absent.
    fun submitAnswer(value: Int) {
        onNext(
            OrderFeedbackResponseInput(
                questionId = question.questionId,
                questionType = question.type,
                response =
                OrderFeedbackResponseInputValue(
                    value = Optional.Present(value),
                    ),
                )
            )
    }

    val imageWidthConst = ImageWidthConst.X_SMALL
    // The state is remembered per questionId, so a new question discards the old position and
    // starts again at 5, the middle of the 0..10 range. It is a Float because the slider works in
    // floats.
    val (surveyRange, setSurveyRange) = remember(question.questionId) { mutableStateOf(5f) }

    val imageUrl = question.icon

    // The painter is requested on every composition, even when the icon check below leaves the
    // image out.
    val imagePainter = rememberResizedImagePainter(imageUrl, imageWidthConst)

    // String resource ids for the labels at both ends of the scale
    val (leftLabel, rightLabel) = when (question.surveyType) {
        OrderFeedbackSurveyType.NPS -> {
            R.string.nps_range_scale_start to R.string.nps_range_scale_end
        }
        OrderFeedbackSurveyType.CSAT -> {
            R.string.csat_range_scale_start to R.string.csat_range_scale_end
        }
        else -> {
            R.string.range_scale_start to R.string.range_scale_end
        }
        }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = question.text,
            style = MaterialTheme.typography.h4,
            modifier = Modifier.padding(20.dp),
        )
        // The image is drawn only when the icon is neither null nor empty. CsatPreview and
        // PlainPreview pass "", so they show no image.
        if (imageUrl != null && imageUrl != "") {
            Image(
                painter = imagePainter, contentDescription = "",
                modifier = Modifier.sizeIn(minWidth = 150.dp),
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label shows the value truncated, so 7.6 reads "7". onValueChange writes straight
            // into the remembered state, so each drag recomposes the screen with the new label and
            // position.
            SliderWithLabel(
                modifier = Modifier.padding(horizontal = 50.dp),
                label = surveyRange.toInt().toString(),
                value = surveyRange,
                valueRange = 0f..10f,
                onValueChange = setSurveyRange)
            // Each end label has weight 1 and the spacer has weight 2. Each caption therefore gets
            // a quarter of the row width, which keeps the labels near the slider's ends.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(leftLabel),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.weight(1f),
                )
                Spacer(modifier = Modifier.weight(2f))
                Text(
                    text = stringResource(rightLabel),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.weight(1f),
                )
            }
        }

        Button(
            onClick = { submitAnswer(surveyRange.toInt()) },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
            modifier = Modifier.background(Color.Black, RoundedCornerShape(10.dp)),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
        ) {
            Text(
                text = stringResource(id = R.string.next_button_label),
            )
        }
    }
}

/**
 * Renders an NPS question that has an icon, so both the image and the NPS end labels appear.
 */
@Preview(showBackground = true)
@Composable
fun NpsPreview() {
    TalsabexTheme {
        RangeFeedbackScreen(
            question = FeedbackQuestion(
                questionId = "00880bc0-18be-11ea-8f35-294250db8307",
                crumbValue = null,
                icon = "https://f.nooncdn.com/mp/file/63c444f4f97906a6f265ce71.svg",
                text = "How likely are you to recommend Talsabex to a friend?",
                type = OrderFeedbackQuestionType.RANGE,
                specialType = null, moreDetailTrigger = null, moreDetailPrompt = null,
                surveyType = OrderFeedbackSurveyType.NPS,
            ),
            onNext = {}
        )
    }
}

/**
 * Renders a CSAT question with an empty icon, so no image is drawn and the CSAT end labels appear.
 */
@Preview(showBackground = true)
@Composable
fun CsatPreview() {
    TalsabexTheme {
        RangeFeedbackScreen(
            question = FeedbackQuestion(
                questionId = "00880bc0-18be-11ea-8f35-294250db8307",
                crumbValue = null,
                icon = "",
                text = "How satisfied are you with your survey experience?",
                type = OrderFeedbackQuestionType.RANGE,
                specialType = null, moreDetailTrigger = null, moreDetailPrompt = null,
                surveyType = OrderFeedbackSurveyType.CSAT,
            ),
            onNext = {}
        )
    }
}

/**
 * Renders a question with a null survey type, which exercises the generic end labels from the else
 * branch.
 */
@Preview(showBackground = true)
@Composable
fun PlainPreview() {
    TalsabexTheme {
        RangeFeedbackScreen(
            question = FeedbackQuestion(
                questionId = "00880bc0-18be-11ea-8f35-294250db8307",
                crumbValue = null,
                icon = "",
                text = "Range question",
                type = OrderFeedbackQuestionType.RANGE,
                specialType = null, moreDetailTrigger = null, moreDetailPrompt = null,
                surveyType = null,
            ),
            onNext = {}
        )
    }
}
