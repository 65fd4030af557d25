/*
 * Renders a review editor for one item: a star row and, once a star value is shown, a multiline
 * text field headed by the reviewer name and date, with skip and submit buttons. Two integer
 * states are kept. rating receives each tap from the star row, while stars is the value that is
 * displayed, submitted and used to reveal the form. stars only catches up with rating inside the
 * AuthRequired callback. The text is held locally and returned with stars through
 * newCookieResponse on submit.
 */
package dalverix

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.AuthRequired
import app.forms.MultilineTextField
import app.lineitem.StarRatingView
import app.review.ReviewState
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import com.customer.fragment.ReviewItem
import com.talsabex.R
import com.talsabex.util.extensions.formatCreatedAt
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.compose.cookie_review.cookie_review_item.SharedTransitionKey
import theme.appTypography
import theme.Grey60

@Composable
fun InitialPribeRenView(
    viewModel: CookieReviewViewModel,
    item: ReviewItem?,
    verifiedPurchase: Boolean,
    cookieId: String?,
    newCookieResponse: (ReviewState) -> Unit,
) {
    // Initialize with default values
    var rating by remember { mutableIntStateOf(item?.rating ?: 0) }
    // Both states start from the same value, so rating and stars are equal on first composition.
    // For example, an existing rating of 4 gives rating 4 and stars 4, and a null item gives 0 and
    // 0.
    var stars by remember { mutableIntStateOf(item?.rating ?: rating) }
    var text by remember { mutableStateOf(item?.reviewText ?: "") }

    // The condition passed here becomes true as soon as a tap moves rating away from stars. Either
    // branch of the callback copies rating into stars, so a tap from 4 to 2 shows 2 only after
    // this callback runs.
    AuthRequired(rating != stars) {
        if (it) {
            // On a true result the copy waits until the view model's refresh completes, so the
            // displayed stars stay at the old value until then.
            viewModel.refresh {
                stars = rating
            }
        } else {
            stars = rating
        }
    }

    SharedElement(SharedTransitionKey.CONTAINER, SharedTransitionKey.REVIEW_ITEM_LIST) {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // These prompt lines appear only when there is no existing review. In that case stars
            // starts at 0, so the form below stays hidden.
            if (item == null) {
                Text(
                    stringResource(R.string.review_empty),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.appTypography.bodyLarge.copy(textAlign = TextAlign.Center),
                )
                Text(
                    stringResource(R.string.review_prompt),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    style = MaterialTheme.appTypography.bodyMedium.copy(textAlign = TextAlign.Center),
                )
            }

            SharedElement(SharedTransitionKey.STAR_REVIEW, SharedTransitionKey.REVIEW_ITEM_LIST) {
                // The row shows stars, not rating, and a tap only writes rating, so the displayed
                // value changes only through the AuthRequired path above. The row is enabled only
                // while stars is above zero.
                StarRatingView(
                    rating = stars,
                    starSize = 45.dp,
                    starColor = viewModel.starColor(),
                    isEnabled = stars > 0,
                    onRatingChange = { onValueChange: Int ->
                        rating = onValueChange
                    },
                )
            }

            // The editor and buttons are shown only while stars is positive. They expand from and
            // collapse toward the top edge as stars crosses zero.
            AnimatedVisibility(
                visible = stars > 0,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The text field is bound to the local text state, so each edit recomposes
                    // with the new string. The leading slot is used as a header showing the
                    // reviewer name and creation date rather than as an icon.
                    MultilineTextField(
                        modifier = Modifier.background(MaterialTheme.colors.surface),
                        text = text,
                        placeholder = stringResource(R.string.review_text_placeholder),
                        minHeight = 200.dp,
                        leadingIcon = {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 15.dp),
                            ) {
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    SharedElement(SharedTransitionKey.CUSTOMER_NAME, SharedTransitionKey.REVIEW_EDIT) {
                                        Text(
                                            item?.customerName.orEmpty(),
                                            style = MaterialTheme.appTypography.titleMedium,
                                        )
                                    }
                                    // The weighted spacer takes the free width, pushing the date
                                    // to the end of the row after the name.
                                    Spacer(Modifier.weight(1f))
                                    Text(
                                        item.formatCreatedAt(),
                                        modifier = Modifier.fillMaxWidth(),
                                        style = MaterialTheme.appTypography.bodySmall.copy(
                                            color = Color.Grey60,
                                            textAlign = TextAlign.End,
                                        ),
                                    )
                                }
                            }
                        },
                        trailingIcon = null,
                        onValueChange = { s: String -> text = s },
                    )

                    // The name above and this button row share the REVIEW_EDIT key. The container
                    // and the star row use REVIEW_ITEM_LIST instead.
                    SharedElement(SharedTransitionKey.BUTTONS, SharedTransitionKey.REVIEW_EDIT) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(15.dp),
                        ) {
                            SecondaryButtonWithOutline(
                                stringResource(R.string.review_skip),
                                Modifier.weight(1f),
                                onClick = {
                                    if (item == null) {
                                        // With no existing review, skipping resets only rating.
                                        // That makes rating differ from stars again whenever stars
                                        // is nonzero.
                                        rating = 0
                                    } else {
                                        // With an existing review, skip does not change local
                                        // state. It sends a submit event to the view model's
                                        // uiState.
                                        viewModel.uiState.submit(ReviewEvent.SubmitEvent)
                                    }
                                },
                            )
                            // Submit reports stars, the displayed value, not rating. A pending tap
                            // that has not yet been copied into stars is therefore not included,
                            // and the text is sent exactly as typed.
                            PrimaryButton(
                                stringResource(R.string.review_submit),
                                modifier = Modifier.weight(1f),
                                onClick = {
                                    newCookieResponse(
                                        ReviewState.Loaded(
                                            stars,
                                            text
                                        )
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
