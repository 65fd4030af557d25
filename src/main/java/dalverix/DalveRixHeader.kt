/*
 * Renders the header of a cookie review screen: the cookie's name and description, a favorite
 * button that turns on flavor notifications, the cookie image with a partner logo and an optional
 * customer-pick banner, and a rating row. The view model's LiveData is observed as Compose state,
 * so the header recomposes whenever details, the image source or the notification flag change. A
 * tap on the favorite button goes through a POST_NOTIFICATIONS permission check on Android 13 and
 * above, then the AuthRequired gate, then toggleNotification and onFavorited. Remembered flags
 * held here control the auth prompt and the notifications dialog. CustomerPickBannerView draws the
 * banner, which closes the screen and then deep-links to flavor voting.
 */
package dalverix

import android.Manifest
import android.os.Build
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AuthRequired
import app.flavors.notifications.TurnOnFlavorNotificationsDialog
import app.navigation4.AppDestination
import app.ui.components.RunWithPermission
import app.ui.components.rememberResizedImagePainter
import app.ui.components.rememberGifImagePainter
import app.sourcelabel.clickableNoFeedBack
import app.ui.shapes.ZigzagShape
import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.postDelayedOnMainLooper
import com.customer.CookieReviewDetails
import com.customer.HomeScreen
import com.customer.fragment.CookiePribeRen
import permissions.PermissionRationale
import theme.appTypography

/**
 * Builds the header from the cookie passed in and the view model's live state; onFavorited runs
 * after each notification toggle made from this header, and onClose runs before the banner's deep
 * link fires.
 */
