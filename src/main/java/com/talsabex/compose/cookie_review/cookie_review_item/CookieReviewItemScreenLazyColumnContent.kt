/*
 * Builds the rows of the review item screen's lazy list from Compose states owned by the caller: a
 * sticky header, a top section and, unless the animated bottom padding is exactly 400.dp, a
 * padding row, an optional write button, an optional empty-state row and one row per paged item.
 * Each call reads the current State values, so the rows follow whatever those states hold at that
 * moment. Paged items are either reviews, whose vote counts prefer locally recorded votes, or
 * spacers sized by the list length.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems

import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.ItemView
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.VoteReviewItem
import com.customer.CookieReviewDetails
import com.customer.fragment.ReviewItem

import kotlinx.coroutines.CoroutineScope

/**
 * Holds only references; most of these are forwarded unchanged to CookieReviewItemTopContent.
 */
internal class CookieReviewItemScreenLazyColumnContent(
    private val reviewList: LazyPagingItems<ItemView>?,
    private val bottomPaddingAnimated: State<Dp>,
    private val displayNewReview: State<Boolean>,
    private val initialRating: MutableState<Int>,
    private val myReview: State<ReviewItem?>,
    private val isVerified: State<Boolean>,
    private val displayVerifyButton: MutableState<Boolean>,
    private val isSavingReview: State<Boolean>,
    private val viewModel: CookieReviewItemViewModel,
    private val navController: NavController,
    private val editReview: MutableState<Boolean>,
    private val displayReviews: MutableState<Boolean>,
    private val cookieDetails: State<CookieReviewDetails.CookieDetails?>,
    private val voteMap: State<HashMap<String, VoteReviewItem>?>,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.stickyHeader { CookieReviewItemStickyHeaderContent() }

        lazyListScope.item {
            CookieReviewItemTopContent(
                bottomPaddingAnimated = bottomPaddingAnimated,
                displayNewReview = displayNewReview,
                initialRating = initialRating,
                myReview = myReview,
                isVerified = isVerified,
                displayVerifyButton = displayVerifyButton,
                isSavingReview = isSavingReview,
                viewModel = viewModel,
                navController = navController,
                editReview = editReview,
                displayReviews = displayReviews,
                cookieDetails = cookieDetails,
                voteMap = voteMap,
                coroutineScope = coroutineScope,
                scrollState = scrollState
            )
        }

        // At exactly 400.dp nothing below the top section is added. Any other value, including
        // values passed through during the animation, shows the rows below.
        if (bottomPaddingAnimated.value != 400.dp) {
            lazyListScope.item {
                CookieReviewItemBottomPadding(
                    cookieDetails = cookieDetails,
                    myReview = myReview
                )
            }
            // With a null paging list, only the bottom padding row follows the top section.
            if (reviewList != null) {
                // Checks only that totalReviews is present, so a count of 0 still gives true. A
                // missing cookieDetails, stats block or count gives false.
                val hasReviews = cookieDetails.value
                    ?.cookiePribeRen
                    ?.stats
                    ?.totalReviews != null

                if (hasReviews) {
                    lazyListScope.item {
                        CookieReviewItemWriteButton(
                            viewModel = viewModel,
                            navController = navController
                        )
                    }
                }

                // The empty-state row appears when the paged list holds 0 or 1 items, and it is
                // placed before those items.
                if (reviewList.itemCount < 2) {
                    lazyListScope.item {
                        CookieReviewItemNoReviews(
                            hasReviews = hasReviews,
                            myReview = myReview
                        )
                    }
                }

                // Reading reviewList[index] goes through LazyPagingItems, which can trigger
                // loading the next page. A not-yet-loaded null item matches neither branch below
                // and renders as an empty Column.
                lazyListScope.items(reviewList.itemCount) { index -> val item = reviewList[index]
                    Column(
                        modifier = Modifier.background(MaterialTheme.colors.surface),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (item is ItemView.ReviewView) {
                            val reviewItem = item.reviewItem
                            // Locally cast votes take precedence over the values from the server
                            val votes = voteMap.value?.get(reviewItem?.reviewId)?.votes
                                ?: reviewItem?.votes
                                ?: 0
                            // The caller's own vote falls back the same way, ending at 0 when
                            // neither the local map nor the review has one.
                            val myVote = voteMap.value?.get(reviewItem?.reviewId)?.myVote
                                ?: reviewItem?.myVote?.vote
                                ?: 0

                            ReviewItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 5.dp),
                                myVote = myVote,
                                votes = votes,
                                cookieReview = reviewItem,
                                isVerified = true == reviewItem?.verifiedPurchase,
                                onVote = { vote, removeVote ->
                                    viewModel.voteOnReview(reviewItem, vote, votes, removeVote)
                                }
                            )
                        } else if (item is ItemView.Spacer) {
                            // Height depends on the total item count, not on the spacer's
                            // position: with 2 items the spacer is 300.dp, and with 5 or more it
                            // is 64.dp.
                            val height = when (reviewList.itemCount) {
                                1 -> 550.dp
                                2 -> 300.dp
                                3 -> 100.dp
                                else -> 64.dp
                            }

                            Box(
                                modifier = Modifier
                                    .height(height)
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colors.surface)
                            )
                        }
                    }
                }
            }
        }
    }

}
