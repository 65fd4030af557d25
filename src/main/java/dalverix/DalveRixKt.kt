/*
 * Renders a scrollable sheet for one cookie from LiveData held in CookieReviewViewModel, plus a
 * separate favorite button. The sheet has a title row, then a header, nutrition, details or
 * reviews section chosen by the view model's view state, and a compact title bar that slides in
 * over the list once it is scrolled. LiveData values are observed as Compose state, and reviews
 * come from a paging flow collected as lazy items. For each review, an entry in the vote map
 * overrides the counts the review carries. An error message shows an alert, and dismissing it
 * clears the message in the view model.
 */
package dalverix

import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.postDelayedOnMainLooper
import com.talsabex.util.extensions.getServingMethodText
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import app.compose.dialog.AlertDialog
import app.location.LoadingIndicator
import app.sourcelabel.thenIf
import app.sourcelabel.thenIfElse
import app.sourcelabel.statusBarPadding
import app.navigation4.AppDestination
import app.review.ReviewItemView
import theme.extendedTypography

/**
 * Stateless button: the caller owns isFavorited and must change it in onClick, because nothing
 * here stores the toggle. Both branches are 40dp high and wrap their content rather than filling
 * the width.
 */
@Composable
fun AddToFavoritesView(
    modifier: Modifier = Modifier,
    isFavorited: Boolean,
    tint: Color,
    outlined: Boolean,
    onClick: () -> Unit
) {
    // Text and icon both follow isFavorited alone: true gives the favorited string with the filled
    // heart, and false gives the add-to-faves string with the outline heart.
    val text = if (isFavorited) {
        stringResource(id = R.string.favorited)
    } else {
        stringResource(id = R.string.add_to_faves)
    }
    val iconId = if (isFavorited) R.drawable.ic_filled_heart else R.drawable.ic_heart

    // The outlined style uses tint for the text, the border and the trailing icon. The filled
    // branch ignores tint and uses the theme primary colour as its background.
    if (outlined) {
        SecondaryButtonWithOutline(
            text = text,
            modifier = modifier,
            color = tint,
            borderColor = tint,
            iconRes = iconId,
            height = 40.dp,
            fillWidth = false,
            trailingIconTint = tint,
            onClick = onClick
        )
    } else {
        // Padding of 15dp is passed through two extra modifier parameters, one for the start and
        // one for the end; PrimaryButton decides where it applies them.
        PrimaryButton(
            text = text,
            fillWidth = false,
            modifier = modifier,
            modifier3 = Modifier.padding(end = 15.dp),
            iconRes = iconId,
            modifier2 = Modifier.padding(start = 15.dp),
            buttonColors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colorScheme.primary),
            height = 40.dp,
            onClick = onClick
        )
    }
}

/**
 * onClose is wired to both close icons and is also passed to the header, details and reviews
 * header. onFavorited and onReview are passed through to the child views, and
 * showNutritionExpanded goes to the nutrition and details views.
 */
