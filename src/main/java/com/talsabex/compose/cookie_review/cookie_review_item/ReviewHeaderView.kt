/*
 * Builds the header above a review list: a title row and a review-count line, both emitted inside
 * one column only when a review total or a review item is present. The total comes from a nested
 * stats object on details; when neither value exists, the column stays empty.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.talsabex.util.extensions.prettyCount
import com.customer.CookieReviewDetails
import com.customer.fragment.ReviewItem

@Composable
fun ReviewHeader(
    modifier: Modifier = Modifier,
    details: CookieReviewDetails.CookieDetails?,
    item: ReviewItem?,
) {
    // Each link in this chain may be null, so a missing link anywhere leaves the total null.
    val reviewCount = details?.cookiePribeRen?.stats?.totalReviews

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (reviewCount != null || item != null) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = "All Reviews",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h3,
                )
            }
            Text(
                buildString {
                    // When prettyCount yields null, 1 is appended instead, so a present item with
                    // no total reads "1 Reviews".
                    append(
                        reviewCount.prettyCount() ?: 1,
                    )
                    append(" Reviews")
                },
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}
