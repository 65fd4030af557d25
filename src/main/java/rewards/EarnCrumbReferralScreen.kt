/*
 * Renders a referral screen where the user shares a personal link and sees their referrals split
 * into pending and claimed lists. Each row shows the friend's name, how long ago the referral
 * happened, and either a share icon or a points badge. EarnCrumbsForReferralScreen reads the
 * referrals, link and points-per-referral from UserManager and builds one share chooser intent. It
 * hands a lambda that launches that intent to BuildReferralRows, which draws a bordered row per
 * referral. Each row gets its right side from GetRightContent and its caption from
 * GetDateDurationWords, which picks a timestamp by status, counts whole days up to now and maps
 * the count to a string resource.
 */
package rewards

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.components.crumbBadge
import app.loyalty.earncrumb.CrumbContentView
import app.loyalty.earncrumb.CrumbHeaderView
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.pos.fragment.Referral
import com.pos.type.ReferralStatus
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import app.checkout3.Reward
import theme.accentColor
import theme.appTypography
import theme.bodyText
import theme.borderColor
import theme.footerBackground

/**
 * Builds the full screen: item is passed through to CrumbContentView, and onClose goes only to the
 * header.
 */
@Composable
fun EarnCrumbsForReferralScreen(
    item: Reward,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // The list can hold nulls, which filterNotNull drops before each status filter; a referral
    // whose status is neither PENDING nor CLAIMED ends up in neither list and is not shown.
    val referrals = UserManager.getReferrals()
    val pendingReferrals = referrals.filterNotNull().filter { it.status == ReferralStatus.PENDING }
    val claimedReferrals = referrals.filterNotNull().filter { it.status == ReferralStatus.CLAIMED }
    // This value is only displayed; the share intent below reads the link again with its own call.
    val referralLink = UserManager.getReferralLink()
    // ACTION_SEND with type text/plain lets any app that accepts plain text receive the link
    // carried in EXTRA_TEXT.
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, UserManager.getReferralLink())
        type = "text/plain"
    }

    // A null title gives the system chooser its default heading; this one intent is reused by the
    // link row and by every pending row's share icon.
    val shareIntent = Intent.createChooser(sendIntent, null)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = 16.dp)
    ) {
        // The header shows the points a referral is worth, with earned set to false.
        CrumbHeaderView(amount = UserManager.getPointsPerReferral(), earned = false, onClose = onClose)
        CrumbContentView(scrollState = rememberScrollState(), item = item) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .border(1.dp, MaterialTheme.colors.borderColor, MaterialTheme.shapes.medium)
                    .clickable { context.startActivity(shareIntent) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    referralLink,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = MaterialTheme.appTypography.cashOutBody.copy(color = MaterialTheme.colors.accentColor)
                )
                Icon(
                    painter = painterResource(R.drawable.pg_share),
                    contentDescription = "Share",
                    tint = MaterialTheme.colors.accentColor
                )
            }
            Text(
                stringResource(R.string.refer_a_friend_body),
                modifier = Modifier.padding(top = 10.dp),
                color = Color.bodyText,
                style = MaterialTheme.typography.body1
            )
            Divider(modifier = Modifier.padding(vertical = 32.dp))
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.pending), style = MaterialTheme.appTypography.cashOutHeader)
                // The count is appended in parentheses at normal weight, so three pending
                // referrals add " (3)" after the bold label.
                Text(
                    " (" + pendingReferrals.size + ")",
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.appTypography.cashOutHeader
                )
            }
            // The pending header always shows, even with a count of zero; when the list is empty,
            // a bordered message replaces the rows.
            if (pendingReferrals.isNotEmpty()) {
                BuildReferralRows(pendingReferrals) { context.startActivity(shareIntent) }
            } else {
                Text(
                    stringResource(R.string.no_pending_referrals),
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            MaterialTheme.colors.borderColor,
                            MaterialTheme.shapes.medium
                        )
                        .padding(16.dp),
                    style = MaterialTheme.appTypography.cashOutBody
                )
                Row(
                    modifier = Modifier
                        .padding(vertical = 2.5.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .height(60.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                }
            }
            // Unlike the pending section, the claimed header and rows appear only when at least
            // one claimed referral exists.
            if (claimedReferrals.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(R.string.claimed), style = MaterialTheme.appTypography.cashOutHeader)
                    Text(
                        " (" + claimedReferrals.size + ")",
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.appTypography.cashOutHeader
                    )
                }
                BuildReferralRows(claimedReferrals) {
                    context.startActivity(shareIntent)
                }
            }

            // Adds 150dp of footer-coloured space at the end of the scrolling content.
            Spacer(
                modifier = Modifier
                    .height(150.dp)
                    .background(Color.footerBackground)
            )
        }
    }
}

