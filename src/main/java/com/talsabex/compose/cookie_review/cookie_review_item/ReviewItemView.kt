/*
 * Renders one cookie review as a rounded card: a header with reviewer name and stars, a row with
 * the rating label and purchase-verification button, the expandable review text, and a footer with
 * the date, an optional edit link and up/down vote controls. Vote taps go through getVote, which
 * turns the current vote and the tapped arrow into a score change that onVote receives, along with
 * whether that arrow was already active. Passing onEdit both shows the edit link and turns on
 * shared-element transitions keyed to the review list screen. The composable keeps no state, so
 * the arrows and count change only when the caller passes new myVote and votes values.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsabex.TalsabexApp
import com.talsabex.R
import app.forms.ExpandableText
import com.talsabex.compose.cookie_review.components.StarRatingReadOnlyView
import com.talsabex.compose.cookie_review.components.VerifyPurchaseButton
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.util.extensions.createdDateFormatted
import com.talsabex.util.extensions.getRatingText
import com.customer.fragment.ReviewItem

@Composable
fun ReviewItem(
    modifier: Modifier = Modifier,
    myVote: Int,
    votes: Int,
    cookieReview: ReviewItem?,
    isMyReview: Boolean = false,
    isVerified: Boolean = false,
    onVote: (Int, Boolean) -> Unit,
    onVerify: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null
) {
    // Whether onEdit was supplied decides two things: whether the header and label views take part
    // in shared-element transitions, and whether the edit link is shown.
    val hasEdit = (onEdit != null)
    // The sign of myVote picks the active arrow: for example, 1 highlights the up arrow, -1 the
    // down arrow, and 0 neither.
    val upvoted = myVote > 0
    val downvoted = myVote < 0
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both branches draw the same name view, so without onEdit the layout is unchanged
                // and only the shared transition is dropped.
                if(hasEdit) SharedElement(
                    key = SharedTransitionKey.CUSTOMER_NAME,
                    screenKey = SharedTransitionKey.REVIEW_ITEM_LIST
                ) {
                    ReviewNameView(name = cookieReview?.customerName)
                } else {
                    ReviewNameView(name = cookieReview?.customerName)
                }

                // The weighted spacer takes the leftover width, which pushes the stars to the
                // trailing edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                if(hasEdit) SharedElement(
                    key = SharedTransitionKey.STAR_REVIEW,
                    screenKey = SharedTransitionKey.REVIEW_ITEM_LIST
                ) {
                    // When the review or its rating is null, the stars fall back to a rating of 1
                    // rather than 0.
                    StarRatingReadOnlyView(rating = (cookieReview?.rating?: 1).toDouble(), iconSize = 24.dp)
                } else {
                    StarRatingReadOnlyView(rating = (cookieReview?.rating?: 1).toDouble(), iconSize = 24.dp)
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // These two elements use the enabled flag instead of duplicated if/else branches,
                // with the same effect of joining the transition only when onEdit is present.
                SharedElement(
                    key = SharedTransitionKey.STAR_REVIEW_LABEL,
                    screenKey = SharedTransitionKey.REVIEW_ITEM_LIST,
                    enabled = hasEdit
                ) {
                    // getRatingText is called on a nullable Int, so a missing review or rating
                    // still produces a label.
                    Text(
                        text =  cookieReview?.rating.getRatingText(),
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .background(
                                color = MaterialTheme.colors.surface,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(horizontal = 13.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.SemiBold),
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
                SharedElement(
                    key = SharedTransitionKey.IS_VERIFIED_LABEL,
                    screenKey = SharedTransitionKey.REVIEW_ITEM_LIST,
                    enabled = hasEdit
                ) {
                    // When onVerify is null the button still renders, but tapping it does nothing.
                    VerifyPurchaseButton(
                        isVerified = isVerified,
                        isMyReview = isMyReview
                    ) { onVerify?.invoke() }
                }
            }

            ExpandableText(
                text = cookieReview?.reviewText ?: "",
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start
            )
            Divider(modifier = Modifier.padding(vertical = 16.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    cookieReview.createdDateFormatted(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2,
                )

                // Both the bullet and the "Edit Review" label are clickable, which widens the tap
                // target for the same onEdit action.
                if (onEdit != null) {
                    Text(
                        " \u2022 ",
                        modifier = Modifier.clickable {
                            onEdit()
                        },
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    Text(
                        "Edit Review",
                        modifier = Modifier.clickable {
                            onEdit()
                        },
                        textAlign = TextAlign.Start,
                        color = Color.SubtitleGray,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))

                Image(
                    painter = painterResource(id =
                        if (upvoted) R.drawable.ic_upvote_active
                            else R.drawable.ic_arrow_up
                    ),
                    contentDescription = stringResource(R.string.content_desc_image),
                    modifier = Modifier.clickable {
                        // The upvote event is logged only when the tap adds or switches to an
                        // upvote, not when it removes an existing one.
                        if(!upvoted) {
                            TalsabexApp.analytics.logEvent(SettingsEvent.UpvotedAReview)
                        }
                        // For example, if myVote is -1 this sends 2 and false: the score rises by
                        // two and the up arrow was not already active.
                        onVote(
                            getVote(true, myVote),
                            upvoted
                        )
                    }
                )
                Text(
                    votes.toString(),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2,
                )
                Image(
                    painter = painterResource(id =
                    if (downvoted) R.drawable.ic_downvote_active
                        else R.drawable.ic_arrow_down
                    ),
                    contentDescription = stringResource(R.string.content_desc_image),
                    modifier = Modifier.clickable {
                        // This mirrors the up arrow: the downvote event is logged only when the
                        // tap isn't removing an existing downvote.
                        if(!downvoted) {
                            TalsabexApp.analytics.logEvent(SettingsEvent.DownvotedAReview)
                        }
                        // For example, if myVote is -1 this sends 1 and true, which takes back the
                        // existing downvote.
                        onVote(
                            getVote(false, myVote),
                            downvoted
                        )
                    }
                )
            }
        }
    }
}

// Change in the vote score when the up or down arrow is tapped, given the current vote.
fun getVote(fromUpVote: Boolean, myVote: Int): Int {
    // With no current vote, the tap casts a fresh vote: up gives +1 and down gives -1.
    return if(myVote == 0) {
        if(fromUpVote) {
            1
        }else {
            -1
        }
    }else if(fromUpVote) {
        // Tapping up again while upvoted gives -1, which clears the vote. Tapping up while
        // downvoted gives +2, one to cancel the downvote and one for the new upvote.
        if(myVote > 0) {
            -1
        } else {
            2
        }
    } else {
        // myVote is nonzero here, so this case means a current upvote: switching to down gives -2.
        // Tapping down while already downvoted gives +1, which clears the vote.
        if(myVote >= 0) {
            -2
        } else {
            1
        }
    }
}
