/*
 * Renders one review as a Compose card: the customer's short name and a read-only star rating at
 * the top, then an optional purchase-verification label backed by a per-cookie view model, then
 * optional expandable review text, and finally a footer with the creation date, an optional review
 * action chip and thumbs voting around a count. The caller owns the vote state. The card only
 * reads vote and count. On a thumb press it logs analytics unless that thumb is already active,
 * then calls onVote with the score change from computeVoteDelta and whether that thumb was already
 * active.
 */
package app.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.util.extensions.formatCreatedAt
import com.talsabex.util.extensions.shortName
import com.customer.fragment.ReviewItem
import com.talsabex.compose.cookie_review.cookie_review_item.SharedTransitionKey
import com.talsabex.compose.shared_element_transition.SharedElement
import app.forms.ExpandableText
import app.lineitem.StarRatingReadOnlyView
import app.lineitem.VerifyPurchaseWithReviewLabelView
import app.review2.ReceiptReviewViewModel
import app.sourcelabel.clickableNoFeedBack
import theme.accent
import theme.appTypography
import theme.outline
import theme.rating

/**
 * A null review still renders a card, with the rating falling back to 1.0. A null cookieId hides
 * the verification label, and isSelected both highlights the border and enables the verification
 * toggle.
 */
@Composable
fun ReviewItemView(
    modifier: Modifier = Modifier,
    vote: Int,
    count: Int,
    review: ReviewItem?,
    cookieId: String?,
    isSelected: Boolean = false,
    isVerified: Boolean = false,
    onVote: (Int, Boolean) -> Unit,
    onVerified: ((Boolean) -> Unit)? = null,
    onCustomerClick: (() -> Unit)? = null,
) {
    // Name and rating are wrapped in element tags only when a customer action is available
    val hasCustomerAction = onCustomerClick != null
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Background and border share the same 10dp rounded shape so the fill does not leak past
        // the outline corners.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
                .border(1.dp, if (isSelected) Color.accent else Color.outline, RoundedCornerShape(10.dp))
                .padding(16.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (hasCustomerAction) {
                    SharedElement(SharedTransitionKey.CUSTOMER_NAME, SharedTransitionKey.REVIEW_ITEM_LIST) {
                        Text(
                            text = review?.customerName.shortName(),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.title,
                        )
                    }
                } else {
                    Text(
                        text = review?.customerName.shortName(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.title,
                    )
                }
                // The weighted spacer takes all free width, pushing the star rating to the far end
                // of the row.
                Spacer(
                    modifier = Modifier.weight(1f),
                )
                if (hasCustomerAction) {
                    SharedElement(SharedTransitionKey.STAR_REVIEW, SharedTransitionKey.REVIEW_ITEM_LIST) {
                        // A missing review or missing rating shows one star rather than zero.
                        StarRatingReadOnlyView(
                            rating = review?.rating?.toDouble() ?: 1.0,
                            filledColor = Color.rating,
                            emptyColor = Color.outline,
                            starSize = 18.dp,
                        )
                    }
                } else {
                    StarRatingReadOnlyView(
                        rating = review?.rating?.toDouble() ?: 1.0,
                        filledColor = Color.rating,
                        emptyColor = Color.outline,
                        starSize = 18.dp,
                    )
                }
            }
            if (cookieId != null) {
                // No key is passed, so the factory runs only when the current ViewModelStoreOwner
                // holds no ReceiptReviewViewModel yet; later calls return that existing instance
                // even if cookieId differs.
                val viewModel: ReceiptReviewViewModel = viewModel(
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // The unchecked cast holds only because this factory is used solely to
                            // request ReceiptReviewViewModel.
                            return ReceiptReviewViewModel(cookieId) as T
                        }
                    },
                )
                // The toggle is shown only while the card is selected, and verification changes
                // are dropped when the caller passes no onVerified.
                VerifyPurchaseWithReviewLabelView(
                    viewModel = viewModel,
                    initiallyVerified = isVerified,
                    showToggle = isSelected,
                    reviewItem = review,
                    onVerified = { onVerified?.invoke(it) },
                )
            }
            // Blank text is skipped so no empty expandable block appears above the divider.
            if (review != null && !review.reviewText.isNullOrEmpty()) {
                ExpandableText(
                    style = MaterialTheme.appTypography.body,
                    text = review.reviewText,
                    textAlign = TextAlign.Start,
                )
            }
            Divider(
                modifier = Modifier.padding(vertical = 15.dp),
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // formatCreatedAt is called on the nullable review itself, so the date text is
                // produced even when review is null.
                Text(
                    text = review.formatCreatedAt(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.body,
                )
                // The chip appears only when onCustomerClick is given, and only its label text
                // reacts to taps, not the star icon or padding.
                onCustomerClick?.let { onClick ->
                    Row(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .background(Color.Black.copy(alpha = 0.05f), RoundedCornerShape(50))
                            .clip(RoundedCornerShape(50))
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_review_star),
                            contentDescription = stringResource(R.string.cd_star),
                            tint = MaterialTheme.colors.onBackground,
                        )
                        Text(
                            text = stringResource(R.string.review_action),
                            modifier = Modifier.clickableNoFeedBack {
                                onClick()
                            },
                            style = MaterialTheme.appTypography.link.copy(color = MaterialTheme.colors.onBackground),
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.weight(1f),
                )
                // Only the sign of vote matters here, so any positive value shows the selected
                // thumbs-up.
                val isUpvoted = vote > 0
                val isDownvoted = vote < 0
                Image(
                    painter = painterResource(if (isUpvoted) R.drawable.ic_thumbs_up_selected else R.drawable.ic_thumbs_up),
                    contentDescription = stringResource(R.string.cd_image),
                    modifier = Modifier.clickableNoFeedBack {
                        // Pressing an already active upvote is an undo and is not logged.
                        if (!isUpvoted) {
                            CoreApplication.analytics.logEvent2(SettingsEvent.UpvotedAReview)
                        }
                        // For example, with vote -1 an upvote press sends delta 2 and false, and
                        // with vote 1 it sends delta -1 and true.
                        onVote(computeVoteDelta(true, vote), isUpvoted)
                    },
                )
                // The minimum width keeps both thumbs from shifting as the count gains or loses
                // digits.
                Text(
                    text = count.toString(),
                    modifier = Modifier.widthIn(min = 40.dp).padding(horizontal = 8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.body,
                )
                Image(
                    painter = painterResource(if (isDownvoted) R.drawable.ic_thumbs_down_selected else R.drawable.ic_thumbs_down),
                    contentDescription = stringResource(R.string.cd_image),
                    modifier = Modifier.clickableNoFeedBack {
                        // As with the upvote, clearing an existing downvote is not logged.
                        if (!isDownvoted) {
                            CoreApplication.analytics.logEvent2(SettingsEvent.DownvotedAReview)
                        }
                        // For example, with vote 1 a downvote press sends delta -2 and false, and
                        // with vote 0 it sends -1 and false.
                        onVote(computeVoteDelta(false, vote), isDownvoted)
                    },
                )
            }
        }
    }
}

// Change of the vote score when the user presses upvote or downvote while holding the given vote
fun computeVoteDelta(
    isUpvote: Boolean,
    vote: Int,
): Int {
    // The delta assumes vote is -1, 0 or 1 and moves the score to the new vote. From 0, either
    // press gives +1 or -1. Pressing the active thumb clears it: -1 for an upvote at 1, +1 for a
    // downvote at -1. Switching sides swings by two, so an upvote at -1 gives 2.
    return if (vote == 0) {
        if (isUpvote) 1 else -1
    } else if (isUpvote) {
        if (vote > 0) -1 else 2
    } else {
        if (vote < 0) 1 else -2
    }
}
