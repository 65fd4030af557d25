/*
 * Builds a full-screen referral view and pulls the points value, share link and referral list from
 * UserManager each time it composes. EarnLoyaltyReferralAction splits the referrals by status into
 * pending and claimed lists and hands each list to BuildReferralRows. BuildReferralRows lays out
 * one row per referral and calls GetDateDurationWords for the time caption and GetRightContent for
 * the trailing control. A single chooser intent wraps the referral link, and the same intent is
 * used by the share button and by every pending row's remind icon. The only state held here is the
 * scroll position; all other values are recomputed on each recomposition.
 */
package com.talsabex.compose.loyalty

import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Badge
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.managers.UserManager
import com.pos.fragment.Referral
import com.pos.type.ReferralStatus
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

@Composable
fun EarnLoyaltyReferralAction(onClose: () -> Unit) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val pointsPerReferral = UserManager.getPointsPerReferral()
    val referralLink = UserManager.getReferralLink()
    // Null entries are dropped here. The two filters below keep only PENDING and CLAIMED, so a
    // referral with any other status appears in neither list and is never shown.
    val referrals = UserManager.getReferrals().filterNotNull()
    val pendingReferrals = referrals.filter { it.status == ReferralStatus.PENDING }
    val completedReferrals = referrals.filter { it.status == ReferralStatus.CLAIMED }
    // The shared text is read from UserManager again rather than reusing referralLink. The button
    // label and the sent text come from two separate calls.
    val sendIntent: Intent =
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, UserManager.getReferralLink())
            type = "text/plain"
        }

    // Passing null as the title shows the system chooser with no custom heading. The chooser
    // intent is rebuilt on every recomposition and is launched through the composition's Context.
    val shareIntent = Intent.createChooser(sendIntent, null)
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(color = Color.AndrewLightGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This header row sits outside the scrolling column below, so the close icon and points
        // badge stay fixed while the content scrolls.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_black_24dp),
                contentDescription = stringResource(id = R.string.close),
                modifier = Modifier.size(40.dp).padding(6.dp)
                    .clickableNoFeedBack {
                        onClose()
                    },
                Color.Unspecified
            )
            // The weighted spacer takes all leftover width, which pushes the badge to the far end
            // of the row.
            Spacer(Modifier.weight(1f))
            Badge(
                modifier =
                Modifier
                    .clip(RoundedCornerShape(20.dp)),
                        backgroundColor = Color.Black
            ) {
                // The text is built inline instead of from a string resource. For example,
                // pointsPerReferral of 5 renders as "+5 Free Crumbs".
                Text(
                    text = "+$pointsPerReferral Free Crumbs",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.h6
                )
            }
        }
        // Everything from the illustration down to the referral lists scrolls as one block.
        // scrollState is remembered, so the position survives recomposition.
        Column(
            modifier =
            Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // background comes first in the modifier chain, so the white fill covers both the
            // horizontal and the vertical padding added after it.
            Column(
                modifier =
                Modifier
                    .background(Color.White)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_referral_illustration),
                    contentDescription = "Referral Icon",
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 10.dp)
                )
                Text(
                    text = stringResource(id = R.string.refer_a_friend),
                    modifier =
                    Modifier.fillMaxWidth()
                        .padding(bottom = 10.dp),
                    style = MaterialTheme.typography.h2
                )
                // The description string is a format resource that receives pointsPerReferral as
                // its argument. The value shown here therefore always matches the header badge.
                Text(
                    text = stringResource(id = R.string.refer_a_friend_description, pointsPerReferral),
                    modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
                    color = Color.SubtitleGray,
                    style = MaterialTheme.typography.subtitle1,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = stringResource(id = R.string.share_referral_link),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.h5
                )
                // Tapping the pill-shaped button launches the share chooser.
                // RoundedCornerShape(50) means 50 percent, which gives fully rounded ends at any
                // width.
                OutlinedButton(
                    onClick = {
                        context.startActivity(shareIntent)
                    },
                    modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 10.dp)
                        .height(46.dp),
                    shape = RoundedCornerShape(50),
                    border = BorderStroke(1.dp, Color.AndrewGray)
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // maxLines is 1, so a long link stays on a single line inside the fixed
                        // 46dp-high button instead of wrapping.
                        Text(
                            text = referralLink,
                            modifier = Modifier.padding(end = 20.dp),
                            style = MaterialTheme.typography.body2,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_share_icon),
                            contentDescription = "Share",
                            modifier = Modifier.padding(vertical = 5.dp)
                        )
                    }
                }
                Text(
                    text = stringResource(id = R.string.referral_disclaimer),
                    modifier = Modifier.padding(horizontal = 70.dp),
                    color = Color.SubtitleGray,
                    style = MaterialTheme.typography.subtitle2
                )
            }
            // This lower section holds both referral lists on the light grey background, with the
            // same 16dp side padding as the section above.
            Column(
                modifier =
                Modifier
                    .background(Color.AndrewLightGray)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.pending_referrals),
                        style = MaterialTheme.typography.h4
                    )

                    // The count follows the heading in grey. For example, three pending referrals
                    // read as " (3)".
                    Text(
                        text = " (${pendingReferrals.size})",
                        color = Color.SubtitleGray,
                        style = MaterialTheme.typography.subtitle1,
                        fontWeight = FontWeight.Medium
                    )
                }
                // The pending section is always shown. When the list is empty, a single
                // placeholder row with the same 60dp height and rounded white card replaces the
                // rows.
                if (pendingReferrals.isNotEmpty()) {
                    BuildReferralRows(pendingReferrals, { context.startActivity(shareIntent) })
                } else {
                    Row(
                        modifier =
                        Modifier
                            .padding(vertical = 2.5.dp)
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .height(60.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.no_pending_referrals),
                            modifier = Modifier.padding(horizontal = 20.dp),
                            style = MaterialTheme.typography.subtitle2,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }

                // Unlike the pending section, the completed heading and rows are omitted entirely
                // when there are no claimed referrals.
                if (completedReferrals.isNotEmpty()) {
                    Row(
                        modifier = Modifier.padding(vertical = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.completed_referrals),
                            style = MaterialTheme.typography.h4
                        )

                        Text(
                            text = " (${completedReferrals.size})",
                            color = Color.SubtitleGray,
                            style = MaterialTheme.typography.subtitle1,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // The remind callback is passed here too, but GetRightContent only wires it up
                    // for PENDING rows. Claimed rows show a points card instead.
                    BuildReferralRows(completedReferrals, { context.startActivity(shareIntent) })
                }
                // A fixed 150dp gap ends the scrolling content, so the last row can scroll up past
                // the bottom edge.
                Spacer(modifier = Modifier.height(150.dp).background(Color.AndrewLightGray))
            }
        }
    }
}