@Composable
fun DalveRixHeader(
    backGroundColor: Color,
    cookie: HomeScreen.ThisWeeksCooky,
    textColor: Color,
    viewModel: CookieReviewViewModel,
    onFavorited: () -> Unit,
    onClose: () -> Unit
) {
    // observeAsState without an initial value yields null until the LiveData emits, so both values
    // must be treated as possibly absent.
    val cookieDetails = viewModel.cookieDetails.observeAsState()
    val cookieDrawable = viewModel.cookieList.observeAsState()
    val cookieflavor: CookieReviewDetails.CookieDetails? = cookieDetails.value
    // Stats are null until details load or when the details carry no stats; both the image box's
    // bottom padding and the rating row depend on this.
    val stats: CookiePribeRen.Stats? = cookieflavor?.cookiePribeRen?.stats
    val context = LocalContext.current
    // The safe cast leaves activity null when the host is not a BaseMainActivity, and the banner's
    // deep link then does nothing.
    val activity = (context.findAppCompatActivity() as? BaseMainActivity)
    // The flag starts as false so the button renders unfavorited before the first emission, but
    // its type stays nullable.
    val flavorNotificationsOn: Boolean? by viewModel.hasNotification.observeAsState(false)
    var showFavoritesDialog: Boolean by remember { mutableStateOf(false) } // State to trigger the modal

    // Both handlers mark the dialog as seen, so it counts as shown whether the user accepts or
    // dismisses; only accept toggles notifications and reports the favorite.
    if (showFavoritesDialog) {
        TurnOnFlavorNotificationsDialog(
            onDismiss = {
                CustomerDataManager.seenFlavorUpdatesDialog = true
                showFavoritesDialog = false
            },
            onAccept = {
                CustomerDataManager.seenFlavorUpdatesDialog = true
                showFavoritesDialog = false
                viewModel.toggleNotification()
                onFavorited()
            }
        )
    }

    // While cookieList has no value, a static aerial image is resized for the LARGE breakpoint,
    // using the mini variant in detail view; once a value arrives, it is drawn through the GIF
    // painter instead.
    val image: Painter =
        if (cookieDrawable.value == null) rememberResizedImagePainter(
            if (viewModel.detailView) cookie.miniAerialImage else cookie.aerialImage,
            WidthBreakpoint.LARGE
        ) else rememberGifImagePainter(cookieDrawable.value)

    // The favorite button sets this flag, and AuthRequired resets it through the callback passed
    // below.
    var showAuthRequired: Boolean by remember { mutableStateOf(false) }

    // The loggedIn result splits the flow: a logged-in user first gets a refresh so the toggle can
    // be skipped when notifications are already on, otherwise the toggle happens at once.
    AuthRequired(showAuthRequired, { showAuthRequired = false }) { loggedIn ->
        if (loggedIn) {
            // Only turn notifications on if the refreshed state shows they are still off
            viewModel.refresh {
                // The explicit comparison with false means a null flag never toggles.
                if (flavorNotificationsOn == false) {
                    viewModel.toggleNotification()
                    onFavorited()
                }
            }
        } else {
            // Without a login there is no refresh, so the current state is toggled directly.
            viewModel.toggleNotification()
            onFavorited()
        }
    }

    // animateContentSize comes first so height changes, such as the rating row appearing when
    // stats load, animate. The first padding stays outside the zigzag background and the second
    // sits inside it.
    Column(
        modifier = Modifier
            .animateContentSize()
            .padding(bottom = 8.dp)
            .background(backGroundColor, ZigzagShape())
            .padding(15.dp)
    ) {
        Column(
            modifier = Modifier.padding(vertical = 15.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing name or description renders as an empty string instead of failing.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = cookie.name ?: "",
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.titleLarge.copy(color = textColor)
            )
            Text(
                text = cookie.description ?: "",
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.bodyMedium.copy(color = textColor)
            )

            // From API 33 (TIRAMISU) posting notifications needs a runtime permission, so the tap
            // is routed through RunWithPermission, whose run lambda opens the auth gate, with the
            // notification rationale resources passed in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RunWithPermission(
                    permission = Manifest.permission.POST_NOTIFICATIONS,
                    run = { showAuthRequired = true },
                    rationale = PermissionRationale.ResourceRationale(
                        titleRes = R.string.permission_notification_title,
                        messageRes = R.string.permission_notification_desc,
                        iconRes = R.drawable.ic_bell_outline,
                        buttonRes = R.string.permission_notification_on_deny_action
                    )
                ) { runPermissionCheck ->
                    AddToFavoritesView(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        isFavorited = flavorNotificationsOn ?: false,
                        tint = textColor,
                        outlined = true,
                    ) {
                        // The tap calls the check provided by RunWithPermission instead of setting
                        // showAuthRequired itself, so the auth gate opens only through that
                        // check's run lambda.
                        runPermissionCheck()
                    }
                }
            } else {
                // Below API 33 there is no runtime notification permission, so the tap opens the
                // auth gate directly.
                AddToFavoritesView(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    isFavorited = flavorNotificationsOn ?: false,
                    tint = textColor,
                    outlined = true,
                ) {
                    showAuthRequired = true
                }
            }

            // The note under the button is drawn at 60% of the text color's alpha.
            Text(
                stringResource(R.string.cookie_notification_text), modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.bodySmall.copy(color = textColor.copy(alpha = 0.6f))
            )

            // The 340dp box gets 20dp of bottom padding only when stats are null; otherwise the
            // rating row adds its own 20dp, so the spacing below the image stays the same in both
            // cases.
            Box(
                modifier = Modifier
                    .padding(bottom = if (stats == null) 20.dp else 0.dp)
                    .size(340.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                // FillWidth scales the cookie image to the box width and keeps its aspect ratio,
                // centered vertically.
                Image(
                    painter = image,
                    contentDescription = "Image of the " + (cookie.name ?: "") + " cookie",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // The partner logo overlays the top-end corner at 175dp, about half the box width.
                Image(
                    painter = rememberResizedImagePainter(cookie.featuredPartnerLogo),
                    contentDescription = cookie.name,
                    modifier = Modifier
                        .size(175.dp)
                        .align(Alignment.TopEnd)
                )
                // onClose runs first, and the deep link to flavor voting is posted 300 ms later on
                // the main looper, so navigation happens after the close has started.
                if (viewModel.isCustomerPick) {
                    CustomerPickBannerView(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        count = 14128,
                        onClick = {
                            onClose()
                            postDelayedOnMainLooper({ activity?.deepLinkHandler?.handleAction(AppDestination.FlavorsVoting) }, 300L)
                        }
                    )
                }
            }

            // Without stats the whole rating row is left out.
            if (stats != null)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 20.dp)
            ) {
                // IntrinsicSize.Min makes the row only as tall as its tallest child, so the
                // divider's fillMaxHeight matches the text height instead of growing without
                // bound.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .align(Alignment.Center)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_star),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = textColor
                    )
                    // A missing average rating is shown as 0.0 rather than hiding the row.
                    Text(
                        text = stringResource(id = R.string.average_rating_format, stats.averageRating ?: 0.0),
                        modifier = Modifier.padding(start = 4.dp),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.appTypography.titleMedium.copy(color = textColor),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 10.dp)
                    ) {
                        // The 1dp divider is drawn at half the text color's alpha between the
                        // rating and the review count.
                        Divider(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxHeight()
                                .width(1.dp),
                            color = textColor.copy(alpha = 0.5f)
                        )
                    }
                    // The review count is passed to the string resource already formatted.
                    Text(
                        text = stringResource(id = R.string.reviews_count, stats.totalReviews.formatWithCommas()),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.bodySmall.copy(color = textColor),
                    )
                }
            }
        }
    }
}

/**
 * Draws a 75dp clickable banner with no press feedback: a background image, with a title and a
 * people count aligned to its bottom center.
 */
@Composable
private fun CustomerPickBannerView(modifier: Modifier = Modifier, count: Int, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .height(75.dp)
            .clickableNoFeedBack(onClick = onClick)
    ) {
        // Background image
        Image(
            painter = painterResource(R.drawable.ic_background_cookie_of_the_week),
            contentDescription = null
        )

        // Bottom content (title + count)
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title overrides the theme's size with 22sp text on a 28sp line height.
            Text(
                stringResource(id = R.string.customers_pick),
                style = MaterialTheme.appTypography.titleSmall.copy(fontSize = 22.sp, lineHeight = 28.sp),
            )
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                // count chooses the plural form, and its formatted value is the format argument.
                Text(
                    pluralStringResource(R.plurals.plus_more_people, count, count.formatWithCommas()),
                    style = MaterialTheme.appTypography.bodySmall.copy(color = MaterialTheme.colors.onSecondary)
                )

                // Trailing decoration
                Icon(
                    painter = painterResource(R.drawable.ic_decor_border_five),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .padding(top = 2.dp)
                )
            }
        }
    }
}
