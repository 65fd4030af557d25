/*
 * Shows a form for writing or editing a cookie review: a star rating, a text container with an
 * optional verify action, and a row of buttons, stacked top to bottom inside the app theme. Rating
 * and text live as local Compose state and go to ReviewButtons on every recomposition, while all
 * user actions reach the caller through the single newCookieResponse callback. A
 * BringIntoViewRequester created here is handed to ReviewButtons so that an opening keyboard can
 * pull that area into view.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsabex.compose.components.Keyboard
import com.talsabex.compose.components.keyboardAsState
import com.talsabex.compose.cookie_review.components.StarRatingView
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.compose.shared_element_transition.SharedTransition
import com.talsabex.compose.theme.TalsabexTheme
import com.customer.fragment.ReviewItem

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewCookieReviewScreen(initialRating: Int, reviewItem: ReviewItem?, isVerified: Boolean, displayVerifiedButton: Boolean = true, isLoading: Boolean = false, newCookieResponse: (NewCookieReviewResponse) -> Unit) {

    // Seeded once from the existing review's rating, falling back to initialRating; because
    // remember has no keys, a later change to reviewItem or initialRating does not reset the
    // value.
    var rating by remember { mutableStateOf(reviewItem?.rating ?: initialRating) }

    // A null reviewItem or null text starts the field empty.
    var reviewText by remember { mutableStateOf(reviewItem?.reviewText ?: "") }

    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    val isKeyboardVisible by keyboardAsState()

    // Scroll the form into view whenever the keyboard opens
    LaunchedEffect(isKeyboardVisible) {
        if (isKeyboardVisible == Keyboard.Opened) {
            // This has an effect only if ReviewButtons attaches the requester to a layout node
            // with the bringIntoViewRequester modifier.
            bringIntoViewRequester.bringIntoView()
        }
    }

    TalsabexTheme {

        val modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)

        val insideItemsAlignment = Alignment.CenterHorizontally

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = insideItemsAlignment
        ) {
            // The three shared elements share the REVIEW_EDIT screen key and differ only in
            // element key, so each part can be matched on its own during a transition.
            SharedElement(
                key = SharedTransitionKey.STAR_REVIEW,
                screenKey = SharedTransitionKey.REVIEW_EDIT
            ) {
                StarRatingView(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    iconSize = 52.dp,
                    rating = rating,
                    sharedTransitionLabel = SharedTransition(
                        key = SharedTransitionKey.STAR_REVIEW_LABEL,
                        screenKey = SharedTransitionKey.REVIEW_EDIT
                    )
                ) { newRate ->
                    rating = newRate
                }
            }

            SharedElement(
                key = SharedTransitionKey.CONTAINER,
                screenKey = SharedTransitionKey.REVIEW_EDIT
            ) {
                // Verify taps are turned into VerifyReview here, while other container events pass
                // straight through to the caller's callback.
                ReviewEditContainer(
                    reviewText = reviewText,
                    onReviewTextChange = { reviewText = it },
                    displayVerifyButton = displayVerifiedButton,
                    isVerified = isVerified,
                    onVerify = { newCookieResponse(NewCookieReviewResponse.VerifyReview) },
                    newReviewResponse = newCookieResponse
                )
            }

            SharedElement(
                key = SharedTransitionKey.BUTTONS,
                screenKey = SharedTransitionKey.REVIEW_EDIT
            ) {
                // Receives the current rating and text on each recomposition, so a submit action
                // sees the latest edits.
                ReviewButtons(isLoading, newCookieResponse, rating, reviewText, bringIntoViewRequester)
            }
        }
    }
}
