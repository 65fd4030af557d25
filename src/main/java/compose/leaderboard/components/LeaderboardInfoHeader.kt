/*
 * Renders a leaderboard header: the title, then a row with the location and, when a date string is
 * given, a countdown label, then an optional subtitle. The date string goes through
 * parseDateTimeOrDate and then daysUntil, and the resulting count picks either an ended message or
 * a pluralized days-remaining message. A missing location falls back to a placeholder, and a
 * missing subtitle is left out.
 */
package compose.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.daysUntil
import com.talsabex.util.extensions.parseDateTimeOrDate
import java.util.Date
import theme.appTypography

@Composable
fun LeaderboardInfoHeader(
    modifier: Modifier = Modifier,
    title: String,
    location: String?,
    date: String? = null,
    subtitle: String? = null,
) {
    val responseDate: Date? = date?.parseDateTimeOrDate()
    // A null date, or one that parses to null, gives 0, so the label reads as zero days remaining
    // rather than ended.
    val daysUntilStart = responseDate?.daysUntil() ?: 0
    // This runs on every call, even when date is null, though it is shown only inside the date
    // branch below. A negative count such as -3 selects the ended string, and 0 or more goes to
    // the plural.
    val timeRemaining =
        if (daysUntilStart < 0) {
            stringResource(R.string.leaderboard_challenge_ended)
        } else {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so 1 and 5 get different wordings with the number filled in.
            pluralStringResource(
                R.plurals.leaderboard_days_remaining,
                daysUntilStart,
                daysUntilStart,
            )
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        Text(
            text = title,
            style = MaterialTheme.appTypography.subtitle1,
            color = MaterialTheme.colors.onBackground,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the location row fill the space left after the countdown row, which
            // pushes the countdown to the trailing edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.location_pin),
                    contentDescription = "Location Pin Icon",
                    modifier = Modifier.size(16.dp),
                )
                Text(
                    text = location ?: stringResource(R.string.general_data_placeholder),
                    style = MaterialTheme.appTypography.body2,
                    color = MaterialTheme.colors.onBackground,
                )
            }
            // This checks the raw string, not the parsed Date, so an unparseable date still shows
            // the countdown row with the 0-day fallback.
            if (date != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.stopwatch),
                        contentDescription = "Stopwatch Icon",
                        modifier = Modifier.size(20.dp),
                    )
                    Text(
                        text = timeRemaining,
                        style = MaterialTheme.appTypography.body2,
                        color = MaterialTheme.colors.onBackground,
                    )
                }
            }
        }

        subtitle?.let {
            Text(
                text = it,
                style = MaterialTheme.appTypography.body2,
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
            )
        }
    }
}
