/*
 * Shows the referral program as a self-opening modal bottom sheet and reports the user's actions
 * back through three callbacks. EarnLoyaltyReferralAction reads the points per referral, the
 * referral link and the referral list from UserManager. It splits the list into pending and
 * claimed groups and renders each group with BuildReferralRows. For every row,
 * GetDateDurationWords writes the age line and GetRightContent chooses between a remind icon and a
 * points badge. Closing is reported through onClose, but only after the opening animation has set
 * a shared flag, so the sheet's initial Hidden state is never taken as a dismissal.
 */
package com.talsabex.ui.compose.loyalty

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.ui.compose.theme.TalsabexTheme
import com.talsabex.ui.compose.theme.andrewGray
import com.talsabex.ui.compose.theme.andrewLightGray
import com.talsabex.ui.compose.theme.subtitleGray
import com.pos.CustomerAccounts
import com.pos.type.ReferralStatus
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

@ExperimentalMaterialApi
@Composable
fun EarnLoyaltyReferralAction(
    onClose: () -> Unit,
    onShareLinkClick: () -> Unit,
    onRemindFriendClick: () -> Unit
) {
    // Set to true only after the first expand animation finishes; the sheet starts Hidden, so
    // without this guard the close effect below would fire onClose on the very first composition.
    val initialValue = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // Needed because the remember block at the badge is not a composable scope, so stringResource
    // cannot be called there and context.getString is used instead.
    val context = LocalContext.current
    // Rejecting HalfExpanded means swipes settle only on Expanded or Hidden, so reaching Hidden is
    // the sole dismissal signal the effect below watches for.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmStateChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // The constant key runs this once when the composable enters composition; animateTo suspends
    // until the sheet is fully expanded, and only then is the guard flag raised.
    LaunchedEffect(true) {
        sheetState.animateTo(ModalBottomSheetValue.Expanded)
        initialValue.value = true
    }

    // Restarts whenever the sheet's settled value changes; after the guard is set, a change to
    // Hidden (a swipe down) is reported through onClose, the same callback the close icon uses.
    LaunchedEffect(sheetState.currentValue) {
        if (initialValue.value) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                onClose()
            }
        }
    }

    // These UserManager reads are not wrapped in remember, so they run again on every
    // recomposition of this function.
    val pointsPerReferral = UserManager.getPointsPerReferral()
    val referralLink = UserManager.getReferralLink()
    val referrals = UserManager.getReferrals()

    // The list may contain nulls, which are dropped; referrals whose status is neither PENDING nor
    // CLAIMED appear in neither group and are not shown at all.
    val pendingReferrals = referrals.filterNotNull().filter { it.status == ReferralStatus.PENDING }
    val completedReferrals = referrals.filterNotNull().filter { it.status == ReferralStatus.CLAIMED }

    // Only the top corners are rounded, because the sheet is anchored to the bottom edge.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    val transparent = Color.Transparent

    // The scrim is transparent and the main content is empty, so nothing behind the sheet is
    // dimmed or drawn by this composable.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = shape,
        scrimColor = transparent,
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                // SpaceBetween puts the close icon at the left edge and the points badge at the
                // right, and this header row sits outside the scrolling column so it stays fixed.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 30.dp, vertical = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Tapping calls onClose directly without animating the sheet to Hidden, so
                    // hiding or removing the sheet is left to the caller.
                    Image(
                        painter = painterResource(R.drawable.ic_close_black_24dp),
                        contentDescription = "Close",
                        modifier = Modifier.clickable { onClose() }
                    )
                    Card(
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color.Black
                    ) {
                        // Remembered without keys, the badge text is built once from the first
                        // pointsPerReferral value and kept across recompositions; for example, 25
                        // points fills the earn_x_pts placeholder with 25.
                        val loyaltyReferralBadgeText = remember { mutableStateOf(context.getString(R.string.earn_x_pts, pointsPerReferral)) }

                        Text(
                            text = loyaltyReferralBadgeText.value,
                            color = Color.White,
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.subtitle1
                        )
                    }
                }

                // Only this body scrolls, using the scroll state remembered at the top, so long
                // referral lists scroll under the fixed header.
                Column(modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Column(
                        modifier = Modifier
                            .background(color = Color.White)
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 40.dp, vertical = 20.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Image(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp, bottom = 10.dp),
                            painter = painterResource(R.drawable.ic_referral_illustration),
                            contentDescription = "Referral Icon"
                        )
                        Text(
                            text = stringResource(R.string.refer_a_friend),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 10.dp),
                            style = MaterialTheme.typography.h2
                        )
                        // The same pointsPerReferral value fills this description's placeholder,
                        // matching the number shown in the badge.
                        Text(
                            text = stringResource(R.string.refer_a_friend_description, pointsPerReferral),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 30.dp),
                            style = MaterialTheme.typography.subtitle1,
                            fontWeight = FontWeight.Medium,
                            color = Color.subtitleGray
                        )
                        Text(
                            text = stringResource(R.string.share_referral_link),
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.h5
                        )
                        // The Int overload of RoundedCornerShape is a percentage, so 50 gives a
                        // pill-shaped button with fully rounded ends.
                        OutlinedButton(
                            onClick = { onShareLinkClick() },
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(vertical = 10.dp)
                                .height(46.dp),
                            shape = RoundedCornerShape(50),
                            border = BorderStroke(1.dp, Color.andrewGray)
                        ) {
                            // The button shows the link text itself, but onShareLinkClick receives
                            // no argument, so the caller must obtain the link on its own.
                            Text(text = referralLink)
                        }
                        Text(
                            text = stringResource(R.string.referral_disclaimer),
                            modifier = Modifier
                                .padding(horizontal = 70.dp),
                            style = MaterialTheme.typography.subtitle2,
                            color = Color.subtitleGray
                        )
                    }
                    Column(
                        modifier = Modifier
                            .background(color = Color.andrewLightGray)
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(20.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.padding(vertical = 20.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = stringResource(R.string.pending_referrals),
                                style = MaterialTheme.typography.h4
                            )
                            // The count follows the heading with a leading space, so three pending
                            // referrals read as the heading followed by " (3)".
                            Text(
                                text = " (${pendingReferrals.size})",
                                style = MaterialTheme.typography.subtitle1,
                                fontWeight = FontWeight.Medium,
                                color = Color.subtitleGray
                            )
                        }
                        // With no pending referrals, a placeholder row takes the same 60 dp white
                        // rounded style as a referral row, so the section keeps its look.
                        if (pendingReferrals.isNotEmpty()) {
                            BuildReferralRows(pendingReferrals, onRemindFriendClick)
                        } else {
                            Row(
                                modifier = Modifier
                                    .padding(vertical = 2.5.dp)
                                    .fillMaxWidth()
                                    .background(color = Color.White, RoundedCornerShape(10.dp))
                                    .height(60.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    text = stringResource(R.string.no_pending_referrals),
                                    modifier = Modifier.padding(horizontal = 20.dp),
                                    style = MaterialTheme.typography.subtitle2,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                        // Unlike the pending section, the completed section, header included, is
                        // left out entirely when there are no claimed referrals.
                        if (completedReferrals.isNotEmpty()) {
                            Row(
                                modifier = Modifier.padding(vertical = 20.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    text = stringResource(R.string.completed_referrals),
                                    style = MaterialTheme.typography.h4
                                )
                                Text(
                                    text = " (${completedReferrals.size})",
                                    style = MaterialTheme.typography.subtitle1,
                                    fontWeight = FontWeight.Medium,
                                    color = Color.subtitleGray
                                )
                            }
                            // The remind callback is passed here too, but GetRightContent only
                            // wires it for PENDING rows, so claimed rows never call it.
                            BuildReferralRows(completedReferrals, onRemindFriendClick)
                        }
                    }
                }
            }
        },
        content = { /* Empty */ }
    )
}

