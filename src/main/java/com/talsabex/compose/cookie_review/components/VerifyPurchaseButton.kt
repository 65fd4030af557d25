/*
 * Draws a review's purchase-verification badge in one of three states, chosen from two flags. A
 * verified review shows a checkmark with a label to every viewer. The author's own unverified
 * review shows a tappable pill that calls verify. Anyone else's unverified review draws nothing.
 */
package com.talsabex.compose.cookie_review.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack

/**
 * The verify callback is supplied by the caller; this composable only decides when a tap may reach
 * it.
 */
@Composable
fun VerifyPurchaseButton(
    isVerified: Boolean,
    isMyReview: Boolean,
    verify: () -> Unit,
) {

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.clickableNoFeedBack(isMyReview && !isVerified) {
            verify()
        }
    ) {
        // Both flags false leaves the Box with no children, so nothing is drawn for other people's
        // unverified reviews.
        if (!isVerified) {
            if (isMyReview) {
                // The pill uses primary-colored, 20dp-rounded corners with 12dp/4dp padding, so it
                // reads as a button.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .background(
                            MaterialTheme.colors.primary,
                            RoundedCornerShape(20.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                ) {
                    Text(
                        stringResource(R.string.cookie_review_unverified),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.caption,
                    )
                    // The 18dp chevron sits beside the caption text and hints that tapping leads
                    // somewhere.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = stringResource(R.string.content_desc_image),
                        tint = MaterialTheme.colors.onPrimary,
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        } else {
            // The verified branch ignores isMyReview, so authors and other viewers see the same
            // badge.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.padding(end = 4.dp),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkmark_circle_icon),
                    contentDescription = stringResource(R.string.content_desc_image),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(12.dp)
                )

                // The 8dp vertical padding sets this row's height, since the 12dp checkmark is
                // shorter than it.
                Text(
                    stringResource(R.string.cookie_review_verified),
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}
