/*
 * Draws a bordered, rounded row button with a gift icon, a "send gift card" label and a trailing
 * caret, calling onClick when tapped.
 */
package cash

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.Grey10
import theme.Grey60
import theme.appTypography

@Composable
fun SendGiftCardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val shape = MaterialTheme.shapes.medium

    // Modifier order matters here. The border is drawn before the clip, and clickable comes after
    // clip so its ripple stays inside the rounded shape. Padding comes last, so the whole padded
    // area responds to taps.
    Row(
        modifier = modifier
            .border(width = 1.dp, color = Color.Grey10, shape = shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(
                horizontal = 15.dp,
                vertical = 18.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_gifts),
            contentDescription = "Gift icon",
            modifier = Modifier
                .size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        // weight(1f) gives the label all the leftover width, which pushes the caret to the far
        // end.
        Text(
            text = stringResource(R.string.send_gift_card),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Left,
            style = MaterialTheme.appTypography.button,
        )
        // The caret is tinted grey, unlike the primary-tinted gift icon and label.
        Icon(
            painter = painterResource(R.drawable.ic_caret_right),
            contentDescription = "Angle icon",
            modifier = Modifier
                .size(24.dp),
            tint = Color.Grey60
        )
    }
}
