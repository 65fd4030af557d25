/*
 * Renders one cookie's rating cell: it reads this cookie's entry from the view model's observed
 * review map and shows its image with a partner logo overlay, its title, a star rating, a note
 * field and a list of follow-up options. Star clicks and option toggles go straight to the view
 * model, and the cell shows their result only when the map is republished. The note text lives in
 * local remembered state and is written back to the view model after two seconds without edits.
 * Which extra parts appear depends on the current rating and on whether a note has been typed.
 */
package app.feedback.cells

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.feedback.OrderFeedbackViewModel
import app.lineitem.StarRatingView
import app.forms.MultilineInputTextField
import app.ui.components.rememberResizedImagePainter
import com.talsabex.R
import com.pos.fragment.FeedbackPossibleResponse
import com.talsabex.util.extensions.WidthBreakpoint
import kotlinx.coroutines.delay
import theme.appTypography
import theme.getAccentColor
import theme.Grey10
import theme.Grey60

@Composable
fun FeedbackCookieRatingCell(
    viewModel: OrderFeedbackViewModel,
    cookieId: String,
    cookieName: String? = null,
    feedbackOptions: List<FeedbackPossibleResponse>,
    needsBorder: Boolean
) {
    // Observing the map as Compose state makes any update recompose this cell; when no entry
    // exists for cookieId, every value derived below falls back to null, 0 or an empty string.
    val cookieFeedbackMap by viewModel.cookieReviews.observeAsState()
    val cookieFeedback = cookieFeedbackMap?.get(cookieId)
    val reviewItem = cookieFeedback?.fullDetail?.myReview?.reviewItem

    // This only decides which label the note field uses.
    val hasExistingReview = reviewItem != null
    // The rating is read again from the map on every recomposition, so a new star value appears
    // only after the view model publishes it.
    var rating = cookieFeedback?.rating ?: 0
    // The note is seeded from reviewText only on first composition; later stored text reaches it
    // through the detail-keyed effect below.
    val note: MutableState<String> = remember { mutableStateOf(cookieFeedback?.reviewText ?: "") }
    // Saves the note once it has stopped changing for two seconds
    LaunchedEffect(note.value) {
        // Each edit changes the effect key and cancels the pending delay, so typing "ab" then
        // "abc" within two seconds saves only "abc"; the effect also runs once at first
        // composition and writes back the seeded text.
        delay(2000L)
        viewModel.setCookieReviewText(cookieId, note.value)
    }
    // When the loaded detail object changes, the note is replaced by the stored review text, which
    // also restarts the save timer above.
    LaunchedEffect(cookieFeedback?.fullDetail) {
        rating = cookieFeedback?.rating ?: 0
        note.value = cookieFeedback?.reviewText ?: ""
    }
    val cookieTitle = cookieFeedback?.cookieName ?: ""
    val featuredPartner: String? = cookieFeedback?.fullDetail?.cookiePribeRen?.featuredPartner
    val photoUrl = cookieName ?: cookieFeedback?.fullDetail?.cookiePribeRen?.aerialImage
    val partnerLogoUrl: String? = cookieFeedback?.fullDetail?.cookiePribeRen?.featuredPartnerLogo
    // Tracks the note field's focus and drives that field's border colour and height.
    val isSelected = remember { mutableStateOf(value = false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically // Ensures vertical alignment
            ) {
                // The photo fills a fixed 75dp square, and the 40dp partner logo is drawn over its
                // top-right corner.
                Column(modifier = Modifier.width(75.dp)) {
                    Box(contentAlignment = Alignment.TopStart) {
                        Image(
                            painter = rememberResizedImagePainter(photoUrl.orEmpty(), WidthBreakpoint.MEDIUM),
                            contentDescription = "Rating cookie",
                            modifier = Modifier.size(75.dp)
                        )
                        Image(
                            painter = rememberResizedImagePainter(partnerLogoUrl.orEmpty(), WidthBreakpoint.X_SMALL),
                            contentDescription = "Partner logo",
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .size(40.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
                // The weight gives the title column whatever row width is left after the 75dp
                // image and the 10dp gap.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = cookieTitle,
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.bodyLarge
                    )
                    if (featuredPartner != null) Text(
                        text = featuredPartner,
                        color = Color.getAccentColor(),
                        style = MaterialTheme.appTypography.bodySmall
                    )
                }
            }

            // Clicks only report the chosen value to the view model; this cell keeps no rating of
            // its own.
            StarRatingView(starSize = 38.dp, rating = rating, onStarClick = {
                viewModel.setCookieRating(cookieId, it)
            })
        }

        // The field appears once a star is set or text exists, so a typed note stays visible even
        // when the rating is 0.
        AnimatedVisibility(rating != 0 || note.value.isNotEmpty()) {
            MultilineInputTextField(
                modifier = Modifier.padding(top = 5.dp),
                text = note.value,
                label = if (!hasExistingReview) {
                    stringResource(R.string.write_a_note_format, 1)
                } else {
                    stringResource(R.string.write_a_note)
                },
                borderColor = if (isSelected.value) MaterialTheme.colors.primary else Color.Grey60,
                minHeight = if (!isSelected.value && note.value.isEmpty()) 42.dp else 100.dp,
                maxLength = 150,
                onValueChangeCallback = { note.value = it },
                onFocusChangedCallback = { isSelected.value = it }
            )
        }

        // Follow-up options show for ratings 1 to 4 only, so an unrated cookie or one rated 5
        // hides them; changing a rating from 3 to 5 shrinks the panel away.
        AnimatedVisibility(
            rating in 1..4,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.what_are_we_missing, cookieTitle),
                    color = MaterialTheme.colors.primary,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1
                )

                feedbackOptions.forEach { feedback ->
                    val selected = cookieFeedback?.selectedFeedback?.find { it.text == feedback.text }
                    FeedbackEmojiTextRow(
                        emoji = feedback.emoji,
                        text = feedback.text,
                        selected = selected != null,
                        multiSelect = true,
                        onClick = {
                            viewModel.toggleCookieResponse(cookieFeedback?.cookieId, feedback)
                        }
                    )
                }
            }
        }

        // Only cells passed needsBorder draw a divider under their content.
        if (needsBorder) Divider(modifier = Modifier.padding(top = 5.dp), color = Color.Grey10)
    }
}
