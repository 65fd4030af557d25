/*
 * Renders a dismissible reminder card: an outer list item adds a "Next Time:" heading above the
 * card, and the card shows a Google symbol, a two-part message and a close icon. The only state is
 * the caller's onHide callback, which is passed from the item down to the card and invoked when
 * the close icon is tapped. The card builds its message text on each recomposition, reading string
 * resources and theme colors as it does so.
 */
package receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.Typography
import com.talsabex.R

@Composable
fun GoogleVoiceReminderItemView(
    onHide: () -> Unit
) {

    // Top padding is zero and bottom padding is 30dp, so the heading sits flush with whatever is
    // above it and the space appears below the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                start = 15.dp,
                top = 0.dp,
                end = 15.dp,
                bottom = 30.dp
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,

        ) {
        Text(
            text = "Next Time:",
            color = MaterialTheme.colorScheme.onSurface,
            style = Typography.titleMedium,
        )
        // The lambda only forwards to onHide, so hiding is left entirely to the caller.
        GoogleVoiceReminderView(
            onHide = { onHide() }
        )
    }
}

@Composable
fun GoogleVoiceReminderView(
    modifier: Modifier = Modifier,
    onHide: () -> Unit
) {

    // stringResource can be called inside this builder because buildAnnotatedString runs inline
    // within the composable.
    val annotatedStr = buildAnnotatedString {

        // The first span is drawn at 0.6 alpha so it reads dimmer than the message that follows.
        withStyle(
            Typography.bodyMedium
                .copy(color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f))
                .toSpanStyle()
        ) {
            append(stringResource(id = R.string.google_voice_reminder_done))
        }

        append("   ")

        withStyle(
            Typography.bodyMedium
                .copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
                .toSpanStyle()
        ) {
            append(stringResource(id = R.string.google_voice_reminder_msg))
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.medium)
            .padding(8.dp),
    ) {

        // A null contentDescription marks the symbol as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.google_symbol),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )

        // weight(1f) gives the text whatever width the two icons leave, which keeps the close icon
        // at the row's end edge.
        Text(
            modifier = Modifier.weight(1f),
            text = annotatedStr,
            style = Typography.bodyMedium,
            textAlign = TextAlign.Start,
        )

        // clickable comes before size, so only the 18dp icon responds to taps. The 2dp end padding
        // sits outside the tappable area.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = stringResource(id = R.string.close),
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
            modifier = Modifier
                .padding(end = 2.dp)
                .clickable(onClick = { onHide() })
                .size(18.dp)
        )
    }
}
