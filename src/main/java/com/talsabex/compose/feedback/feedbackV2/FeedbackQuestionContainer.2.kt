/*
 * Renders a feedback question header on the theme background: the question text in semi-bold, an
 * optional subtitle chosen from the question type, and a thin light-gray divider underneath.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.compose.theme.TalsabexTheme
import com.pos.type.OrderFeedbackQuestionType

@Composable
fun QuestionBanner(questionText: String, questionType: OrderFeedbackQuestionType) {
    // The current Context is passed, with the question type, to questionBannerSubtitle, whose
    // nullable result decides whether a second line appears.
    val context = LocalContext.current
    val subtitleText = questionBannerSubtitle(questionType, context)

    Column(
        modifier = Modifier.background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16dp padding sits on this inner column only, so the divider below, placed in the
        // outer column, runs the full width without the inset.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The merge keeps every subtitle1 setting except the font weight, which becomes
            // SemiBold.
            Text(
                text = questionText,
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle1
                    .merge(TextStyle(fontWeight = FontWeight.SemiBold))
            )

            // A null subtitle draws nothing here, so neither the second line nor its 5dp top gap
            // appears.
            subtitleText?.let { subtitle ->
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 5.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }

        Divider(
            color = Color.AndrewLightGray,
            thickness = 1.dp,
        )
    }
}

@Preview
@Composable
fun QuestionBannerPreview() = TalsabexTheme {

}
