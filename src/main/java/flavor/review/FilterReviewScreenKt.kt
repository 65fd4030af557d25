/*
 * Renders a review sort-and-filter panel with a header, four sort rows and five star-rating
 * buttons, and keeps no state of its own. The caller passes the current selection as one
 * FilterReviewEvent and gets every tap back through onResponse. The highlight only moves when the
 * caller passes the emitted event back in. Because one event holds either a sort or a rating
 * index, at most one sort row or one rating button looks selected at a time, never both.
 */
package flavor.review

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.talsabex.R
import com.customer.type.ReviewSort
import components.CustomCheckbox
import voucher.screen.headerStyle
import modifiers.noRippleClickable
import theme.appTypography
import theme.checkboxBorder
import theme.Grey10

/**
 * sortFilterReview is only passed on to each button for its selected check, and onClose fires only
 * from the trailing icon in the header.
 */
@Composable
fun FilterReviewScreen(
    sortFilterReview: FilterReviewEvent,
    onClose: () -> Unit,
    onResponse: (FilterReviewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, bottom = 100.dp),
    ) {
        Row(
            modifier = Modifier
                .headerStyle()
                .background(MaterialTheme.colors.surface)
                .padding(horizontal = 15.dp, vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close),
                contentDescription = "",
                tint = MaterialTheme.colors.onSecondary,
            )

            Text(
                text = stringResource(id = R.string.txt_filter_sort),
                style = MaterialTheme.appTypography.h6,
                color = MaterialTheme.colors.onSecondary,
                textAlign = TextAlign.Left,
                modifier = Modifier
                    .weight(1F)
                    .padding(start = 15.dp),
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_highlight_off),
                contentDescription = stringResource(id = R.string.x_button_cont_desc),
                tint = MaterialTheme.colors.onSecondary,
                modifier = Modifier.clickable { onClose() },
            )
        }

        // The order of these calls sets the on-screen order of the sorts. SortButton maps each
        // enum value to its label, so a new ReviewSort row also needs a case there.
        Column {
            SortButton(
                sortFilterReview = sortFilterReview,
                sort = ReviewSort.RATINGS_AND_VOTES_DESC,
                onResponse = onResponse,
            )
            Divider()

            SortButton(
                sortFilterReview = sortFilterReview,
                sort = ReviewSort.RATINGS_AND_VOTES_ASC,
                onResponse = onResponse,
            )
            Divider()

            SortButton(
                sortFilterReview = sortFilterReview,
                sort = ReviewSort.CREATED_AT_DESC,
                onResponse = onResponse,
            )
            Divider()

            SortButton(
                sortFilterReview = sortFilterReview,
                sort = ReviewSort.CREATED_AT_ASC,
                onResponse = onResponse,
            )
            Divider()
        }

        // Star rating filters, one to five
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
        ) {
            // The indices are the literals 1 to 5; FilterButton does no range check, so any Int
            // would be drawn and emitted as given.
            FilterButton(
                sortFilterReview = sortFilterReview,
                index = 1,
                onResponse = onResponse,
            )

            FilterButton(
                sortFilterReview = sortFilterReview,
                index = 2,
                onResponse = onResponse,
            )

            FilterButton(
                sortFilterReview = sortFilterReview,
                index = 3,
                onResponse = onResponse,
            )

            FilterButton(
                sortFilterReview = sortFilterReview,
                index = 4,
                onResponse = onResponse,
            )

            FilterButton(
                sortFilterReview = sortFilterReview,
                index = 5,
                onResponse = onResponse,
            )
        }
    }
}

/**
 * Draws one sort row whose label comes from the enum and whose checkbox is ticked when the current
 * event is SortSelected with the same sort.
 */
@Composable
private fun SortButton(
    sortFilterReview: FilterReviewEvent,
    sort: ReviewSort,
    onResponse: (FilterReviewEvent) -> Unit,
) {
    // RATINGS_AND_VOTES_DESC, and any value not listed here, falls through to the high-to-low
    // label.
    val sortName = when (sort) {
        ReviewSort.RATINGS_AND_VOTES_ASC -> R.string.txt_reviews_sort_low_to_high
        ReviewSort.CREATED_AT_DESC -> R.string.txt_reviews_sort_new_to_old
        ReviewSort.CREATED_AT_ASC -> R.string.txt_reviews_sort_old_to_new
        else -> R.string.txt_reviews_sort_high_to_low
    }

    // A tap anywhere on the row emits SortSelected(sort) even when that sort is already selected,
    // so the caller can get repeated identical events.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .noRippleClickable { onResponse(FilterReviewEvent.SortSelected(sort)) },
    ) {
        Text(
            text = stringResource(id = sortName),
            style = MaterialTheme.appTypography.body1,
            modifier = Modifier.weight(1F),
        )

        // The safe cast gives null for an IndexSelected event, and null never equals a sort, so
        // every box is clear while a rating is chosen. With SortSelected(CREATED_AT_DESC), only
        // that row is ticked. onCheckedChange ignores the new boolean and emits the same event as
        // a row tap.
        CustomCheckbox(
            modifier = Modifier
                .size(22.dp)
                .border(1.dp, Color.checkboxBorder, RoundedCornerShape(4.dp)),
            checked = (sortFilterReview as? FilterReviewEvent.SortSelected)?.sort == sort,
            onCheckedChange = { onResponse(FilterReviewEvent.SortSelected(sort)) },
        )
    }
}

/**
 * Draws one rating button showing its index next to a star, and marks selection by background
 * colour rather than a checkbox.
 */
@Composable
private fun FilterButton(
    sortFilterReview: FilterReviewEvent,
    index: Int,
    onResponse: (FilterReviewEvent) -> Unit,
) {
    // The fill is surface when the current event is IndexSelected with this index and onBackground
    // otherwise. For example, IndexSelected(3) fills only button 3, and any SortSelected leaves
    // all five on onBackground.
    Row(
        modifier = Modifier
            .width(65.dp)
            .height(42.dp)
            .background(
                if ((sortFilterReview as? FilterReviewEvent.IndexSelected)?.index == index) MaterialTheme.colors.surface else MaterialTheme.colors.onBackground,
                RoundedCornerShape(10.dp),
            )
            .border(1.dp, Color.Grey10, RoundedCornerShape(10.dp))
            .noRippleClickable { onResponse(FilterReviewEvent.IndexSelected(index)) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = index.toString(),
            style = MaterialTheme.appTypography.body2,
        )

        // The star's content description is null, so it is treated as decorative and only the
        // number text describes the button.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_star),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
        )
    }
}
