/*
 * Draws a full-width tappable card that shows a question icon and a localized question prompt on
 * the left and a chevron on the right, and calls onClick when any part of the card is tapped.
 * Colors come from MaterialTheme and the text style from appTypography.
 */
package receipt.items

import com.talsabex.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appTypography
import theme.Grey10

@Composable
fun CateringFAQItemView(
    onClick: () -> Unit
) {
    // Modifier order matters here. The outer padding comes before the border, so the border is
    // inset from the screen edges, and with no bottom padding, whatever follows sits directly
    // below. Clip comes before clickable, so the touch ripple stays inside the rounded corners.
    // The 10dp padding comes after clickable, so that inner space is also part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(start = 15.dp, top = 15.dp, end = 15.dp)
            .border(1.dp, Color.Grey10, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this inner row all the width the chevron does not need, which keeps the
        // chevron at the far end.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The inner row aligns its children to the top, so the 2dp top padding lines the icon
            // up with the first line of text when the prompt wraps.
            Icon(
                painter = painterResource(R.drawable.icon_fill_light_question),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(23.dp),
                tint = MaterialTheme.colors.secondary
            )

            // The weight keeps long prompt text wrapping inside the leftover width instead of
            // pushing the icon or chevron out.
            Text(
                text = stringResource(R.string.receipts_catering_have_a_question),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.body1
            )
        }
        Icon(
            painter = painterResource(R.drawable.icon_chevron),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
}
