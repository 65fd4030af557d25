/*
 * Draws one tappable, full-width sentiment choice: a rounded, outlined row with a single large
 * centered label, plus a preview that stacks several rows. The label shows the emoji when one is
 * given and the number otherwise. Taps go to the caller's onClick with no argument, so the caller
 * must know which row was tapped.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.compose.theme.AndrewAlternativeGray

@Composable
fun FeedbackSentimentRow(
    emoji: String?,
    value: Int,
    onClick: () -> Unit
) {
    // One shape is shared by the background and the border so the fill and the outline follow the
    // same 10dp corners.
    val shape = RoundedCornerShape(10.dp)
    // Positional arguments are the horizontal arrangement and vertical alignment; clickable comes
    // after fillMaxWidth, so the whole row width responds to taps.
    Row(
        Modifier
            .background(
                MaterialTheme.colors.background,
                shape
            )
            .border(BorderStroke(1.dp, Color.AndrewAlternativeGray), shape)
            .fillMaxWidth()
            .clickable { onClick() },
        Arrangement.Start,
        Alignment.Top
    ) {
        // This spacer and the one after the text have equal weight, so they share the free width
        // and keep the label centered.
        Spacer(Modifier.weight(1f))
        // The row has no fixed height; its height is the 48sp text plus 10dp of padding above and
        // below.
        Text(
            // Fall back to the numeric value when no emoji is given
            text = emoji ?: value.toString(),
            modifier = Modifier.padding(vertical = 10.dp),
            color = MaterialTheme.colors.onBackground,
            style = TextStyle(
                fontSize = 48.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(Modifier.weight(1f))
    }
}

@Composable
@Preview
fun FeedbackSentimentRowPreview() {
    Column(
        Modifier
            .background(MaterialTheme.colors.surface)
            .padding(16.dp),
        Arrangement.spacedBy(10.dp),
        Alignment.Start
    ) {
        // Equal-weight spacers at both ends split any leftover column height, keeping the stack of
        // rows centered vertically.
        Spacer(Modifier.weight(1f))
        // All emoji rows pass value 4, which is never shown because the emoji is not null.
        FeedbackSentimentRow(emoji = "\uD83D\uDE0D", value = 4, onClick = {})
        FeedbackSentimentRow(emoji = "\uD83D\uDE00", value = 4, onClick = {})
        FeedbackSentimentRow(emoji = "\uD83D\uDE10", value = 4, onClick = {})
        FeedbackSentimentRow(emoji = "\uD83D\uDE41", value = 4, onClick = {})
        FeedbackSentimentRow(emoji = "\uD83D\uDE21", value = 4, onClick = {})
        // With a null emoji these rows show the text "1" and "2".
        FeedbackSentimentRow(emoji = null, value = 1, onClick = {})
        FeedbackSentimentRow(emoji = null, value = 2, onClick = {})
        Spacer(Modifier.weight(1f))
    }
}
