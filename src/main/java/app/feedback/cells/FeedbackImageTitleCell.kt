/*
 * Draws one answer option as a rounded, bordered, clickable row, with the title on the left and a
 * radio icon on the right. The cell keeps no selection state. The caller's selected flag sets both
 * the border colour and the icon. A tap only calls onClick, so the caller must flip selected
 * itself.
 */
package app.feedback.cells

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.firstWord
import theme.appTypography
import theme.Grey20

@Composable
fun FeedbackImageTitleCell(
    text: String,
    selected: Boolean,
    showFullTitle: Boolean,
    onClick: () -> Unit,
) {
    // The same shape is used for background, border and clip, so the fill, outline and ripple all
    // follow the 10 dp corners.
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background, shape = shape)
            .border(
                width = 1.dp,
                color = if (selected) MaterialTheme.colors.onBackground
                else Color.Grey20,
                shape = shape
            )
            .clip(shape)
            .clickable {
                // clip comes before clickable, so the touch ripple stays inside the rounded
                // corners.
                onClick.invoke()
            }
            .padding(horizontal = 15.dp, vertical = 15.5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With showFullTitle false, only the result of firstWord is shown. weight(1f) gives the
        // title all spare width, so the icon stays at the end.
        Text(
            text = if (showFullTitle) text else text.firstWord(),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.body
        )
        // The icon follows selected. Its content description is fixed and does not carry the
        // title.
        Image(
            painter = painterResource(
                if (selected) R.drawable.ic_radio_select
                else R.drawable.ic_radio_unselect
            ), contentDescription = "radio select",
            modifier = Modifier.size(24.dp)
        )
    }
}
