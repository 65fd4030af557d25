/*
 * Draws a bordered, clickable field that shows either a placeholder or the chosen item's label,
 * icon and title, and opens a menu of items below it when tapped. The composable keeps three
 * pieces of local state: the current item, whether the menu is open, and the field's measured
 * width, which the menu copies so both line up. The current item is seeded from selectedItem only
 * on first composition, so later changes to that argument do not change what is shown; after that
 * it changes only when the user picks an entry. Each open, close or pick is reported through
 * onExpandStateChange, and a pick is also reported through onSelected.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.forms.DropDownIcon
import theme.appTypography
import theme.grey20

/**
 * Reusable Dropdown menu
 * @param placeholder            Input field placeholder text
 * @param label                  Input field label text
 * @param selectedItem           Default selected item on dropdown menu
 * @param items                  Items to be displayed on dropdown menu
 */
@Composable
fun DropdownMenuView(
    modifier: Modifier = Modifier,
    placeholder: String,
    label: String? = placeholder,
    selectedItem: FeatureKey?,
    items: List<FeatureKey>?,
    focusRequester: FocusRequester,
    enabled: Boolean = true,
    onExpandStateChange: (Boolean) -> Unit,
    onSelected: (FeatureKey) -> Unit
) {
    // Track the selected item and dropdown menu state.
    val (currentItem, setCurrentItem) = remember { mutableStateOf(selectedItem) }
    // Clicking the field toggles this, and dismissing the menu or picking an item clears it; each
    // change is passed to onExpandStateChange. The menu opens only while enabled is also true,
    // even if this flag is set.
    var expanded by remember { mutableStateOf(false) }

    // Holds the menu width; 150.dp applies only until the field's first layout reports its real
    // size.
    var width by remember {
        mutableStateOf(150.dp)
    }
    // Converts the pixel width from onGloballyPositioned into dp, for example 600 px at density
    // 2.0 becomes 300.dp.
    val density = LocalDensity.current
    // The outer Box lets the menu align to the top centre of the same area as the field.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Text field with border and icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (enabled) Color.i() else Color
                        .a()
                        .copy(alpha = 0.06f),
                    MaterialTheme.shapes.small
                )
                .border(
                    1.dp, Color.grey20,
                    MaterialTheme.shapes.small
                )
                .clip(MaterialTheme.shapes.small)
                .clickable(enabled = enabled) { expanded = !expanded; onExpandStateChange(expanded) }
                .focusRequester(focusRequester)
                .onGloballyPositioned { coordinates ->
                    // Measure the input field width so the dropdown menu can match it.
                    width = with(density) { coordinates.size.width.toDp() }
                }
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 8.dp)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Stacks the faded label 2.dp above the current value.
                Column(
                    verticalArrangement = Arrangement
                        .spacedBy(2.dp)
                ) {
                    // With no item chosen, the placeholder shows instead of the label, so the
                    // label appears only above an actual value.
                    if (currentItem != null) {
                        // The label defaults to the placeholder text, and passing null hides it.
                        if (label != null) {
                            Text(
                                text = label,
                                modifier = Modifier.alpha(0.6f),
                                style = MaterialTheme.appTypography.body2.copy(fontWeight = FontWeight.b()),
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            // Items without an icon show only their title.
                            currentItem.icon?.invoke()
                            // A single line with an ellipsis keeps long titles from making the
                            // field taller.
                            Text(
                                text = currentItem.title,
                                style = MaterialTheme.appTypography.body1,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    } else {
                        Text(
                            text = placeholder,
                            style = MaterialTheme.appTypography.body1,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.alpha(0.6f),
                        )
                    }
                }

                // Takes up all spare width so the arrow icon sits at the right edge.
                Spacer(modifier = Modifier.weight(1f))

                // Follows the raw expanded flag, not the enabled check that the menu also applies.
                DropDownIcon(expanded = expanded)
            }
        }

        // Dropdown menu to display the list of items.
        DropdownMenu(
            expanded = expanded && enabled,
            onDismissRequest = { expanded = false; onExpandStateChange(false) },
            modifier = Modifier
                .heightIn(0.dp, 260.dp)
                .width(width)
                .background(MaterialTheme.colors.surface, MaterialTheme.shapes.small)
                .align(Alignment.TopCenter)
        ) {
            // A null list leaves the menu empty. Picking an entry updates the shown item, reports
            // it through onSelected, then closes the menu and reports the close, in that order.
            items?.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        setCurrentItem(item)
                        onSelected(item)
                        expanded = false
                        onExpandStateChange(false)
                    },
                ) {
                    // Entries with an icon place it 6.dp before the title; the others show the
                    // title alone.
                    if (item.icon != null) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            item.icon.invoke()
                            Text(
                                text = item.title,
                            )
                        }
                    } else {
                        Text(
                            text = item.title,
                        )
                    }
                }
            }
        }
    }
}
