/*
 * Builds the cookie review screen: a header whose help icon opens an FAQ bottom sheet, then a
 * category tab row over a horizontal pager. CategoryTabView turns the LiveData of
 * CookieReviewViewModel into Compose state and shares one pager state between the tabs and the
 * pager, so tapping a tab scrolls the pager and the current page picks the highlighted tab. Each
 * pager page is drawn by cookieReviewCategoryPage. Unacknowledged achievements appear in an
 * overlay until they are acknowledged. CookieReviewItem draws one review row, and on Android 13
 * and later its notification bell goes through a POST_NOTIFICATIONS permission check before
 * onNotificationClick runs.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import android.Manifest
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.talsabex.TalsabexApp
import com.talsabex.R
import app.ui.components.RunWithPermission
import app.ui.components.TabRow
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import app.weltalor.WeltaLorScreen
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.cookie_review.components.StarRatingReadOnlyView
import com.talsabex.compose.cookie_review.cookie_review_screen.acheivements.AchievementScreen
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.models.events.analytics.SettingsEvent
import permissions.PermissionRationale as Rationale
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.util.extensions.partnerServingMethod
import com.talsabex.util.extensions.prettyCount
import com.talsabex.util.extensions.toDp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The selectedPage value is passed straight to CategoryTabView; null turns off the one-time jump
 * to a page, and the default 0 targets the first tab.
 */
@Composable
fun CookieReviewScreen(selectedPage: Int? = 0) {
    val ctx = LocalContext.current
    // The FAQ flag is remembered only in this composition, so the sheet starts closed whenever the
    // screen re-enters composition.
    val isFaqVisible = remember { mutableStateOf(false) }
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = stringResource(R.string.cookie_review_title), style = MaterialTheme.typography.h4)
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_question_mark),
                    contentDescription = stringResource(id = R.string.content_desc_info),
                    modifier = Modifier.clickable {
                        // Setting the flag adds the BottomSheet below on the next recomposition;
                        // clearing it removes the sheet.
                        isFaqVisible.value = true
                    }
                )
            }
            if (isFaqVisible.value) {
                BottomSheet(
                    {
                        // Dismiss callback of the sheet: the flag must be cleared here, or the
                        // sheet would be composed again on the next recomposition.
                        isFaqVisible.value = false
                    }
                ) { close ->
                    CookieReviewFaqScreen {
                        // The FAQ's close action first runs the sheet's own close, then clears the
                        // flag so the sheet leaves composition.
                        close()
                        isFaqVisible.value = false
                    }
                }
            }
            // weight(1f) gives the tabs and pager all the height left under the header;
            // applicationContext is cast to Application because the view model factory needs one,
            // and the cast throws ClassCastException if the context is of another type.
            CategoryTabView(modifier = Modifier.weight(1f), ctx.applicationContext as Application, selectedPage = selectedPage)
        }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun CategoryTabView(
    modifier: Modifier = Modifier,
    application: Application,
    cookieScreenViewModel: CookieReviewViewModel = viewModel(
        factory = object: ViewModelProvider.Factory {
            // create ignores modelClass and always builds CookieReviewViewModel, so the cast is
            // unchecked; viewModel() runs the factory only when its owner has no instance yet.
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(modelClass: Class<T>) = CookieReviewViewModel(application) as T
        }
    ),
    selectedPage: Int?
) {
    val categoriesLiveData = cookieScreenViewModel.categories
    val images = cookieScreenViewModel.cookieImageMap
    val achievements = cookieScreenViewModel.achievements
    val unAcknowledgedAchievementsLiveData = cookieScreenViewModel.unAcknowledgedAchievements
    val statMap = cookieScreenViewModel.statMap
    val categories = categoriesLiveData.observeAsState()
    val cookieImageMap = images.observeAsState()
    val cookieAchievements = achievements.observeAsState()
    val unAcknowledgedAchievements = unAcknowledgedAchievementsLiveData.observeAsState()
    val categoryStatMap = statMap.observeAsState()
    // Starts as true, so the Crossfade below shows the loading indicator until the LiveData emits.
    val isLoading = cookieScreenViewModel.isCategoriesLoading.observeAsState(true)
    // This single pager state drives both the tab row selection and the pager, which keeps them in
    // step.
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    // The flag is read from the view model rather than remembered, so it outlives this composition
    // for as long as the view model does.
    val autoNavigated = cookieScreenViewModel.autoNavigated.observeAsState(false)
    // Scroll to the requested page once, after the categories have loaded
    if (selectedPage != null && categories.value != null) {
        // The scroll is launched at most once: for example, with selectedPage 2, the first
        // composition that sees categories launches the scroll to page 2, and the flag set just
        // below makes later recompositions skip it.
        if (autoNavigated.value == false) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(selectedPage)
            }
        }
        // The flag is set even when no scroll was launched, so a later change of categories never
        // triggers a second jump.
        cookieScreenViewModel.autoNavigated.value = true
    }

    // The overlay is composed while the observed list is non-null and non-empty; a null or empty
    // list shows nothing.
    unAcknowledgedAchievements.value?.let { achievements ->
        if (achievements.isNotEmpty()) {
            WeltaLorScreen { close ->
                AchievementScreen(achievements) {
                    // Acknowledgement goes to the view model first, then the overlay's close
                    // callback runs.
                    cookieScreenViewModel.acknowledgeAchievements()
                    close()
                }
            }
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The selected tab follows pagerState.currentPage, so swiping the pager moves the
        // highlight as well.
        TabRow(
            selectedIndex = pagerState.currentPage,
            tabs = isLoading
        ) {
            // No tabs are emitted until categories arrive; each tab's position in the list is also
            // its pager page index.
            categories.value?.let { cats ->
                itemsIndexed(cats) { index, category ->
                    val count = category.cookies.size
                    // Drives the text color, the badge tint and the underline of this tab.
                    val isSelected = pagerState.currentPage == index
                    val color = if (isSelected) MaterialTheme.colors.secondary else MaterialTheme.colors.onSecondary
                    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
                        .clickable { coroutineScope.launch { pagerState.animateScrollToPage(index) } }
                        .padding(horizontal = 16.dp)) {
                        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = category.title,
                                color = color,
                                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Medium)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Box(contentAlignment = Alignment.CenterEnd) {
                                // The count badge uses the text color at 20% alpha as its
                                // background, so it follows the selected or unselected tint.
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(12.dp))
                                        .background(
                                            if (isSelected) MaterialTheme.colors.secondary.copy(
                                                alpha = 0.2f
                                            ) else MaterialTheme.colors.onSecondary.copy(alpha = 0.2f)
                                        )
                                        .padding(horizontal = 6.dp, vertical = 4.dp)
                                ) {
                                    Text(
                                        text = count.toString(),
                                        style = TextStyle(
                                            color = color,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // The underline is always 3.5dp tall but transparent when unselected, so
                        // tab heights stay equal across selection changes.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(3.5.dp)
                                .background(if (isSelected) MaterialTheme.colors.secondary else Color.Transparent)
                        )
                    }
                }
            }
        }
        // Cross-fades between the loading indicator and the pager whenever the loading flag
        // changes.
        Crossfade(
            targetState = isLoading.value,
            label = ""
        ) { loading ->
            if (loading!!) {
                LoadingIndicator()
            } else {
                // The page count is 0 while categories are null; each page gets the view model,
                // every observed state and its own index.
                HorizontalPager(
                    count = categories.value?.size ?: 0,
                    state = pagerState,
                ) { category ->
                    cookieReviewCategoryPage(
                        cookieScreenViewModel,
                        categories,
                        application,
                        categoryStatMap,
                        cookieAchievements,
                        cookieImageMap,
                        category
                    )
                }
            }
        }
    }
}