/**
 * Emits one row per referral in list order, spaced 5dp apart; the callback is forwarded to every
 * row but only pending rows use it.
 */
@Composable
fun BuildReferralRows(referrals: List<Referral>, onRemindFriendClick: (() -> Unit)) {

    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        for (referral in referrals) {
            // SpaceBetween pushes the name and date column to the start and the icon or badge to
            // the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        MaterialTheme.colors.borderColor,
                        MaterialTheme.shapes.medium
                    )
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = referral.claimingUserName,
                            style = MaterialTheme.appTypography.cashOutItemTitle
                        )
                        GetDateDurationWords(referral)
                    }
                }
                GetRightContent(referral, onRemindFriendClick)
            }
        }
    }
}

@Composable
fun GetRightContent(referral: Referral, onRemindFriendClick: (() -> Unit)) {
    // A pending row shows the share image, and tapping it runs the callback, which re-opens the
    // share chooser; every other status shows a badge instead.
    if (referral.status == ReferralStatus.PENDING) {
        // Add a Remind a friend button
        val contentDescription = "Remind a friend"
        Image(
            painter = painterResource(id = R.drawable.pg_share),
            contentDescription = contentDescription,
            modifier = Modifier
                .clickable { onRemindFriendClick.invoke() }
        )

    } else {
        // The badge shows the referral's redeemable points without its icon.
        crumbBadge(referral.pointsRedeemable as Int, showIcon = false)
    }
}

/**
 * Writes a caption of relative age for a referral, measured from a timestamp that depends on its
 * status.
 */
@Composable
fun GetDateDurationWords(referral: Referral) {
    val dateText: String
    val time: ZonedDateTime = ZonedDateTime.now()
    // PENDING measures from createdAt and CLAIMED from completedAt. UNKNOWN__ uses the current
    // time, so its difference is 0 days; because it is not PENDING, it falls into the claimed
    // wording below.
    val iso8601String: String = when (referral.status) {
        ReferralStatus.PENDING -> referral.createdAt as String
        ReferralStatus.CLAIMED -> referral.completedAt as String
        ReferralStatus.UNKNOWN__ -> time.toString()
    }
    // ZonedDateTime.parse needs an ISO-8601 date-time with an offset or zone, otherwise it throws
    // DateTimeParseException.
    val pastTime = ZonedDateTime.parse(iso8601String)

// Calculate difference in days
    val daysDifference = ChronoUnit.DAYS.between(pastTime, time)
    if (referral.status == ReferralStatus.PENDING) {
        // A difference of 0 or 1 picks the single-day text, 2 picks the two-day text, and 3
        // through 30 passes the number itself (12 days yields the days string with 12). Anything
        // above 30 shows the original date in the locale's LONG date style.
        dateText = when {
            daysDifference <= 1 -> stringResource(R.string.referrals_pending_date_day)
            daysDifference <= 2 -> stringResource(R.string.referrals_pending_date_2days)
            daysDifference <= 30 -> stringResource(R.string.referrals_pending_date_days,
                daysDifference)

            else -> stringResource(R.string.referrals_pending_date_longer,
                pastTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
        }

    } else {
        // Same thresholds as the pending case, using the claimed wording.
        dateText = when {
            daysDifference <= 1 -> stringResource(R.string.referrals_claimed_date_day)
            daysDifference <= 2 -> stringResource(R.string.referrals_claimed_date_2days)
            daysDifference <= 30 -> stringResource(R.string.referrals_claimed_date_days,
                daysDifference)

            else -> stringResource(R.string.referrals_claimed_date_longer,
                pastTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
        }

    }
    // The chosen text is drawn as a caption under the friend's name in BuildReferralRows.
    Text(text = dateText, style = MaterialTheme.appTypography.cashOutCaption)

}
