/*
 * Shows one feedback question on a white full-screen layout and turns a tap on one of five rating
 * labels into a response for the caller. A top block stacks three things: a badge with the earned
 * amount, a gray row with the source image and title, and the question text. A weighted block
 * below holds the rating row and a hint. Each tap builds an OrderFeedbackResponseInput from the
 * question's id and type plus the tapped index from 0 to 4, then passes it straight to onNext. The
 * screen keeps no state of its own, so every tap, repeated ones included, calls onNext again.
 */
package com.talsabex.compose.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.apollographql.apollo3.api.Optional
import com.talsabex.R
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.extensions.imageResource
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.SourceType

/**
 * Only the question's questionId, type and text are read here; earned feeds the plural badge,
 * sourceType picks the image, and title labels the source row.
 */
@Composable
fun SentimentScreen(
    question: ClientOrder.FeedbackQuestion,
    earned: Int,
    sourceType: SourceType,
    title: String,
    onNext: (response: OrderFeedbackResponseInput) -> Unit
) {
    // Resources are taken from the current context because the badge needs getQuantityString,
    // which takes a count, and stringResource does not.
    val context = LocalContext.current
    val resources = context.resources
    // A local helper shared by the five click handlers, so each label differs only in the number
    // it passes.
    fun submitSentiment(sentiment: Int) {
        // The rating is wrapped in Optional.Present so the field is sent as a set value rather
        // than being left absent.
        val value = OrderFeedbackResponseInputValue(
            value = Optional.Present(sentiment),
        )
        // The question's own id and type are echoed back, which ties the response to the question
        // that produced it.
        val input = OrderFeedbackResponseInput(
            questionId = question.questionId,
            questionType = question.type,
            response = value
        )
        onNext(input)
    }

    // SpaceBetween places the header block first and the weighted rating block after it; the 20 dp
    // padding insets both blocks from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Spacer(modifier = Modifier.padding(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // getQuantityString gets earned twice, once to choose the plural form and once as
                // the format argument; with earned = 10 it picks the form for 10 and puts 10 into
                // the text. RoundedCornerShape(50) means 50 percent corners, which gives the badge
                // a pill shape.
                Text(
                    text = resources.getQuantityString(
                        R.plurals.earn_x_free_crumbs,
                        earned,
                        earned
                    ),
                    modifier = Modifier
                        .background(color = Color.Black, shape = RoundedCornerShape(50))
                        .padding(horizontal = 6.dp, vertical = 3.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            // Modifier order matters: the first 20 dp padding sits outside the gray background as
            // a margin, and the 22/13 dp padding after it sits inside the background as the row's
            // inner spacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp)
                    .background(color = Color.AndrewLightGray, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 22.dp, vertical = 13.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // sizeIn limits only the width to 27 dp, so the image's height follows its own
                // aspect ratio.
                Image(
                    painter = painterResource(id = sourceType.imageResource()),
                    contentDescription = "",
                    modifier = Modifier
                        .sizeIn(maxWidth = 27.dp)
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = title,
                    style = MaterialTheme.typography.h6
                )
            }
            Text(
                text = question.text,
                modifier = Modifier
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp),
                style = MaterialTheme.typography.h3
            )
        }

        // weight(1f) gives this column all the height the header leaves free, so the header keeps
        // its natural height at the top.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(20.dp))
            // SpaceEvenly spreads the five labels with equal gaps across the full width, including
            // the gaps at both edges.
            Row(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The labels run left to right with values 0 to 4, so a label's position on screen
                // gives its submitted rating.
                Text(
                    text = "\uD83D\uDE21\uFE0F",
                    modifier = Modifier
                        .clickable {
                            // Submits at once on tap; there is no separate confirm step.
                            submitSentiment(0)
                        },
                    fontSize = 48.sp
                )
                Text(
                    text = "\uD83D\uDE41\uFE0F",
                    modifier = Modifier
                        .clickable {
                            submitSentiment(1)
                        },
                    fontSize = 48.sp
                )
                Text(
                    text = "\uD83D\uDE10\uFE0F",
                    modifier = Modifier
                        .clickable {
                            submitSentiment(2)
                        },
                    fontSize = 48.sp
                )
                Text(
                    text = "\uD83D\uDE03",
                    modifier = Modifier
                        .clickable {
                            submitSentiment(3)
                        },
                    fontSize = 48.sp
                )
                Text(
                    text = "\uD83D\uDE0D\uFE0F",
                    modifier = Modifier
                        .clickable {
                            // The rightmost label sends 4, the highest value in the range.
                            submitSentiment(4)
                        },
                    fontSize = 48.sp
                )
            }
            // The hint sits under the rating row; it is pulled from resources so it can be
            // localized.
            Text(
                text = stringResource(id = R.string.select_an_emoji_to_rate_your_experience),
                modifier = Modifier.padding(10.dp),
                color = Color.Black,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

/**
 * A preview with fixed sample data; onNext does nothing, so taps in the preview have no effect.
 */
@Preview
@Composable
fun SentimentScreenPreview() {
    TalsabexTheme {
        // SourceType.UNKNOWN__ is used only to satisfy the parameter; the image shown depends on
        // what imageResource returns for it.
        SentimentScreen(
            question = ClientOrder.FeedbackQuestion(
                questionId = "123",
                text = "How was your experience?",
                type = OrderFeedbackQuestionType.SENTIMENT,
                crumbValue = null, icon = null, specialType = null,
                surveyType = null, moreDetailTrigger = null,
                moreDetailPrompt = null
            ),
            earned = 10,
            title = "How was your experience?",
            sourceType = SourceType.UNKNOWN__,
            onNext = {}
        )
    }
}