@Composable
fun DalveRix(
    showNutritionExpanded: Boolean = false,
    viewModel: CookieReviewViewModel,
    isFavoriteFlag: Boolean,
    onFavorited: () -> Unit,
    onReview: () -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val resources = context.resources
    // The activity may be null or may not be a BaseMainActivity. The deep-link step below uses
    // safe casts, so in that case it does nothing.
    val activity = context.findAppCompatActivity()

    // Starts as true, so the review section shows the loading indicator until loading posts a
    // value.
    val favoriteState by viewModel.loading.observeAsState(true)
    // Kept as State and read through state.value to choose the visible section. While it is null,
    // none of the three state-driven sections is visible.
    val state = viewModel.viewStateLive.observeAsState()
    // While filter is null, reviews is null, so no review rows are emitted; the reviews header can
    // still appear.
    val reviews = viewModel.filter?.collectAsLazyPagingItems()
    val reviewVotes by viewModel.voteMap.observeAsState()
    val errorState by viewModel.errorMessage.observeAsState()
    // The result is discarded. The call only registers an observer on screenTitleState for as long
    // as this composable is in composition.
    viewModel.screenTitleState.observeAsState()
    val listState = rememberLazyListState()
    // While cooky is null, the header, nutrition and details items are left out and the compact
    // bar shows an empty title.
    val cooky by viewModel.cookie.observeAsState()
    // Status bar height in pixels, used to offset the slide of the top bar
    val spacerDp = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        rememberInsetsPaddingValues(
            LocalWindowInsets.current.statusBars,
            applyTop = true
        ).calculateTopPadding().value,
        resources.displayMetrics
    ).toInt()

    // A null or empty message shows nothing. The response callback sets errorMessage to null,
    // which removes the dialog on the next recomposition.
    if (!errorState.isNullOrEmpty()) {
        AlertDialog(
            title = stringResource(R.string.dialog_error_title),
            message = errorState,
            response = {
                viewModel.errorMessage.value = null
            }
        )
    }

    // remember without keys keeps a single derived state bound to the listState created above.
    val showTopBar = remember {
        derivedStateOf {
            // The bar stays hidden while the first item is at the top.
            // derivedStateOf makes readers recompose only when this flips, not on every scrolled
            // pixel.
            listState.firstVisibleItemIndex != 0
        }
    }

    // The Box stacks the compact bar over the list rather than above it, so when visible the bar
    // covers the top rows.
    Box {
        // The 100dp bottom padding adds empty scroll room after the last row.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = 100.dp)
        ) {
            // This row is item index 0, so showTopBar turns true only once this row has scrolled
            // fully out of view.
            item {
                // With isFavoriteFlag the row pads for the status bar; otherwise it uses a fixed
                // 15dp top padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(viewModel.backgroundColor())
                        .thenIfElse(
                            isFavoriteFlag,
                            { statusBarPadding() },
                            { padding(top = 15.dp) }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 makes the text take the remaining width, which pushes the close
                    // target to the end of the row.
                    Text(
                        text = getServingMethodText(cooky, context),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 15.dp),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.extendedTypography.subheading.copy(color = viewModel.textColor)
                    )
                    // The 42dp clickable box gives a larger touch target around the 26dp centred
                    // icon.
                    Box(
                        modifier = Modifier
                            .size(42.dp)
                            .clickable(onClick = onClose)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.close),
                            modifier = Modifier
                                .size(26.dp)
                                .align(Alignment.Center),
                            tint = viewModel.textColor
                        )
                    }
                }
            }

            // Copied into a local val so the null check smart-casts inside the lambdas below,
            // which a delegated property like cooky does not allow.
            val currentCooky = cooky
            if (currentCooky != null) {
                item {
                    DalveRixHeader(
                        viewModel.backgroundColor(),
                        currentCooky,
                        viewModel.textColor,
                        viewModel,
                        onFavorited,
                        onClose
                    )
                }
                // All three section items stay in the list at all times. AnimatedVisibility fades
                // their content in and out as state.value changes, and at most one matches at
                // once.
                item {
                    AnimatedVisibility(
                        visible = state.value == AddressesUiState.NUTRITION_STATE,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        DalveRixNutritionAndAllergyView(
                            viewModel.nutritionInfo,
                            currentCooky,
                            showNutritionExpanded,
                            viewModel.nutritionSettings
                        )
                    }
                }
                item {
                    AnimatedVisibility(
                        visible = state.value == AddressesUiState.DETAILS_STATE,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // The fourth argument closes the sheet and then schedules a deep link to
                        // DessertProfile for this cookie 300ms later; the last argument is a plain
                        // close.
                        CookyDetailsView(
                            currentCooky,
                            viewModel,
                            showNutritionExpanded,
                            {
                                // The activity is captured at composition. If it is not a
                                // BaseMainActivity or has no deepLinkHandler, the delayed action
                                // has no effect.
                                onClose()
                                // Navigate once the sheet has had time to close
                                postDelayedOnMainLooper({
                                    (activity as? BaseMainActivity)?.deepLinkHandler
                                        ?.handleAction(AppDestination.DessertProfile(currentCooky.cookieId))
                                }, 300L)
                            },
                            onClose
                        )
                    }
                }
            }
            // Review
            item {
                // This item sits outside the cooky check, so the reviews header can show even
                // while cooky is null.
                AnimatedVisibility(
                    visible = state.value == AddressesUiState.REVIEW_STATE,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Crossfade animates the switch between the indicator and the header whenever
                    // the loading value changes.
                    Crossfade(targetState = favoriteState, label = "") { isLoading ->
                        if (isLoading!!) {
                            LoadingIndicator()
                        } else {
                            // True only while a refresh load is running, not during appends; a
                            // null reviews value gives false.
                            val isRefreshing = reviews?.loadState?.refresh is LoadState.Loading
                            DalveRixReviewsHeaderV2(viewModel, isRefreshing, reviewVotes, true, onReview, onClose)
                        }
                    }
                }
            }

            // Unlike the header, the review rows are emitted only in review state, so leaving that
            // state drops them at once with no fade.
            if (state.value == AddressesUiState.REVIEW_STATE) {
                if (reviews != null) {
                    // Indexing reviews also lets the pager load more data as rows near the end are
                    // read. A null entry falls to the empty branch and renders an empty Column.
                    items(reviews.itemCount) { index ->
                        val item = reviews[index]
                        Column {
                            when (item) {
                                is ReviewState.Loaded -> {
                                    // An entry in the vote map takes precedence over the review's
                                    // own count. For example, if the review carries 3 votes and
                                    // the map holds voteCount 5, the view shows 5; with no entry
                                    // and no votes, it shows 0.
                                    val votes = reviewVotes?.get(item.reviewItem?.reviewId)?.voteCount
                                        ?: item.reviewItem?.votes ?: 0
                                    // The same rule applies to the user's own vote: the map entry
                                    // first, then the review's myVote, then 0.
                                    val myVote = reviewVotes?.get(item.reviewItem?.reviewId)?.vote
                                        ?: item.reviewItem?.myVote?.vote ?: 0
                                    // onVote passes on the count shown here, so it already
                                    // includes any override from the vote map.
                                    ReviewItemView(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp, vertical = 5.dp),
                                        vote = myVote,
                                        count = votes,
                                        review = item.reviewItem,
                                        cookieId = cooky?.cookieId,
                                        isVerified = item.reviewItem?.verifiedPurchase ?: false,
                                        onVote = { vote, isUndo ->
                                            viewModel.voteOnReview(item.reviewItem, vote, votes, isUndo)
                                        },
                                        onVerified = { viewModel.setVerifiedPurchase(it) }
                                    )
                                }
                                is ReviewState.Empty -> {
                                    // Fewer loaded rows get a taller placeholder
                                    val height = when (reviews.itemCount) {
                                        // itemCount counts every row, this placeholder included.
                                        // An Empty row that is the only item gets 550dp, one in a
                                        // list of three gets 100dp, and from four items on it gets
                                        // 64dp.
                                        1 -> 550.dp
                                        2 -> 300.dp
                                        3 -> 100.dp
                                        else -> 64.dp
                                    }
                                    Box(
                                        modifier = Modifier
                                            .height(height)
                                            .fillMaxWidth()
                                            .background(MaterialTheme.colorScheme.surfaceVariant)
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        // Compact title bar shown once the list has been scrolled
        AnimatedVisibility(
            visible = showTopBar.value,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .background(viewModel.backgroundColor()),
            enter = slideInVertically(initialOffsetY = { -it + spacerDp }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { -it + spacerDp }) + fadeOut()
        ) {
            // thenIf adds status bar padding only when isFavoriteFlag is set, matching the top
            // padding of the title row in the list.
            Row(
                modifier = Modifier
                    .thenIf(isFavoriteFlag) { statusBarPadding() }
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(viewModel.backgroundColor())
                    .padding(start = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows an empty string while cooky is null; long names stay on one line and end
                // in an ellipsis.
                Text(
                    text = cooky?.name ?: "",
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.extendedTypography.heading.copy(color = viewModel.textColor)
                )
                // A second close target with the same onClose, so the sheet can be closed while
                // the title row is scrolled away.
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .clickable(onClick = onClose)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier
                            .size(26.dp)
                            .align(Alignment.Center),
                        tint = viewModel.textColor
                    )
                }
            }
        }
    }
}
