/*
 * Draws one card for a reviewed flavor. The card shows the flavor image, its name, the user's own
 * star rating, aggregate stats, an optional rating prompt and a notification toggle. When asked,
 * it also shows the user's review text with its date and thumbs up/down voting. Two LiveData maps
 * are observed: notification visibility keyed by cookieId, and vote data keyed by reviewId, which
 * overrides the vote values carried by the flavor. A vote tap computes the next vote and count
 * with nextVoteValue and adjustedVoteCount and passes both to onVote, so the card holds no vote
 * state and shows new numbers only when the vote map or flavor changes.
 */
package priberen

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import app.priberen.NotificationView
import app.priberen.ReviewOption
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.hideKeyboard
import com.customer.fragment.ReviewFlavor
import app.ui.components.FlavorImageWithLogo
import app.ui.components.RunWithPermission
import components.annotatedStringResource
import modifiers.noRippleClickable
import permissions.PermissionRationale
import app.lineitem.StarRatingReadOnlyView
import app.forms.ExpandableText
import theme.appTypography
import theme.outlineColor
import theme.ratingColor
import theme.subtleText
import tracking.logEvent
import com.talsabex.models.events.analytics.AnalyticsEvent

/**
 * onVote receives the new vote, the new count and whether the tapped direction was already active
 * before the tap. Both click callbacks receive the flavor's cookieId.
 */
