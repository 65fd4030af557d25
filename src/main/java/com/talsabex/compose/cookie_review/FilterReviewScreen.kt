/*
 * Draws a screen where the user picks one review sort order or one star-rating filter, with the
 * current choice highlighted. FilterReviewScreen lays out a header, an icon and a title, then four
 * SortButtons in two rows and five FilterButtons in a column. All buttons share the same
 * sortFilterReview and onResponse. Each button compares the passed selection with its own value to
 * choose a filled or an outlined style, and on click builds a new SortFilterReview.Sort or Filter
 * and passes it to onResponse. The screen keeps no state, so the highlight changes only when the
 * caller recomposes it with the new selection.
 */
package com.talsabex.compose.cookie_review

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutline
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.theme.AndrewLightGray
import com.customer.type.ReviewSort

@Composable
fun FilterReviewScreen(
    sortFilterReview: SortFilterReview,
    onBack: () -> Unit,
    onResponse: (SortFilterReview) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The back action calls onBack alone and reports no selection, so leaving this way sends
        // nothing through onResponse.
        Header(onBackClicked = onBack)
        Image(painter = painterResource(id = R.drawable.ic_filter_icon_pink), contentDescription = null)
        Text(
            text = stringResource(id = R.string.cookie_review_sort_title),
            style = MaterialTheme.typography.h4
        )
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp)
            ) {
                // Each button in the row gets weight 0.5f, so the two split the row width equally
                // after the 8dp gap.
                SortButton(
                    modifier = Modifier.weight(0.5f),
                    sortFilterReview = sortFilterReview,
                    sort = ReviewSort.RATINGS_AND_VOTES_DESC,
                    onClick = onResponse
                )
                SortButton(
                    modifier = Modifier.weight(0.5f),
                    sortFilterReview = sortFilterReview,
                    sort = ReviewSort.RATINGS_AND_VOTES_ASC,
                    onClick = onResponse
                )
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp)
            ) {
                SortButton(
                    modifier = Modifier.weight(0.5f),
                    sortFilterReview = sortFilterReview,
                    sort = ReviewSort.CREATED_AT_DESC,
                    onClick = onResponse
                )
                SortButton(
                    modifier = Modifier.weight(0.5f),
                    sortFilterReview = sortFilterReview,
                    sort = ReviewSort.CREATED_AT_ASC,
                    onClick = onResponse
                )
            }
            // This divider separates the sort choices above from the star filters below.
            Divider(
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .background(Color.AndrewLightGray),
                thickness = 0.5.dp
            )
            Column(
                modifier = Modifier.padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Filters are listed from 5 stars down to 1, so the highest rating sits at the
                // top.
                FilterButton(sortFilterReview = sortFilterReview, reviewFilter = 5, onClick = onResponse)
                FilterButton(sortFilterReview = sortFilterReview, reviewFilter = 4, onClick = onResponse)
                FilterButton(sortFilterReview = sortFilterReview, reviewFilter = 3, onClick = onResponse)
                FilterButton(sortFilterReview = sortFilterReview, reviewFilter = 2, onClick = onResponse)
                FilterButton(sortFilterReview = sortFilterReview, reviewFilter = 1, onClick = onResponse)
            }
        }
    }
}

@Composable
private fun SortButton(
    modifier: Modifier = Modifier,
    sortFilterReview: SortFilterReview,
    sort: ReviewSort,
    onClick: (SortFilterReview) -> Unit
) {
    // The else branch labels RATINGS_AND_VOTES_DESC and any other ReviewSort value not named above
    // as high-to-low.
    val textStringId = when(sort) {
        ReviewSort.CREATED_AT_ASC -> R.string.cookie_review_sort_oldest
        ReviewSort.CREATED_AT_DESC -> R.string.cookie_review_sort_latest
        ReviewSort.RATINGS_AND_VOTES_ASC -> R.string.cookie_review_sort_low_high
        else -> R.string.cookie_review_sort_high_low
    }
    val text = stringResource(id = textStringId)
    // The safe cast gives null when the selection is not a Sort, so a Filter selection leaves
    // every sort button outlined; Sort(CREATED_AT_ASC) fills only the oldest-first button.
    if ((sortFilterReview as? SortFilterReview.Sort)?.sort == sort) {
        PrimaryButton(
            text = text,
            modifier = modifier,
            onClick = { onClick(SortFilterReview.Sort(sort)) }
        )
    } else {
        SecondaryButtonWithOutline(
            text = text,
            modifier = modifier,
            textColor = MaterialTheme.colors.primary,
            onClick = { onClick(SortFilterReview.Sort(sort)) }
        )
    }
}

@Composable
private fun FilterButton(
    modifier: Modifier = Modifier,
    sortFilterReview: SortFilterReview,
    reviewFilter: Int,
    onClick: (SortFilterReview) -> Unit
) {
    // Besides 5, the else branch also catches any number outside 1 to 4, such as 0 or 6, and
    // labels it as the 5-star filter.
    val textStringId = when (reviewFilter) {
        4 -> R.string.cookie_review_sort_4_star
        3 -> R.string.cookie_review_sort_3_star
        2 -> R.string.cookie_review_sort_2_star
        1 -> R.string.cookie_review_sort_1_star
        else -> R.string.cookie_review_sort_5_star
    }

    val text = stringResource(textStringId)
    // -1 stands in for "no star filter selected"
    if (((sortFilterReview as? SortFilterReview.Filter)?.filter ?: -1) == reviewFilter) {
        PrimaryButton(
            text = text,
            modifier = modifier,
            onClick = { onClick(SortFilterReview.Filter(reviewFilter))}
        )
    } else {
        SecondaryButtonWithOutline(
            text = text,
            modifier = modifier,
            textColor = MaterialTheme.colors.primary,
            onClick = { onClick(SortFilterReview.Filter(reviewFilter))}
        )
    }
}
