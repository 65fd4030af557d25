/*
 * Renders a sort-order picker: a header row with a title and a close button, then one selectable
 * row per FeedSortOrder entry. The current choice is read from the view model's sortOrder
 * LiveData, observed as Compose state. Tapping a row calls viewModel.sortBy, and the check mark
 * moves only after sortOrder emits the new value. Selecting a row does not close the picker; only
 * the close button calls onDismiss.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import priberen.ReviewsViewModel
import theme.appTypography
import theme.Grey10
import theme.Grey20

/**
 * Stateless option row: the caller supplies whether it is selected, and the whole padded row is
 * the click target through clickableNoFeedBack.
 */
@Composable
fun PribeRenFilterItemView(title: String, selected: Boolean, onSelected: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp)
            .clickableNoFeedBack(onClick = onSelected),
    ) {
        // Weight 1f lets the title take all remaining width, which pushes the indicator to the end
        // edge.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = MaterialTheme.appTypography.textStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        // Both branches are 20dp, so the row keeps its size and alignment when the selection
        // changes.
        if (selected) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(landmarks.commonshared.R.drawable.check_circle_filled),
                contentDescription = null,
            )
        } else {
            // Empty circle outline for an unselected option
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .border(1.dp, Color.Grey20, CircleShape),
            )
        }
    }
}

@Composable
fun PribeRenFilterView(viewModel: ReviewsViewModel, onDismiss: () -> Unit) {
    // With no initial value, this is null until the LiveData holds a value, and during that time
    // no row shows as selected.
    val currentFilter by viewModel.sortOrder.observeAsState()
    Column(
        modifier = Modifier.padding(
            bottom = 15.dp,
        ),
    ) {
        // Fixed-height 55dp header on the theme's primary colour, with its children centred
        // vertically.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.primary)
                .fillMaxWidth()
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(landmarks.commonshared.R.drawable.board_icon),
                contentDescription = stringResource(landmarks.commonshared.R.string.cd_close),
                modifier = Modifier.padding(
                    start = 15.dp,
                ),
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 10.dp,
                    ),
                text = stringResource(landmarks.commonshared.R.string.sort_by),
                style = MaterialTheme.appTypography.headerStyle,
            )
            // This only invokes the caller's onDismiss; hiding the picker is left to the caller.
            IconButton(
                modifier = Modifier.padding(
                    end = 15.dp,
                ),
                onClick = onDismiss,
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // Rows follow the enum's declaration order, and each title comes from the entry's string
        // resource id. A row is marked selected by equality with currentFilter.
        FeedSortOrder.entries.forEach { sortOrder ->
            PribeRenFilterItemView(
                title = stringResource(sortOrder.title),
                selected = sortOrder == currentFilter,
                onSelected = { viewModel.sortBy(sortOrder) },
            )
            // A divider is drawn after every row, including the last one.
            Divider(
                modifier = Modifier.padding(
                    start = 15.dp,
                    end = 15.dp,
                ),
                color = Color.Grey10,
            )
        }
    }
}