/**
 * Lays out every referral in a plain Column, not a lazy list, so all rows are composed at once
 * inside the scrolling parent. Each row is 60 dp tall with 2.5 dp vertical padding and shows the
 * icon, the name and the age line on the left and the status-dependent content on the right. The
 * same onRemindFriendClick is shared by all rows, so the callback cannot tell which referral was
 * tapped.
 */
@Composable
fun BuildReferralRows(
    referrals: List<CustomerAccounts.Referral1>,
    onRemindFriendClick: () -> Unit
) {
    Column {
        for (referral in referrals) {
            Row(
                modifier = Modifier
                    .padding(vertical = 2.5.dp)
                    .fillMaxWidth()
                    .background(color = Color.White, RoundedCornerShape(10.dp))
                    .height(60.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_referral_icon),
                        contentDescription = null,
                        modifier = Modifier.height(25.dp),
                        contentScale = ContentScale.Fit
                    )
                    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
                        Text(
                            text = referral.claimingUserName,
                            style = MaterialTheme.typography.subtitle2,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The age line's wording depends on the referral's status, which
                        // GetDateDurationWords reads on its own.
                        GetDateDurationWords(referral)
                    }
                }
                GetRightContent(referral, onRemindFriendClick)
            }
        }
    }
}

/**
 * Builds the age line as text from the gap in whole days between a referral's timestamp and now.
 * The timestamp is createdAt for PENDING and completedAt for CLAIMED. Both must hold a String that
 * ZonedDateTime.parse accepts, meaning an ISO date-time with an offset; a null or non-String value
 * makes the cast throw, and an unparseable string makes parse throw. For UNKNOWN__, the current
 * time is formatted and parsed back, so the gap is 0. Because that status is not PENDING, it then
 * reads as "completed today".
 */
