/*
 * Draws a full-width, centred, clickable rating button that shows a label, or its numeric value
 * when the label is null. It has no selected state: the border is always Grey20, and a tap only
 * calls onClick.
 */
package app.feedback.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.appTypography
import theme.Grey20

@Composable
fun FeedbackSentimentRow(
    text: String?,
    value: Int,
    onClick: () -> Unit
) {
    // cornerRadius is also used as the text's vertical padding, so changing it alters both the
    // corner rounding and the row height.
    val cornerRadius = 10f
    val shape = RoundedCornerShape(cornerRadius.dp)

    Row(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background, shape = shape)
            .border(
                width = 1.dp,
                color = Color.Grey20,
                shape = shape
            )
            .fillMaxWidth()
            .clip(shape)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
    ) {
        // A null text falls back to the number. For example, text null with value 3 shows "3".
        Text(
            text = text ?: value.toString(),
            modifier = Modifier.padding(vertical = cornerRadius.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.appTypography.title
        )
    }
}