@Composable
fun PribeRenItemV2(
    modifier: Modifier = Modifier,
    flavor: ReviewFlavor,
    notificationMapLiveData: LiveData<Map<String?, ReviewOption>>,
    voteMapLiveData: LiveData<Map<String?, ReviewFlavor>?>,
    showRatingPrompt: Boolean = false,
    showReviewText: Boolean = false,
    onNotificationClick: () -> Unit,
    onVote: (Int, Int, Boolean) -> Unit = { _, _, _ -> },
    onClick: (String?) -> Unit
) {
    // The empty-map initial value means lookups made before the first emission find nothing, so
    // the notification toggle starts as disabled.
    val notificationMapState = notificationMapLiveData.observeAsState(emptyMap())
    // This LiveData may hold null, so readVoteMap keeps the nullable type and the lookups below
    // chain with ?. and fall back to the flavor.
    val voteMapState = voteMapLiveData.observeAsState(emptyMap())
    val view = LocalView.current
    // Locally cast votes take precedence over the values delivered with the flavor
    val votes = readVoteMap(voteMapState)?.get(flavor.myReview?.reviewId)?.myReview?.votes
        ?: flavor.myReview?.votes ?: 0
    // The sign carries the direction: positive is up, negative is down and 0 is none. For example,
    // a vote-map entry with vote 1 wins even if the flavor itself still reports 0.
    val vote = readVoteMap(voteMapState)?.get(flavor.myReview?.reviewId)?.myReview?.myVote?.vote
        ?: flavor.myReview?.myVote?.vote ?: 0
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 8.dp,
                shape = MaterialTheme.shapes.medium,
                spotColor = MaterialTheme.colors.primary.copy(alpha = 0.5f)
            )
            .background(MaterialTheme.colors.background)
            .clickable {
                // Reports the tap first, then hides the soft keyboard of the current view.
                onClick(flavor.cookieId)
                view.hideKeyboard()
            }
            .height(IntrinsicSize.Min)
            .padding(start = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FlavorImageWithLogo(
                Modifier.padding(vertical = 10.dp),
                72.dp,
                flavor.aerialImage,
                flavor.featuredPartnerLogo,
                WidthBreakpoint.X_SMALL
            )
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(start = 10.dp, top = 10.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = flavor.name ?: "",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.title
                )
                // This is the user's own rating, 0.0 when there is no review or no rating. Stars
                // appear only when stats are also present.
                val rating = flavor.myReview?.rating?.toDouble() ?: 0.0
                if (rating > 0.0 && flavor.stats != null) {
                    StarRatingReadOnlyView(
                        rating = rating,
                        filledColor = Color.ratingColor,
                        starSize = 18.dp,
                        spacing = 6.dp
                    )
                }
                val averageRating = flavor.stats?.averageRating ?: 0.0
                val totalReviews = flavor.stats?.totalReviews ?: 0
                // The row appears if either value is positive. A flavor with average 0.0 and 3
                // reviews still shows the row, with the average printed as 0.0.
                if (averageRating > 0.0 || totalReviews > 0) {
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_review_count),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.subtleText
                        )
                        Text(
                            text = "$averageRating  \u2022  ${totalReviews.formatWithCommas()}",
                            color = Color.subtleText,
                            style = MaterialTheme.appTypography.caption.copy(fontWeight = FontWeight.Bold)
                        )
                        // The quantity form is chosen from totalReviews, so counts of 1 and 0 can
                        // get different wording.
                        Text(
                            text = pluralStringResource(R.plurals.review_count, totalReviews),
                            color = Color.subtleText,
                            style = MaterialTheme.appTypography.caption
                        )
                    }
                }
                // The prompt appears only when the caller asks for it and the user has not rated.
                // Its tap reports the same cookieId as the card but does not hide the keyboard.
                if (showRatingPrompt && rating == 0.0) {
                    Box(
                        modifier = Modifier
                            .border(1.dp, Color.outlineColor, RoundedCornerShape(6.dp))
                            .clickable { onClick(flavor.cookieId) }
                    ) {
                        Text(
                            text = annotatedStringResource(R.string.influencer_rating_prompt),
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                            maxLines = 1,
                            style = MaterialTheme.appTypography.body.copy(fontSize = 12.sp)
                        )
                    }
                }
            }
            // A missing entry, or a visible value other than true, counts as disabled.
            val notificationsEnabled = readNotificationMap(notificationMapState)[flavor.cookieId]?.visible == true
            // POST_NOTIFICATIONS is a runtime permission from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                // RunWithPermission receives the permission name, onNotificationClick as the
                // action and the rationale resources. NotificationView is given runPermissionCheck
                // instead of the raw callback, so taps go through the permission flow.
                RunWithPermission(
                    "android.permission.POST_NOTIFICATIONS",
                    { onNotificationClick() },
                    PermissionRationale.ResourceRationale(
                        R.string.alert_permission_title_granted,
                        R.string.alert_permission_title_denied,
                        R.drawable.ic_settings_notifications,
                        R.string.alert_permission_description
                    )
                ) { runPermissionCheck ->
                    NotificationView(Modifier.align(Alignment.Top), runPermissionCheck, notificationsEnabled)
                }
            } else {
                // Below API 33 there is no runtime check, so the tap calls onNotificationClick
                // directly.
                NotificationView(Modifier.align(Alignment.Top), onNotificationClick, notificationsEnabled)
            }
        }
        val myReview = flavor.myReview
        // The divider and the date/vote row need only the flag and a review. They appear even when
        // the review text is empty.
        if (showReviewText && myReview != null) {
            val reviewText = myReview.reviewText
            if (!reviewText.isNullOrEmpty()) {
                ExpandableText(
                    Modifier.padding(horizontal = 10.dp),
                    MaterialTheme.appTypography.body,
                    text = reviewText,
                    textAlign = TextAlign.Start
                )
            }
            Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = myReview.createdAt.formatDate(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.body
                )
                Spacer(Modifier.weight(1f))
                // At most one of the two flags can be true, because they come from the sign of a
                // single value.
                val upvoted = vote > 0
                val downvoted = vote < 0
                Icon(
                    painter = painterResource(if (upvoted) R.drawable.ic_thumbs_up_selected else R.drawable.ic_thumbs_up),
                    contentDescription = stringResource(R.string.cd_image),
                    modifier = Modifier.noRippleClickable {
                        // Analytics are logged only when the tap turns the up vote on, not when it
                        // clears an existing up vote.
                        if (!upvoted) {
                            TalsabexApp.analytics.logEvent(SettingsEvent.UpvotedAReview)
                        }
                        // Example: vote 0 and votes 5 give newVote 1 and count 6, so onVote(1, 6,
                        // false) is called.
                        val newVote = nextVoteValue(true, vote)
                        val newVoteCount = adjustedVoteCount(true, vote, newVote, votes)
                        // Passing upvoted tells the caller that this tap removes an existing up
                        // vote.
                        onVote(newVote, newVoteCount, upvoted)
                    },
                    tint = MaterialTheme.colors.onBackground
                )
                Text(
                    text = votes.toString(),
                    modifier = Modifier
                        .widthIn(min = 35.dp)
                        .padding(horizontal = 8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.body
                )
                Icon(
                    painter = painterResource(if (downvoted) R.drawable.ic_thumbs_down_selected else R.drawable.ic_thumbs_down),
                    contentDescription = stringResource(R.string.cd_image),
                    modifier = Modifier.noRippleClickable {
                        if (!downvoted) {
                            // As with the up vote, only turning the down vote on is logged.
                            TalsabexApp.analytics.logEvent(SettingsEvent.DownvotedAReview)
                        }
                        // Example: vote 1 and votes 6 give newVote -1 and count 4, because
                        // switching sides removes the up vote and adds the down vote.
                        val newVote = nextVoteValue(false, vote)
                        val newVoteCount = adjustedVoteCount(false, vote, newVote, votes)
                        onVote(newVote, newVoteCount, downvoted)
                    },
                    tint = MaterialTheme.colors.onBackground
                )
            }
        }
    }
}