@Composable
fun GetDateDurationWords(referral: CustomerAccounts.Referral1) {
    val currentDate = ZonedDateTime.now()
    val date = when (referral.status) {
        ReferralStatus.PENDING -> {
            referral.createdAt as String
        }
        ReferralStatus.CLAIMED -> {
            referral.completedAt as String
        }
        ReferralStatus.UNKNOWN__ -> {
            currentDate.toString()
        }
    }
    val parsedDate = ZonedDateTime.parse(date)
    // DAYS.between counts only whole elapsed days, and a timestamp in the future gives zero or a
    // negative count, both of which fall into the first branch below.
    val daysBetween = ChronoUnit.DAYS.between(parsedDate, currentDate)
    val text = if (referral.status == ReferralStatus.PENDING) {
        // With 0 the text is "today", with 1 it is "yesterday", from 2 to 30 it shows the day
        // count, and above 30 it shows the long localized date in the parsed value's own offset.
        // For example, 30 hours ago reads as yesterday and 100 hours (4 days) reads as 4 days ago.
        when {
            daysBetween <= 0 -> stringResource(R.string.sent_today)
            daysBetween <= 1 -> stringResource(R.string.sent_yesterday)
            daysBetween <= 30 -> stringResource(R.string.sent_x_days_ago, daysBetween)
            else -> stringResource(R.string.sent_on_date, parsedDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
        }
    } else {
        // These thresholds match the pending branch, using the completed wording; for example, 45
        // days ago is past 30 and so shows the long localized date.
        when {
            daysBetween <= 0 -> stringResource(R.string.completed_today)
            daysBetween <= 1 -> stringResource(R.string.completed_yesterday)
            daysBetween <= 30 -> stringResource(R.string.completed_x_days_ago, daysBetween)
            else -> stringResource(R.string.completed_on_date, parsedDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
        }
    }

    // A fixed 12 sp size is used instead of a typography style, keeping the age line smaller than
    // the name above it.
    Text(text = text, fontSize = 12.sp)
}


/**
 * Chooses the trailing content of a row by status. PENDING shows a share icon that calls
 * onRemindFriendClick. Every other status, CLAIMED or UNKNOWN__, shows a black badge with
 * pointsRedeemable prefixed by a plus sign; for example, 50 reads as +50.
 */
@Composable
fun GetRightContent(referral: CustomerAccounts.Referral1, onRemindFriendClick: () -> Unit) {
    if (referral.status == ReferralStatus.PENDING) {
        Image(
            painter = painterResource(R.drawable.ic_share_icon),
            contentDescription = "Remind a friend",
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .clickable { onRemindFriendClick() }
        )
    } else {
        Card(
            modifier = Modifier.padding(10.dp),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.Black
        ) {
            Text(
                text = "+${referral.pointsRedeemable}",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
                color = Color.White,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * The preview runs the real composable, so it shows whatever UserManager returns in the preview
 * environment, and all three callbacks do nothing.
 */
@ExperimentalMaterialApi
@Preview(showBackground = true)
@Composable
fun EarnLoyaltyReferralActionPreview() {
    TalsabexTheme {
        EarnLoyaltyReferralAction(
            onClose = { },
            onShareLinkClick = { },
            onRemindFriendClick = { }
        )
    }
}
