/*
 * Shows a calendar icon next to a send-date line, picking the wording by comparing the date with
 * the current time at composition. Dates up to now read as the "today" string. Later dates put a
 * short day label into the send_date_text template, followed by a time label.
 */
package checkout.components.video

import app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.formatShortDayLabel
import com.talsabex.util.extensions.formatTimeLabel
import java.util.Date
import theme.appTypography
import com.talsabex.util.extensions.formatDate

@Composable
fun SendDateCartItem(
    modifier: Modifier = Modifier,
    sendDate: Date
) {
    // Date() is read again on each recomposition, so a date that passes while the item stays on
    // screen switches to "today" only at the next recomposition.
    val today = Date()
    // A send date that is not in the future is shown as today, without the detail suffix
    val isPastDate = sendDate <= today
    // Only the template part gets bodyLarge as a span style; the appended time suffix lies outside
    // withStyle and keeps the Text's bodyMedium style. For example, a future date renders as the
    // filled template, then " - " and the time label, with the day part in the larger style.
    val text = buildAnnotatedString {
        withStyle(style = MaterialTheme.appTypography.bodyLarge.toSpanStyle()) {
            val dateText = if (isPastDate) {
                stringResource(id = R.string.today)
            } else {
                sendDate.formatShortDayLabel(false)
            }
            // dateText is passed as the format argument of send_date_text.
            append(stringResource(R.string.send_date_text, dateText))
        }

        if(!isPastDate) {
            append(" - ${sendDate.formatTimeLabel(false)}")
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = stringResource(R.string.calendar),
        )
        Text(
            text = text,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.appTypography.bodyMedium
        )
    }
}