/**
 * Reads the current snapshot. Calling it during composition makes the card recompose when the map
 * changes.
 */
private fun readNotificationMap(state: State<Map<String?, ReviewOption>>): Map<String?, ReviewOption> {
    return state.value
}

/**
 * May return null when the LiveData emits null, which the caller treats as no local votes.
 */
private fun readVoteMap(state: State<Map<String?, ReviewFlavor>?>): Map<String?, ReviewFlavor>? {
    return state.value
}

// Tapping the direction that is already active clears the vote
fun nextVoteValue(upvote: Boolean, currentVote: Int): Int {
    // With no existing vote, the tapped direction becomes the vote.
    if (currentVote == 0) {
        return if (upvote) 1 else -1
    }
    if (upvote) {
        // Only an active up vote is cleared. An existing down vote jumps straight to 1 rather than
        // passing through 0.
        return if (currentVote > 0) 0 else 1
    }
    // Mirror of the up case: a negative vote clears to 0, and a positive one switches to -1.
    return if (currentVote < 0) 0 else -1
}

// Applies the change from currentVote to nextVote to the shown vote count
fun adjustedVoteCount(upvote: Boolean, currentVote: Int, nextVote: Int, currentVoteCount: Int): Int {
    // nextVoteValue returns 0 only when the tapped direction was already active. Clearing an up
    // vote therefore subtracts one and clearing a down vote adds one, so count 6 with an up vote
    // cleared becomes 5.
    if (nextVote == 0) {
        return if (upvote) currentVoteCount - 1 else currentVoteCount + 1
    }
    // A fresh up vote adds exactly one.
    if (currentVote == 0 && nextVote == 1) {
        return currentVoteCount + 1
    }
    if (currentVote == 0 && nextVote == -1) {
        return currentVoteCount - 1
    }
    // Switching from up to down moves the count by two: 6 becomes 4.
    if (currentVote > 0 && nextVote < 0) {
        return currentVoteCount - 2
    }
    // Switching from down to up adds two, so -2 becomes 0. Any other combination leaves the count
    // unchanged.
    return if (currentVote < 0 && nextVote > 0) currentVoteCount + 2 else currentVoteCount
}
