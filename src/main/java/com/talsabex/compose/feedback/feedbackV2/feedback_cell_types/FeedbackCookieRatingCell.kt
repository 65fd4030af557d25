/*
 * Renders one cookie's review card: the cookie image with a partner logo on top, its name and
 * partner, a five-star rating, a review text field and a multi-select list of feedback responses.
 * Everything shown is read from the CookieFeedbackHelper that the view model's observed
 * cookieReviewHelpers map holds under cookieId. Each user action goes back through a
 * viewModel.onCookieReview... call, and the new state comes back through that same map. Review
 * text is the one value kept locally, and it is pushed to the view model only after a two-second
 * pause in typing. StarSelector is a stateless row of five tappable stars that reports the tapped
 * index.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.forms.MultilineTextField
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.extensions.clickableNoFeedBack
import com.talsabex.compose.feedback.feedbackV2.CookieFeedbackHelper
import com.talsabex.compose.feedback.feedbackV2.FeedbackViewModel
import com.talsabex.compose.theme.getAndrewAlternativeGray
import com.talsabex.compose.theme.getAndrewGray
import com.talsabex.compose.theme.getAndrewLightGray
import com.talsabex.util.extensions.ImageWidthConst
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem

import kotlinx.coroutines.delay

@Composable
internal fun FeedbackCookieRatingCell(
    viewModel: FeedbackViewModel,
    feedbackItem: FeedbackQuestionItem,
    cookieId: String,
    cookieImageUrl: String? = null,
    feedbackOptions: List<FeedbackPossibleResponse>,
    checkContinue: () -> Unit = {}
) {
    // The card recomposes whenever the LiveData map is replaced, so the helper and every value
    // derived from it below are read again on each emission.
    val helpers by viewModel.cookieReviewHelpers.observeAsState()
    // Until the map has an entry for cookieId, helper is null and every derived value falls back:
    // rating 0, empty text and name, and no images or partner.
    val helper: CookieFeedbackHelper? = helpers?.get(cookieId)
    val keyboardController = LocalSoftwareKeyboardController.current
    // An existing review item on the helper means the user is editing a prior review, which
    // selects the "update" prompt below.
    val isUpdatingReview = helper?.fullDetail?.myReview?.reviewItem != null
    // This is read again from the helper on every composition, so the stars show a new rating only
    // after the view model's helper carries it.
    var rating = helper?.rating ?: 0
    // The review text is remembered across recompositions so that typing is not overwritten by
    // each helper emission.
    var reviewText by remember { mutableStateOf(helper?.reviewText ?: "") }

    // Debounce review text changes before passing them to the view model
    LaunchedEffect(reviewText) {
        // Keying the effect on reviewText cancels the pending coroutine on every keystroke. Only
        // text left unchanged for 2000 ms reaches the view model: typing "a", "ab", "abc" quickly
        // sends only "abc". The effect also runs once on first composition with the initial text.
        delay(2000)
        viewModel.onCookieReviewFeedbackReviewUpdate(cookieId, reviewText)
    }

    // When the helper's fullDetail object changes, the local text is reset to the helper's
    // reviewText, which replaces whatever is in the field.
    LaunchedEffect(helper?.fullDetail) {
        rating = helper?.rating ?: 0
        reviewText = helper?.reviewText ?: ""
    }

    val cookieName = helper?.cookieName ?: ""
    val featuredPartner = helper?.fullDetail?.cookiePribeRen?.featuredPartner
    val cookieImage: String? =
        cookieImageUrl ?: helper?.fullDetail?.cookiePribeRen?.aerialImage
    val partnerLogoImage: String? = helper?.fullDetail?.cookiePribeRen?.featuredPartnerLogo

    fun isFeedbackSelected(
        helper: CookieFeedbackHelper?,
        response: FeedbackPossibleResponse
    ): Boolean {
        val selectedResponses = helper?.selectedFeedback

        return selectedResponses?.contains(response) ?: false
    }

    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                border = BorderStroke(1.dp, Color.getAndrewAlternativeGray()),
                shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()

    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Column(modifier = Modifier.width(80.dp)) {
                    // The 80 dp cookie image and the 40 dp partner logo share this Box, and the
                    // logo is aligned TopEnd so it overlays the image's upper-right corner.
                    Box(contentAlignment = Alignment.TopStart) {
                        Image(
                            painter = rememberResizedImagePainter(
                                cookieImage,
                                ImageWidthConst.MEDIUM
                            ),
                            modifier = Modifier.size(80.dp),
                            contentDescription = "Rating cookie",
                        )

                        Image(
                            painter = rememberResizedImagePainter(
                                partnerLogoImage,
                                ImageWidthConst.X_SMALL
                            ),
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .size(40.dp)
                                .align(Alignment.TopEnd),
                            contentDescription = "Partner logo"
                        )
                    }
                }

                // weight(1f) gives the text and stars all the row width left after the fixed 80 dp
                // image column.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        text = cookieName,
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h6,
                        modifier = Modifier.padding(end = 30.dp)
                    )

                    if (featuredPartner != null) {
                        Text(
                            text = featuredPartner,
                            color = Color.getAndrewGray(),
                            style = MaterialTheme.typography.caption,
                        )
                    }

                    // The tapped star goes straight to the view model, not to local state, so the
                    // helper stays the single source of the rating.
                    StarSelector(
                        modifier = Modifier.padding(top = 4.dp, end = 4.dp),
                        rating = rating,
                        onRatingChanged = {
                            viewModel.onCookieReviewFeedbackReviewRatingUpdate(cookieId, it)
                        }
                    )
                }
            }

            // The text field appears once any star is chosen or text exists, so a previously saved
            // text stays visible even at rating 0.
            AnimatedVisibility(
                visible = rating != 0 || reviewText.isNotEmpty(),
            ) {
                val promptText =
                    if (isUpdatingReview)
                        // The first-time prompt is formatted with the argument 1, while the update
                        // prompt takes no argument.
                        stringResource(R.string.feedback_review_earn_crumb_update)
                    else
                        stringResource(
                            R.string.feedback_review_earn_crumb,
                            1
                        )

                // Each edit only updates the local state; the debounce effect above is what
                // forwards it to the view model. Input is limited to 150 characters by the field.
                MultilineTextField(
                    modifier = Modifier.height(100.dp),
                    value = reviewText,
                    onValueChange = {
                        reviewText = it
                    },
                    placeholder = promptText,
                    maxChars = 150,
                    disabled = false
                )
            }

            // The response list shows only for ratings 1 to 4, so both 0 and a full 5-star rating
            // hide it, with vertical expand and shrink animations.
            AnimatedVisibility(
                visible = rating in 1..4,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text(
                        text = stringResource(
                            R.string.feedback_review_cookie_review_title,
                            cookieName
                        ),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle1,
                    )

                    feedbackOptions.forEach { item ->
                        FeedbackEmojiTextRow(
                            emoji = item.emoji,
                            text = item.text,
                            isSelected = helper?.selectedFeedback?.find { it.text == item.text } != null,
                            isMultiSelect = true,
                            onClick = {
                                viewModel.onCookieReviewFeedbackSelected(helper?.cookieId, item)
                            },
                        )
                    }
                }


            }
        }
    }
}

@Composable
internal fun StarSelector(
    modifier: Modifier = Modifier,
    rating: Int,
    onRatingChanged: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(6.5.dp)
    ) {
        // For rating 3, stars 1–3 are tinted black and stars 4–5 light gray; a rating of 0 leaves
        // all five gray.
        for (i in 1..5) {
            Icon(
                painter = painterResource(R.drawable.ic_star),
                contentDescription = "star",
                modifier = Modifier
                    .size(35.dp)
                    .clickableNoFeedBack(true) {
                        // Reports the tapped star's 1-based index; tapping the star that matches
                        // the current rating reports the same value again.
                        onRatingChanged(i)
                    },
                tint = if (i <= rating) Color.Black else Color.getAndrewLightGray()
            )

            // Four weighted spacers sit only between stars, so the five icons spread across the
            // full row width on top of the fixed 6.5 dp spacing.
            if (i < 5) {
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