/**
 * Renders one card-like row per referral in list order, with no lazy loading. Every row is
 * composed at once, even when the list is long.
 */
@Composable
fun BuildReferralRows(referrals: List<Referral>, onRemindFriendClick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row uses SpaceBetween, so the left group with the icon, name and date sits at the
        // start and the GetRightContent control sits at the far end.
        referrals.forEach { referral ->
            Row(
                modifier =
                Modifier
                    .padding(vertical = 2.5.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .height(60.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_referral_icon),
                        contentDescription = null,
                        modifier = Modifier.height(25.dp),
                        contentScale = ContentScale.Fit
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // claimingUserName is used as the row title, and the date caption goes
                        // beneath it.
                        Text(
                            text = referral.claimingUserName,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.subtitle2
                        )
                        GetDateDurationWords(referral)
                    }
                }

                GetRightContent(referral, onRemindFriendClick)
            }
        }
    }
}

/**
 * Shows how long ago a referral was sent or completed. It picks the timestamp by status, measures
 * whole days to now and chooses a today, yesterday, days-ago or full-date wording.
 */
@Composable
fun GetDateDurationWords(referral: Referral) {
    // now() uses the system default clock and time zone, while the parsed date keeps whatever zone
    // its string carries.
    val currentDate = ZonedDateTime.now()
    // The when must cover every ReferralStatus constant to compile. The as String casts throw
    // ClassCastException if the field holds another type or null.
    val dateString =
        when (referral.status) {
            ReferralStatus.PENDING -> referral.createdAt as String
            ReferralStatus.CLAIMED -> referral.completedAt as String
            // An UNKNOWN__ referral parses the current time, so its duration is 0. Since it is not
            // PENDING, it falls into the else branch and reads as completed today.
            ReferralStatus.UNKNOWN__ -> currentDate.toString()
        }
    // ZonedDateTime.parse expects ISO zoned date-time text such as 2020-01-01T10:00Z. Any other
    // format throws DateTimeParseException during composition.
    val date = ZonedDateTime.parse(dateString)
    // The count is truncated, not rounded, so 47 hours gives 1. A timestamp later than now gives a
    // negative number.
    val duration = ChronoUnit.DAYS.between(date, currentDate)
    val finalString =
        if (referral.status == ReferralStatus.PENDING) {
            // Under 24 hours reads as "today" and 24 to 47 hours as "yesterday". For example, 20
            // hours gives 0 (today), 30 hours gives 1 (yesterday), 3 gives "3 days ago", and 31
            // falls through to the full date. Negative values also land here.
            if (duration <= 0) {
                stringResource(R.string.sent_today)
            } else if (duration <= 1) {
                stringResource(R.string.sent_yesterday)
            } else if (duration <= 30) {
                stringResource(R.string.sent_x_days_ago, duration)
            } else {
                // LONG style formats the date in the default locale, using the date's own zone
                // rather than the device zone.
                stringResource(
                    R.string.sent_on_date,
                    date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                )
            }
        } else {
            // Completed wording uses the same thresholds as the pending branch: 0 or less is
            // today, 1 is yesterday, 2 to 30 is a day count, and anything higher is a full date.
            if (duration <= 0) {
                stringResource(R.string.completed_today)
            } else if (duration <= 1) {
                stringResource(R.string.completed_yesterday)
            } else if (duration <= 30) {
                stringResource(R.string.completed_x_days_ago, duration)
            } else {
                stringResource(
                    R.string.completed_on_date,
                    date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                )
            }
        }
    // A fixed 12sp size is used here instead of a typography style, so this caption does not
    // follow theme text sizes.
    Text(text = finalString, fontSize = 12.sp)
}

/**
 * Chooses the trailing element of a row. PENDING gets a tappable share icon that reminds the
 * friend, and every other status gets a black card showing the redeemable points.
 */
@Composable
fun GetRightContent(referral: Referral, onRemindFriendClick: () -> Unit) {
    if (referral.status == ReferralStatus.PENDING) {
        // The icon uses the standard clickable, so taps show ripple feedback. Each tap reopens the
        // same share chooser built in EarnLoyaltyReferralAction.
        Image(
            painter = painterResource(id = R.drawable.ic_share_icon),
            contentDescription = "Remind a friend",
            modifier = Modifier.padding(horizontal = 20.dp).clickable {
                onRemindFriendClick()
            },
        )
    } else {
        Card(
            modifier = Modifier.padding(10.dp),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.Black
        ) {
            // pointsRedeemable is interpolated directly. For example, 50 renders as "+50", and a
            // null value would render as "+null".
            Text(
                text = "+${referral.pointsRedeemable}",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
                color = Color.White,
                style = MaterialTheme.typography.h6
            )
        }
    }
}
