/*
 * Draws a rounded, bordered strip of three stat cells for reviews, favorites and tasted flavors.
 * Each cell shows an icon, a count and a label. PersonalFlavorsStatsView reads the three lists and
 * the selected tab from LiveData on ReviewsViewModel. It passes each cell its list size and
 * whether that cell's tab is the selected one. The selection is kept in the view model, not here:
 * a tap calls setSelectedStat, and the highlight moves only after selectedStat emits the new tab
 * and the strip recomposes.
 */
package priberen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.formatCompactNumber
import theme.appTypography
import theme.borderColor

@Composable
fun PersonalFlavorsStatsView(
    modifier: Modifier = Modifier,
    viewModel: ReviewsViewModel
) {
    // Each list starts as an empty list until its LiveData emits, so all three counts show 0 on
    // the first composition.
    val reviewFlavors by viewModel.reviewFlavors.observeAsState(emptyList())
    val favoriteFlavors by viewModel.favorites.observeAsState(emptyList())
    val previouslyTastedFlavors by viewModel.purchased.observeAsState(emptyList())
    // No initial value is given, so selectedTab is null until the view model emits one, and no
    // cell is highlighted until then.
    val selectedTab by viewModel.selectedStat.observeAsState()

    Row(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth().background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(10.dp)
            )
            .border(
                1.dp,
                color = Color.borderColor,
                shape = RoundedCornerShape(10.dp)
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three cells have the same weight of 1f, so the row's width is split into equal
        // thirds.
        PersonalFlavorStatView(
            modifier = Modifier.weight(1f),
            type = PribeRenTab.REVIEWS,
            count = reviewFlavors.size,
            isSelected = selectedTab == PribeRenTab.REVIEWS,
            onClick = { viewModel.setSelectedStat(PribeRenTab.REVIEWS) }
        )
        PersonalFlavorStatView(
            modifier = Modifier.weight(1f),
            type = PribeRenTab.FAVORITES,
            count = favoriteFlavors.size,
            isSelected = selectedTab == PribeRenTab.FAVORITES,
            onClick = { viewModel.setSelectedStat(PribeRenTab.FAVORITES) }
        )
        // The TASTED count comes from the purchased LiveData, not from a separate tasted list.
        PersonalFlavorStatView(
            modifier = Modifier.weight(1f),
            type = PribeRenTab.TASTED,
            count = previouslyTastedFlavors.size,
            isSelected = selectedTab == PribeRenTab.TASTED,
            onClick = { viewModel.setSelectedStat(PribeRenTab.TASTED) }
        )
    }
}

@Composable
fun PersonalFlavorStatView(
    modifier: Modifier = Modifier,
    type: PribeRenTab,
    count: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Use remember to remember the clickable interaction source
    val interactionSource = remember { MutableInteractionSource() }

    // Calculate the background color based on selection state
    val backgroundColor = if (isSelected) {
        // Primary at 60% alpha lets the surface colour show through the highlight.
        MaterialTheme.colorScheme.primary.copy(alpha = .6f)
    } else {
        MaterialTheme.colorScheme.surface
    }

    // Modifier order sets the layout. The first 4dp padding lies outside both the tap target and
    // the highlight, which leaves a gap between cells. The last padding lies inside the highlight,
    // around the content. The null indication means a tap draws no ripple, so the background
    // change is the only feedback.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp)
            .selectable(isSelected, interactionSource, null, onClick = onClick)
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            // Color.Unspecified keeps the drawable's own colours. With contentDescription set to
            // null, accessibility services skip the icon and read only the two texts.
            Icon(
                modifier = Modifier.size(20.dp).align(Alignment.CenterVertically),
                painter = painterResource(type.icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // If formatCompactNumber returns null, the count is shown as "0".
            Text(
                text = count.formatCompactNumber() ?: "0",
                style = MaterialTheme.appTypography.titleMedium,
                textAlign = TextAlign.Center
            )
        }
        // The label is looked up from the tab's displayName string resource.
        Text(
            text = stringResource(type.displayName),
            style = MaterialTheme.appTypography.bodySmall.copy(fontWeight = FontWeight.Medium),
            textAlign = TextAlign.Center,
        )
    }
}
