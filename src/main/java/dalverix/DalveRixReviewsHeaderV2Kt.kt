/*
 * Renders the header of a cookie's review sheet. A crossfade switches between a loading indicator
 * and a column that may hold a customer-pick card, then either the current review item with voting
 * or the form for a new review, and finally a reviews title row with an optional filter icon. All
 * data comes from CookieReviewViewModel LiveData through observeAsState, so each emission
 * recomposes the header. Changes go back through view-model calls or by writing viewState. A
 * filter bottom sheet is driven by local remembered state, and delayed main-looper posts make UI
 * steps run after a close has started.
 */
package dalverix

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bottomsheet.compose.ModalBottomSheet
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.postDelayedOnMainLooper
import app.navigation4.AppDestination
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.location.LoadingIndicator
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.thenIf
import flavor.review.FilterReviewScreen
import app.review.ReviewState
import app.review.ReviewItemView
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.compose.shared_element_transition.SharedElementsRoot
import com.talsabex.compose.cookie_review.cookie_review_item.SharedTransitionKey
import theme.appTypography
import theme.Grey60
import java.util.HashMap

/**
 * showClose picks the loading branch when true. pending maps review ids to locally held vote state
 * that overrides loaded votes. isDismissable gates the filter icon. onDismiss reacts to the
 * notification flag, and onClose runs before the customer-pick deep link.
 */
@Composable
fun DalveRixReviewsHeaderV2(
    viewModel: CookieReviewViewModel,
    showClose: Boolean,
    pending: HashMap<String, VoteState?>?,
    isDismissable: Boolean,
    onDismiss: (() -> Unit)? = null,
    onClose: () -> Unit,
) {
    val cookieDetailState = viewModel.cookieDetails.observeAsState()
    // Remembered so the sheet stays open across recompositions; only the filter icon sets it and
    // only the sheet's onDismiss clears it.
    val filterBottomSheetVisible = remember { mutableStateOf(false) }
    val isLoading = viewModel.reviewItem.observeAsState()
    val reviewEnabledState = viewModel.verifiedPurchase.observeAsState(false)
    val errorState = viewModel.hasNotification.observeAsState(false)
    val context = LocalContext.current
    // Null when the context's activity is not a BaseMainActivity; the safe calls in the deep-link
    // step then skip the action.
    val clientMutation = context.findAppCompatActivity() as? BaseMainActivity

    val viewState = viewModel.viewState.observeAsState()

    val scope = rememberCoroutineScope()

    val cookieList = viewModel.viewStateLive.observeAsState()

    // This effect starts once and observes the notification flag. drop(1) skips the value present
    // at launch, so onDismiss runs only when a later emission reports the flag turning false.
    LaunchedEffect(Unit) {
        // Skip the current value and react only to later changes
        snapshotFlow { errorState.value }.drop(1).collect { hasNotification ->
            if (!hasNotification) {
                onDismiss?.invoke()
            }
        }
    }

    // The sheet is composed only while the flag is true, so clearing the flag removes it from the
    // tree.
    if (filterBottomSheetVisible.value) {
        ModalBottomSheet(
            onDismiss = {
                filterBottomSheetVisible.value = false
            },
            shape = RoundedCornerShape(15.dp),
            false
        ) { animatedClose ->
            FilterReviewScreen(
                sortFilterReview = viewModel.filterResponse,
                onClose = animatedClose,
                onResponse = {
                    viewModel.applyFilter(it)
                    postDelayedOnMainLooper(
                        {
                            animatedClose()
                        },
                        500L
                    )
                }
            )
        }
    }

    SharedElementsRoot {
        // The lambda parameter loading is the showClose value, so true shows only the indicator
        // and false shows the content column.
        Crossfade(targetState = showClose, label = "") { loading ->
            if (loading) {
                LoadingIndicator()
            } else {
                Column {
                    if (viewModel.isCustomerPick) {
                        CustomerPicksInfoCard(
                            modifier = Modifier.padding(15.dp),
                            onClick = {
                                onClose()
                                postDelayedOnMainLooper(
                                    {
                                        clientMutation?.deepLinkHandler?.handleAction(AppDestination.FlavorsVoting)
                                    },
                                    300L
                                )
                            }
                        )
                    }
                    val totalReviews = cookieDetailState.value?.cookiePribeRen?.stats?.totalReviews
                    // This checks only for presence, not count: a totalReviews of 0 still gives
                    // hasReviews true.
                    val hasReviews = totalReviews != null
                    // The review item shows only when reviewItem has a value and viewState is not
                    // Closed. Otherwise the entry form below is shown, which is also the state the
                    // close callback moves to.
                    if (isLoading.value != null && viewState.value !is ReviewViewState.Closed) {
                        // Pending votes take precedence over the ones loaded with the review
                        val votes = pending?.get(isLoading.value?.reviewId)?.voteCount
                            ?: isLoading.value?.votes
                            ?: 0
                        // Same precedence as votes: a pending vote of 1 wins over a loaded myVote
                        // of -1. A pending entry whose vote is null falls through to myVote, and
                        // with neither the result is 0.
                        val vote = pending?.get(isLoading.value?.reviewId)?.vote
                            ?: isLoading.value?.myVote?.vote
                            ?: 0
                        SharedElement(SharedTransitionKey.CONTAINER, SharedTransitionKey.REVIEW_ITEM_LIST) {
                            // Prefers the id from the cookie LiveData and falls back to
                            // viewModel.cookieId when that is null.
                            val cookieId = viewModel.cookie.value?.cookieId ?: viewModel.cookieId
                            ReviewItemView(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 15.dp, vertical = 5.dp),
                                vote,
                                votes,
                                isLoading.value,
                                cookieId,
                                true,
                                reviewEnabledState.value!!,
                                { newVote, checked ->
                                    viewModel.voteOnReview(isLoading.value, newVote, votes, checked)
                                },
                                {
                                    viewModel.setVerifiedPurchase(it)
                                },
                                {
                                    // After 200 ms the view state is set to Closed, carrying the
                                    // vote computed in this composition. This flips the condition
                                    // above to the entry-form branch on the next recomposition.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            scope.launch {
                                                viewModel.viewState.value = ReviewViewState.Closed(vote)
                                            }
                                        },
                                        200L
                                    )
                                }
                            )
                        }
                    } else {
                        // The outer Box stacks the form and, while the notification flag is set, a
                        // centered indicator on top of it.
                        Box {
                            // Blur is applied only while hasNotification is true, which is the
                            // same condition that draws the indicator over the form.
                            Box(
                                modifier = Modifier.thenIf(errorState.value) { blur(4.dp) }
                            ) {
                                InitialPribeRenView(
                                    viewModel,
                                    isLoading.value,
                                    reviewEnabledState.value,
                                    viewModel.cookieId
                                ) { cookieResponse ->
                                    if (cookieResponse is ReviewState.Loaded) {
                                        // Only a Loaded response submits its text and index; any
                                        // other ReviewState from the form is ignored.
                                        viewModel.submitReview(cookieResponse.reviewText, cookieResponse.reviewIndex)
                                    }
                                }
                            }
                            if (errorState.value) {
                                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                            }
                        }
                    }
                    // The title row needs both a reviews total and viewStateLive equal to
                    // REVIEW_STATE; either failing hides the row and its filter icon.
                    if (hasReviews && cookieList.value == AddressesUiState.REVIEW_STATE) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.reviews),
                                style = MaterialTheme.appTypography.bodyLarge
                            )
                            // The weighted spacer takes the remaining width, pushing the filter
                            // icon to the row's end.
                            Spacer(Modifier.weight(1f))
                            if (isDismissable) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_filter),
                                    contentDescription = stringResource(R.string.filter),
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clickable {
                                            // Setting the flag recomposes the header with the
                                            // sheet block above active.
                                            filterBottomSheetVisible.value = true
                                        }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a clickable promo card with explanatory text at the start and a decorative image at the
 * end. A tap anywhere on the card calls onClick.
 */
