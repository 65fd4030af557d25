/*
 * Renders one list row for a PribeRenState: an image area, the item's name, a rating line and a
 * notification bell toggle. Which rating content appears depends on whether the state is
 * ReviewDetailsState and on whether stats are present. The bell's selected state comes from
 * observing notificationMapLiveData, keyed by the item's cookieId. Taps on the row and on the bell
 * are reported through onClick and onNotificationClick. On API 33 and later the bell tap goes
 * through RunWithPermission for the notification permission, and NotificationView wraps the bell
 * button and logs analytics before forwarding the tap.
 */
package app.priberen

import com.talsabex.R
import com.talsabex.models.events.analytics.SettingsEvent
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.talsabex.TalsabexApp
import com.talsabex.models.events.analytics.AnalyticsEvent
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.hideKeyboard
import app.ui.components.RunWithPermission
import app.ui.components.rememberResizedImagePainter
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import notifications.NotificationBellButton
import permissions.PermissionRationale
import app.lineitem.StarRatingReadOnlyView
import theme.appTypography
import theme.ratingDefault
import theme.ratingHighlight

@Composable
fun PribeRenItem(
    modifier: Modifier = Modifier,
    review: PribeRenState,
    drawable: Drawable? = null,
    notificationMapLiveData: LiveData<Map<String?, ReviewOption>>,
    onNotificationClick: () -> Unit,
    onClick: (String?) -> Unit,
) {
    // Starts from an empty map, so every bell renders unselected until the LiveData has a value.
    val notificationMap by notificationMapLiveData.observeAsState(emptyMap())
    // Any state other than ReviewDetailsState, including ReviewStatsState, takes the non-details
    // branches below.
    val isDetails = review is PribeRenState.ReviewDetailsState
    val view = LocalView.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Passes the cookieId even when the review or its id is null, so callers must
                // handle a null id; the soft keyboard is hidden after the callback.
                onClick(review.review?.cookieId)
                view.hideKeyboard()
            }
            .height(120.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed 100dp square, with the partner logo drawn over the main image at the top end.
            Box(
                modifier = Modifier.size(100.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // drawable may be null and is passed to rememberDrawablePainter unchanged.
                Image(
                    painter = rememberDrawablePainter(drawable),
                    contentDescription = "Image",
                    alignment = Alignment.TopStart
                )
                // The logo appears only when featuredPartnerLogo is non-null.
                review.review?.featuredPartnerLogo?.let {
                    Image(
                        painter = rememberResizedImagePainter(review.review?.featuredPartnerLogo),
                        contentDescription = "Image",
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .width(60.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
            // weight(1f) gives this row the width left after the 100dp image box, and inside it
            // the text column takes whatever the bell does not use.
            Row(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1f)
            ) {
                val pribeRen = review.review
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // A missing review shows an empty title rather than hiding the Text.
                    Text(
                        text = pribeRen?.name ?: "",
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.title
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The prompt appears only outside the details state when stats are
                        // missing. A details state with null stats still goes to the star branch.
                        if (!isDetails && review.review?.stats == null) {
                            Text(
                                text = "Leave a Review",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_star),
                                contentDescription = stringResource(R.string.cd_star),
                                modifier = Modifier.size(14.dp)
                            )
                        } else {
                            // Details uses the user's own rating. The stats state falls back to
                            // 0.0 when there is no average. Any other state that has stats shows
                            // 0.0.
                            val rating = when (review) {
                                is PribeRenState.ReviewDetailsState -> review.rating
                                is PribeRenState.ReviewStatsState -> review.review?.stats?.averageRating ?: 0.0
                                else -> 0.0
                            }
                            // The details state uses the highlight color with a filled background,
                            // which sets the user's own rating apart from an average.
                            val starColor = if (isDetails) Color.ratingHighlight() else Color.ratingDefault()
                            StarRatingReadOnlyView(
                                rating = rating.toDouble(),
                                filledColor = starColor,
                                filledBackground = isDetails
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            // A null totalReviews counts as 0, so the average and count text show
                            // only when there is at least one review. For example, totalReviews 0
                            // hides the text and 12 shows it.
                            if (!isDetails && (review.review?.stats?.totalReviews ?: 0) > 0) {
                                // If averageRating is null, 1 is passed to the format string. If
                                // formatWithCommas returns null, 1 is passed for the count.
                                val averageRating = review.review?.stats?.averageRating ?: 1
                                val reviewCount = review.review?.stats?.totalReviews.formatWithCommas()
                                Text(
                                    text = stringResource(R.string.rating_and_review_count, averageRating, reviewCount ?: 1),
                                    modifier = Modifier.padding(horizontal = 4.dp),
                                    textAlign = TextAlign.Start,
                                    style = MaterialTheme.appTypography.subtitle
                                )
                            }
                        }
                    }
                    // In the details state the count moves to its own line under the stars and
                    // uses the shorter string, with the same fallbacks of 1 as the branch above.
                    if (isDetails && (review.review?.stats?.totalReviews ?: 0) > 0) {
                        val averageRating = review.review?.stats?.averageRating ?: 1
                        val reviewCount = review.review?.stats?.totalReviews.formatWithCommas()
                        Text(
                            text = stringResource(R.string.rating_and_review_count_short, averageRating, reviewCount ?: 1),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                    }
                }
                // Only an entry with visible == true selects the bell, so a missing entry or a
                // null visible leaves it unselected. A null cookieId looks up the map's null key.
                val isNotificationEnabled = notificationMap[pribeRen?.cookieId]?.visible == true
                // Android 13 and later require the runtime notification permission
                if (Build.VERSION.SDK_INT >= 33) {
                    // onNotificationClick is handed to RunWithPermission together with the
                    // rationale. The bell receives runPermissionCheck as its click action, not the
                    // callback itself.
                    RunWithPermission(
                        "android.permission.POST_NOTIFICATIONS",
                        { onNotificationClick() },
                        PermissionRationale.ResourceRationale(R.string.permission_rationale_title, R.string.permission_rationale_message, R.drawable.ic_notification_permission, R.string.permission_rationale_action)
                    ) { runPermissionCheck ->
                        NotificationView(
                            Modifier.align(Alignment.CenterVertically),
                            runPermissionCheck,
                            isNotificationEnabled
                        )
                    }
                } else {
                    // Below API 33 there is no runtime permission step, so the bell calls
                    // onNotificationClick directly.
                    NotificationView(
                        Modifier.align(Alignment.CenterVertically),
                        onNotificationClick,
                        isNotificationEnabled
                    )
                }
            }
        }
    }
}

/**
 * Wraps NotificationBellButton at a fixed 50dp height using the notification_bell raw resource.
 * isSelected is the state before the tap, so the analytics event is logged only when the bell is
 * tapped while unselected. onNotificationClick runs after that check on every tap.
 */
@Composable
fun NotificationView(modifier: Modifier = Modifier, onNotificationClick: () -> Unit, isSelected: Boolean) {
    val height = 50.dp
    NotificationBellButton(modifier, isSelected, height, R.raw.notification_bell) {
        if (!isSelected) {
            TalsabexApp.analytics.logEvent(SettingsEvent.CookieNotificationBell)
        }
        onNotificationClick()
    }
}
