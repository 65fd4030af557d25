/*
 * Renders a full-screen feedback prompt for one order question and turns an emoji tap into a
 * response passed to the caller's callback. The upper block shows a reward badge, a row with a
 * source icon and title, and the question text. The lower block holds five tappable emojis and a
 * hint. Each tap calls a remembered lambda that wraps the tapped index, 0 to 4, in an
 * OrderFeedbackResponseInput with the question's id and type, and hands it to onNext. No selection
 * state is kept here, so the caller decides what happens after a tap.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.apollographql.apollo.api.Input
import com.talsabex.R
import com.talsabex.extensions.imageResource
import com.talsabex.ui.compose.theme.andrewLightGray
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue
import com.pos.type.SourceType

@Composable
fun SentimentScreen(
    question: ClientOrder.FeedbackQuestion,
    earned: Int,
    sourceType: SourceType,
    title: String,
    onNext: (OrderFeedbackResponseInput) -> Unit
) {
    // Resources are read directly because the badge needs getQuantityString, which picks a plural
    // form from a count.
    val context = LocalContext.current
    val resources = context.resources

    // Rating runs from 0 (leftmost emoji) to 4 (rightmost emoji)
    val submitSentiment: (Int) -> Unit = remember(question, onNext) {
        { rating ->
            onNext(
                OrderFeedbackResponseInput(
                    questionId = question.questionId,
                    type = question.type,
                    value = OrderFeedbackResponseInputValue(
                        input = Input.optional(rating)
                    )
                )
            )
        }
    }

    // The outer column pads 20dp (16 + 4) on every side over white, and SpaceBetween splits the
    // header block from the weighted lower column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(16.dp + 4.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            // A Spacer sized only by padding measures twice the padding, so this adds 10dp of
            // height.
            Spacer(modifier = Modifier.padding(5.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The first earned chooses the plural form and the second fills the format
                // argument, so earned = 2 renders the form for that count with 2 in the text.
                Text(
                    text = resources.getQuantityString(R.plurals.earn_x_free_crumbs, earned, earned),
                    modifier = Modifier
                        .background(color = Color.Black, shape = RoundedCornerShape(50))
                        .padding(horizontal = 6.dp, vertical = 3.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }

            // Modifier order matters here. The first padding is an outer 20dp margin, the
            // background is drawn inside that margin, and the second padding insets the icon and
            // title within the gray rounded box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp + 4.dp, vertical = 16.dp + 4.dp)
                    .background(color = Color.andrewLightGray, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 22.dp, vertical = 13.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // imageResource maps the source type to a drawable id, and the icon is capped at
                // 27dp wide.
                Image(
                    painter = painterResource(id = imageResource(sourceType)),
                    contentDescription = "",
                    modifier = Modifier.sizeIn(maxWidth = 27.dp)
                )
                // Padding on an empty Spacer inside a Row yields a 20dp horizontal gap between
                // icon and title.
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = title,
                    style = MaterialTheme.typography.h6
                )
            }

            Text(
                text = question.text,
                modifier = Modifier.padding(start = 16.dp + 4.dp, top = 30.dp, end = 16.dp + 4.dp),
                style = MaterialTheme.typography.h3
            )
        }

        // weight(1f) gives this column all the height left after the header, and Arrangement.Top
        // keeps the emojis just under it instead of at the screen bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Adds 40dp of space, twice the 20dp padding, above the emoji row.
            Spacer(modifier = Modifier.padding(16.dp + 4.dp))

            Row(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The five texts are spaced evenly from left to right, and each click sends its
                // position, so the leftmost sends 0 and the rightmost sends 4. Reordering these
                // lines changes what each rating means.
                Text("\ud83d\ude21\ufe0f", modifier = Modifier.clickable { submitSentiment(0) }, fontSize = 48.sp)
                Text("\ud83d\ude41\ufe0f", modifier = Modifier.clickable { submitSentiment(1) }, fontSize = 48.sp)
                Text("\ud83d\ude10\ufe0f", modifier = Modifier.clickable { submitSentiment(2) }, fontSize = 48.sp)
                Text("\ud83d\ude03", modifier = Modifier.clickable { submitSentiment(3) }, fontSize = 48.sp)
                Text("\ud83d\ude0d\ufe0f", modifier = Modifier.clickable { submitSentiment(4) }, fontSize = 48.sp)
            }

            Text(
                text = stringResource(R.string.select_an_emoji_to_rate_your_experience),
                modifier = Modifier.padding(10.dp),
                color = Color.Black,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

/**
 * The preview passes a sample sentiment question, earned = 2 and an email source. The trailing
 * empty lambda is onNext, so taps in the preview submit nothing.
 */
@Preview
@Composable
fun SentimentScreenPreview() {
    MaterialTheme {
        SentimentScreen(
            question = ClientOrder.FeedbackQuestion(
                questionId = "",
                text = "How did we do? We'd love to know so we can improve",
                type = OrderFeedbackQuestionType.SENTIMENT
            ),
            earned = 2,
            sourceType = SourceType.EMAIL,
            title = "From your recent order"
        ) {}
    }
}
