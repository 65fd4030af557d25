/*
 * Draws the heading block for one feedback question on the background colour. The block is a small
 * logo badge, the question text and an optional grey instruction line, followed by a full-width
 * divider. The instruction comes from the question type's getPlaceholderText using the current
 * context. A type that yields null simply omits that line, so the block has two or three rows of
 * content depending on the type.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pos.type.OrderFeedbackQuestionType
import com.talsabex.R
import theme.appTypography
import theme.Grey10
import theme.Grey60

@Composable
fun QuestionBanner(questionText: String, questionType: OrderFeedbackQuestionType) {
    val context = LocalContext.current
    // The result is nullable, as the ?.let below shows, and null means no instruction text is
    // rendered.
    val questionInstruction = questionType.getPlaceholderText(context)

    Column(
        modifier = Modifier.background(MaterialTheme.colors.background)
    ) {
        // The padding sits on this inner column only, so the divider below still spans the outer
        // column's full width.
        Column(
            Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The badge is the primary colour with 2 dp rounded corners. Around the 14 dp icon,
            // the 8 dp horizontal and 6 dp vertical padding gives a badge about 30 dp wide and 26
            // dp tall.
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 6.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ordinal_logo),
                    contentDescription = "Logo",
                    modifier = Modifier.size(14.dp)
                )
            }

            // The 15 dp top padding separates the question from the badge, and the text starts at
            // the leading edge like the badge.
            Text(
                text = questionText,
                modifier = Modifier.padding(top = 15.dp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.h6
            )

            // The instruction gets a 10 dp gap below the question and a smaller grey body2 style,
            // marking it as secondary to the h6 question.
            questionInstruction?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 10.dp),
                    color = Color.Grey60,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.body2
                )
            }
        }

        // The divider lies outside the padded column and closes off the banner edge to edge.
        Divider(color = Color.Grey10)
    }
}
