/*
 * Draws a rounded, bordered, tappable pill that shows a localized label for the current review
 * filter or sort choice, followed by a filter icon. The label's string resource comes from the
 * SortFilterReview variant: Filter gives a star-count label and Sort gives an ordering label. A
 * tap anywhere in the pill calls onClick, and the caller decides what changes.
 */
package com.talsabex.compose.cookie_review.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.talsabex.R
import com.talsabex.compose.cookie_review.SortFilterReview
import com.talsabex.compose.theme.AndrewAlternativeGray
import com.customer.type.ReviewSort

@Composable
fun SortingComponentView(
    modifier: Modifier = Modifier,
    sortFilterReview: SortFilterReview,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(35.dp)
    // This when has no else branch, so Filter and Sort must cover every SortFilterReview case or
    // the code will not compile.
    @StringRes val textResource = when(sortFilterReview) {
        is SortFilterReview.Filter -> {
            // Any filter value outside 1–4, including 0, negatives or 7, falls through to the
            // 5-star label.
            when(sortFilterReview.filter) {
                1 -> R.string.cookie_review_sort_1_star
                2 -> R.string.cookie_review_sort_2_star
                3 -> R.string.cookie_review_sort_3_star
                4 -> R.string.cookie_review_sort_4_star
                else -> R.string.cookie_review_sort_5_star
            }
        }
        is SortFilterReview.Sort -> {
            // Every ReviewSort value other than the three named ones falls through to the
            // high-to-low label.
            when(sortFilterReview.sort) {
                ReviewSort.CREATED_AT_DESC -> R.string.cookie_review_sort_bar_latest
                ReviewSort.CREATED_AT_ASC -> R.string.cookie_review_sort_bar_oldest
                ReviewSort.VOTES_ASC -> R.string.cookie_review_sort_bar_low_high
                else -> R.string.cookie_review_sort_bar_high_low
            }
        }
    }
    // Clipping comes before clickable, so the touch ripple stays inside the rounded shape. Padding
    // comes after clickable, so the padded area also responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .background(MaterialTheme.colors.background, shape)
            .border(0.5.dp, Color.AndrewAlternativeGray, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        // weight(1f) makes the text take the width left over, which pushes the icon to the end of
        // the row.
        Text(
            text = stringResource(textResource),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Start
        )
        Icon(
            painter = painterResource(R.drawable.ic_filter),
            contentDescription = stringResource(R.string.content_desc_filter)
        )
    }
}