@Composable
private fun CustomerPicksInfoCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // IntrinsicSize.Min gives the card a height measured from its content, so the inner
    // fillMaxSize Box has a bounded height to fill. shadow comes before background; its shape clip
    // also makes the background take the medium shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .shadow(
                elevation = 8.dp,
                shape = MaterialTheme.shapes.medium,
                spotColor = MaterialTheme.colors.primary.copy(alpha = 0.5f)
            )
            .background(color = MaterialTheme.colors.background)
            .clickableNoFeedBack(onClick = onClick)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The text column is limited to 230 dp at the start, while the image is aligned to the
            // end of the same Box.
            Column(
                modifier = Modifier
                    .width(230.dp)
                    .padding(start = 15.dp)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.what_makes_it_customer_pick),
                    style = MaterialTheme.appTypography.bodyLarge
                )
                Text(
                    text = stringResource(R.string.highest_reviews_and_award),
                    modifier = Modifier.padding(bottom = 5.dp),
                    style = MaterialTheme.appTypography.bodyMedium
                )

                Row(
                    modifier = Modifier.padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.how_its_calculated),
                        style = MaterialTheme.appTypography.labelSmall,
                    )
                    // The icon is decorative with a null contentDescription; the preceding text
                    // carries the meaning for accessibility.
                    Icon(
                        painter = painterResource(R.drawable.ic_fi_rr_interrogation),
                        modifier = Modifier
                            .size(14.dp)
                            .padding(
                                top = 1.dp
                            ),
                        tint = Color.Grey60,
                        contentDescription = null
                    )
                }
            }
            // The image has a null contentDescription, so it is treated as decoration and not
            // announced.
            Image(
                painter = painterResource(R.drawable.bg_shade),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
            )
        }
    }
}
