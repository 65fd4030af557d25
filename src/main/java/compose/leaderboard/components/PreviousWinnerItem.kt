/*
 * Shows one past voting winner as a row: the flavor image, a trophy with the month and year the
 * voting closed, the winner's name, a last-run or upcoming date line, and a short vote count. All
 * text is worked out before layout. The raw date fields are only used when they are Strings that
 * parse. Any other value, a null or a failed parse leaves that date text empty instead of failing.
 */
package compose.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Icon
import app.ui.components.FlavorImageWithLogo
import com.talsabex.R
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.isFutureDate
import com.customer.GetCustomerPickVotingWinnersForStore
import theme.appTypography
import theme.Grey60

/**
 * Cell for a previous voting winner.
 */
@Composable
fun PreviousWinnerItem(winner: GetCustomerPickVotingWinnersForStore.Winner) {
    val menuItem = winner.leadingMenuItem
    val cookie = menuItem?.onPublicCookieFlavor
    // The close date is formatted as full month name plus four-digit year. If it is null, not a
    // String, or does not parse, an empty string is shown.
    val date =
        (winner.menuItemVoting.closeDate as? String)?.parseDateTimeOrDate()?.formatDate("MMMM yyyy") ?: ""
    // The parsed run date is kept unformatted so the same value can drive both the M/d/yy text and
    // the future-date check.
    val cookieRunDate = (winner.leadingMenuItem?.onPublicCookieFlavor?.customerPickRunDate as? String)?.parseDateTimeOrDate()
    val cookiesDate = cookieRunDate?.formatDate("M/d/yy") ?: ""
    // Comparing with true makes a missing or unparsable run date count as not upcoming. That case
    // falls to the last-run string with an empty date.
    val upcoming = cookieRunDate?.isFutureDate() == true
    val upcomingText = if (!upcoming) {
        stringResource(R.string.cookie_last_run, cookiesDate)
    } else {
        stringResource(R.string.cookie_upcoming, cookiesDate)
    }
    // A null vote count shows as 0. The count is passed twice: once as the quantity that picks the
    // plural form and once as the format argument, so 1 gives the singular form and 0 or 5 the
    // plural form.
    val votes = winner.leadingMenuItemVotes ?: 0
    val votesText = pluralStringResource(
        R.plurals.hype_vote_count_short,
        votes,
        votes
    )
    // The row holds the image, then a weighted column taking the remaining width, then the vote
    // count pinned at the end.
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cookie image
        FlavorImageWithLogo(
            flavorImageUrl = cookie?.aerialImage,
            logoUrl = cookie?.featuredPartnerLogo,
            size = 80.dp,
            widthBreakpoint = WidthBreakpoint.X_SMALL,
        )
        // Data about cookie
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The trophy icon and the close-month text sit side by side, centred vertically with
            // 2.dp spacing.
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_winner_trophy),
                    contentDescription = "trophy icon",
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colors.onSurface
                )
                Text(
                    text = date,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.appTypography.bodyMedium
                )
            }
            // The flavor name is filled into the cookie_winner format string, and a missing flavor
            // or name passes an empty string.
            Text(
                text = stringResource(id = R.string.cookie_winner, cookie?.name.orEmpty()),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Left,
                style = MaterialTheme.appTypography.body2
            )
            // Grey caption showing either the last-run or the upcoming text chosen above.
            Text(
                text = upcomingText,
                color = Color.Grey60,
                textAlign = TextAlign.Left,
                style = MaterialTheme.appTypography.caption
            )
        }

        // Votes
        Text(
            text = votesText,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.appTypography.body2
        )
    }
}