/**
 * Draws one review row: cookie image with an optional partner logo, name, serving method, rating
 * or review prompt, and a notification bell; tapping the row passes the flavor's cookieId, which
 * is null when the review has no flavor.
 */
@Composable
fun CookieReviewItem(
    modifier: Modifier = Modifier,
    review: CookieReview,
    cookieImage: Drawable? = null,
    notificationMapLiveData: MutableLiveData<Map<String, NotificationItem>>,
    onNotificationClick: () -> Unit,
    onClick: (cookieId: String?) -> Unit,
) {
    // The image height starts at 100dp and is then set to the measured height of the text side, so
    // the image matches the text block.
    var cellHeight by remember {
        mutableStateOf(100.dp)
    }
    // An empty map is the initial value, so a missing entry reads as notifications off.
    val notificationMap = notificationMapLiveData.observeAsState(mapOf())
    val density = androidx.compose.ui.platform.LocalDensity.current
    val flavor = review.cookieFlavor
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background, shape = RoundedCornerShape(15.dp))
            .clip(shape = RoundedCornerShape(15.dp))
            .clickable {
                onClick(review.cookieFlavor?.cookieId)
            }
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = rememberDrawablePainter(cookieImage),
                contentDescription = "Image",
                modifier = Modifier
                    .width((120 * 0.7f).roundToInt().dp)
                    .height(cellHeight),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // The partner logo is overlaid on the image's top-right corner, 12dp from the top and
            // 60dp wide, only when the flavor has one.
            flavor?.featuredPartnerLogo?.let {
                Image(
                    painter = rememberResizedImagePainter(it),
                    contentDescription = "Image",
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .width(60.dp)
                        .align(Alignment.TopEnd),
                )
            }
        }
        Row(
            modifier = Modifier
                .onGloballyPositioned {
                    // The size is taken before the padding modifier, so it includes the 12dp
                    // padding; for example, 300px at density 2.5 gives 120dp. The change causes a
                    // recomposition, so the first frame uses the 100dp default.
                    cellHeight = with(density) { it.size.height.toDp() }
                }
                .padding(12.dp)
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column (
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = flavor?.nameWithoutPartner ?: "",
                    style = MaterialTheme.typography.h5,
                    textAlign = TextAlign.Start,
                )
                // The extension is called on a possibly null flavor; no caption is drawn when it
                // returns null.
                flavor.partnerServingMethod()?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = FontWeight.Normal
                        ),
                        textAlign = TextAlign.Start
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reviews that are not the user's own and have no stats get a "Leave a Review"
                    // prompt instead of stars.
                    if (review !is CookieReview.MyCookieReview && flavor?.stats == null) {
                        Text(
                            text = "Leave a Review",
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_right),
                            contentDescription = stringResource(R.string.content_desc_edit),
                            modifier = Modifier.size(14.dp)
                        )
                    } else {
                        // A MyCookieReview shows its own rating, a CookieReviewCategoryItem shows
                        // the flavor's average (1.0 if that is null), and any other subtype shows
                        // 0.0.
                        val rating = if (review is CookieReview.MyCookieReview) {
                            review.rating.toDouble()
                        } else if (review is CookieReview.CookieReviewCategoryItem) {
                            flavor?.stats?.averageRating ?: 1.0
                        } else {
                            0.0
                        }
                        StarRatingReadOnlyView(rating = rating)
                        Spacer(modifier = Modifier.width(2.dp))
                        if (review !is CookieReview.MyCookieReview) {
                            val stats = flavor?.stats
                            // The average and the review count are shown only when the stats
                            // report at least one review; the count is formatted by prettyCount,
                            // with 1 as the fallback.
                            if (stats != null && stats.totalReviews > 0) {
                                Text(
                                    text = stringResource(
                                        R.string.cookie_review_overall_reviews,
                                        flavor.stats?.averageRating ?: 1,
                                        flavor.stats?.totalReviews.prettyCount() ?: 1,
                                    ),
                                    modifier = Modifier.padding(4.dp),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start
                                )
                            }
                        } else {
                            // For the user's own review, only the flavor's review count is shown,
                            // with 1 used when stats or the count are missing.
                            Text(
                                text = stringResource(
                                    R.string.cookie_review_reviews,
                                    flavor?.stats?.totalReviews.prettyCount() ?: 1
                                ),
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Medium)
                            )
                        }
                    }
                }
            }
            // The bell state is looked up by cookieId; a missing flavor or entry means the bell is
            // off.
            val notification = notificationMap.value[flavor?.cookieId]
            val notificationOn = notification?.isNotificationEnabled == true
            // Turning the bell on tilts it to -20 degrees with a low-damping spring (0.2), so it
            // wobbles before it settles; turning it off returns it to 0 with the default spring.
            val notificationRotation by animateFloatAsState(targetValue = if (notificationOn) -20f else 0f, animationSpec = if (notificationOn) spring(
                dampingRatio = 0.2f,
                stiffness = 200f
            ) else {
                spring()
            })
            // On API 33 and later, RunWithPermission gets the permission, onNotificationClick as
            // the action, and a rationale built from string and drawable resources; the bell calls
            // the check callback it provides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RunWithPermission(
                    Manifest.permission.POST_NOTIFICATIONS,
                    {
                        onNotificationClick()
                    },
                    Rationale.ResourceRationale(
                        R.string.permission_rationale_cookie_journal_notifications_title,
                        R.string.permission_rationale_cookie_journal_notifications_description,
                        R.drawable.ic_notification_active,
                        R.string.permission_rationale_cookie_journal_notification_button,
                    )
                ) { runPermissionCheck ->
                    NotificationView(
                        runPermissionCheck,
                        notificationRotation,
                        notificationOn
                    )
                }
            } else {
                // Below API 33 no runtime notification permission is needed, so the bell calls
                // onNotificationClick directly.
                NotificationView(
                    onNotificationClick,
                    notificationRotation,
                    notificationOn
                )
            }
        }
    }
}

/**
 * Draws the bell in its active or inactive image and applies the rotation after the click
 * modifier; the tap handler always calls runPermissionCheck.
 */
@Composable
private fun NotificationView(
    runPermissionCheck: () -> Unit,
    notificationRotation: Float,
    notificationOn: Boolean
) {
    Image(
        painter = painterResource(id = if (notificationOn) R.drawable.ic_notification_active else R.drawable.ic_notification_inactive),
        contentDescription = "Notification",
        modifier = Modifier
            .clickableNoFeedBack {
                // The analytics event is logged only when the bell is currently off, so taps that
                // turn notifications off are not counted.
                if (!notificationOn) {
                    TalsabexApp.analytics.logEvent(SettingsEvent.CookieNotificationBell)
                }
                runPermissionCheck()
            }
            .rotate(notificationRotation)
    )
}

@Preview(showBackground = true)
@Composable
fun CookieReviewPreview() {
    // The preview wraps the full screen in the app theme, so it builds the same view model through
    // CategoryTabView.
    TalsabexTheme {
        CookieReviewScreen()
    }
}
