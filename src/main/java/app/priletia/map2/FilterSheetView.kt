/*
 * Renders a filter sheet with a header row (icon, title, close button) and one labelled switch per
 * filter option. The incoming map is copied once into remembered snapshot state. Each switch
 * toggle updates that local copy, which recomposes the row, and then reports the option and its
 * new value through onFilter. The caller's map is read only on first composition, so later changes
 * to it do not appear in the sheet.
 */
package app.priletia.map2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.priletia.map.FilterOption
import com.talsabex.R
import theme.brandPink
import theme.Grey10
import theme.appTypography

abstract class FilterSheetView() {

    companion object {
        @Composable
        fun filterSheet(map: Map<FilterOption, Boolean>?, onClose: () -> Unit, onFilter: (filterOption: FilterOption, isSelected: Boolean) -> Unit) {
            // A null map gives an empty state map, so only the header shows. Because remember has
            // no keys, a different map passed on recomposition is ignored. The spread turns the
            // map's pairs into the vararg that the state map takes.
            val filters = remember { mutableStateMapOf(*(map?.toList()?.toTypedArray() ?: arrayOf())) }

            Column(
                modifier = Modifier
                    .padding(bottom = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painter = painterResource(id = R.drawable.filter), "Filter")
                    // Weight 1 lets the title take the row's remaining width, which pushes the
                    // close button to the far end.
                    Text(
                        text = "Filter",
                        style = MaterialTheme.appTypography.titleLarge,
                        modifier = Modifier.weight(
                            weight = 1f
                        )
                    )
                    // The close button draws the shared close icon from FilterSheetLambdas and
                    // only forwards the tap to onClose; the sheet does not hide itself.
                    IconButton(
                        content = FilterSheetLambdas.iconContent,
                        onClick = onClose
                    )
                }
                Column(
                    modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each entry becomes a labelled switch followed by a divider, with the label
                    // taken from the option's string resource.
                    filters.forEach { filter ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                modifier = Modifier.padding(bottom = 10.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(id = filter.key.getResourceString()),
                                    style = MaterialTheme.appTypography.bodyLarge,
                                    modifier = Modifier.weight(
                                        weight = 1f
                                    )
                                )
                                // Toggling writes the new value into the local state before
                                // notifying the caller, so the switch flips even if onFilter does
                                // nothing. For example, turning on TODAY_ONLY stores true and then
                                // calls onFilter(TODAY_ONLY, true).
                                Switch(
                                    checked = filter.value,
                                    onCheckedChange = { newValue ->
                                        filters.set(filter.key, newValue)
                                        onFilter(filter.key, newValue)
                                    }, colors = SwitchDefaults.colors(
                                        checkedThumbColor = Color.White,
                                        checkedTrackColor = Color.brandPink
                                    )
                                )
                            }
                            Divider(color = Color.Grey10)
                        }
                    }
                }
            }
        }
    }
}
