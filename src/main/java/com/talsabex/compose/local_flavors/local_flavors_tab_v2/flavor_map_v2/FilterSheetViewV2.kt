/*
 * Renders the filter sheet for the flavor map: a header row with a filter icon, a title and a
 * close button, then one row for each entry of the view model's activeFilters map. Each map key
 * supplies the row's text resources and whether it uses a switch or a tap-to-select circle. Each
 * map value is whether that filter is enabled. The sheet keeps no state of its own: taps go to
 * setFilterEnabled, and rows change only when the LiveData emits a new map.
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.dp
import app.forms.PrimarySwitch
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.R
import theme.ButterscotchCream
import theme.Grey10
import theme.Grey20

@Composable
@Suppress("kotlin:S3776")
fun FilterSheetViewV2(
    viewModel: FlavorMapViewModel,
    onClose: () -> Unit
) {
    // With no initial value, this is null until the LiveData has emitted, so only the header shows
    // until then.
    val activeFilters by viewModel.activeFilters.observeAsState()

    Column(modifier = Modifier.padding(bottom = 100.dp)) {
        Row(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.background,
                )
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.filter_for_list),
                contentDescription = stringResource(id = R.string.filters)
            )
            // weight(1F) gives the title all leftover width, which pushes the close button to the
            // row's end.
            Text(
                text = stringResource(id = R.string.filters),
                modifier = Modifier.weight(1F),
                style = MaterialTheme.typography.body1
            )

            // Closing only calls onClose and does not change any filter.
            IconButton(onClick = onClose) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Entries render in the map's iteration order. An empty or null map leaves just the
            // header.
            activeFilters?.entries?.forEach { filter ->
                Column {
                    Row(
                        modifier = Modifier.padding(15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text column takes the remaining width, so the switch or circle stays
                        // at the right edge with a 15dp gap.
                        Column(
                            modifier = Modifier
                                .weight(1F)
                                .padding(end = 15.dp)
                        ) {
                            Text(
                                text = stringResource(id = filter.key.resourceString),
                                style = MaterialTheme.typography.body1
                            )

                            // description is a nullable resource id, and when it is null the
                            // second line is omitted.
                            filter.key.description?.let { description ->
                                Text(
                                    text = stringResource(id = description),
                                    style = MaterialTheme.typography.body2.copy(color = Color.ButterscotchCream)
                                )
                            }
                        }

                        // The key's toggle flag chooses the control: a switch when true, a
                        // tappable selection circle when false.
                        if (filter.key.toggle) {
                            // The checked state comes from the map value, so the switch moves only
                            // after the view model publishes an updated map.
                            PrimarySwitch(
                                checked = filter.value,
                                modifier = Modifier
                                    .height(28.dp)
                                    .width(50.dp),
                                onCheckedChange = { viewModel.setFilterEnabled(filter.key, it) }
                            )
                        } else {
                            Box(
                                modifier = Modifier.clickableNoFeedBack {
                                    // This inverts the value read in this composition. For
                                    // example, a value of false calls setFilterEnabled(key, true).
                                    viewModel.setFilterEnabled(filter.key, !filter.value)
                                },
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // The selected image and the empty outlined circle are both 24dp,
                                // so the row does not shift when the state changes.
                                if (filter.value) {
                                    Image(
                                        painter = painterResource(id = R.drawable.selected),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp)
                                    )
                                } else {
                                    Box(
                                        modifier = Modifier
                                            .size(24.dp)
                                            .border(
                                                width = 1.dp,
                                                color = Color.Grey20,
                                                shape = CircleShape
                                            )
                                    )
                                }
                            }
                        }
                    }

                    // Every filter row, including the last, is followed by a divider.
                    Divider(
                        color = Color.Grey10
                    )
                }
            }
        }
    }
}
