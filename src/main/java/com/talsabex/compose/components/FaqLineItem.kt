/*
 * Renders one FAQ entry as a bordered card: a bold "Q." row with the question above an "A." row
 * with the answer. Newlines are removed from the question. The answer is parsed as HTML and shown
 * as plain text. A private preview shows a sample entry inside the app theme.
 */
package com.talsabex.compose.components

import android.text.Html
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewLightGray

@Composable
fun FaqLineItem(
    modifier: Modifier = Modifier,
    question: String,
    answer: String,
) {
    // The first padding sits outside the border as a margin, and the second sits inside it around
    // the content. Horizontally that gives 16dp gap, 1dp border, then 16dp before the text.
    val customModifier = modifier
        .padding(horizontal = 16.dp, vertical = 4.dp)
        .border(1.dp, Color.AndrewLightGray, RoundedCornerShape(10.dp))
        .padding(16.dp)
    Column(
        modifier = customModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both label Texts are fixed at 50dp, so the question and answer text start at the
            // same x-offset.
            Text(
                modifier = Modifier.width(50.dp),
                text = "Q.",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle2,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = question.replace("\n", ""),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2,
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.width(50.dp),
                text = "A.",
                style = MaterialTheme.typography.subtitle2,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT).toString(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

@Composable
@Preview
private fun FaqLineItemPreview() {
    TalsabexTheme {
        FaqLineItem(
            question = "What is Talsabex?",
            answer = "For baking delicious cookies.</br> Easy as ABC. Just simple 123.",
        )
    }
}
