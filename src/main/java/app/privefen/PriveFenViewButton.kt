/*
 * Shows a shadowed, rounded button that switches a tour between list and map views. The label and
 * icon name the mode the user will switch to, not the current one. A tap reports the opposite mode
 * through changeView. The button keeps no state of its own, so the caller must pass the new mode
 * back as currentView before the label and icon change.
 */
package app.privefen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import privefen.screens.TourViewMode
import com.talsabex.R

@Composable
fun PriveFenViewButton(modifier: Modifier = Modifier, currentView: TourViewMode, changeView: (TourViewMode) -> Unit) {
    // This when has no else branch, so any new TourViewMode value must get a branch here before
    // the code compiles.
    val (label, iconId) = when (currentView) {
        TourViewMode.List -> stringResource(R.string.acf_cookie_map_switch_to_map) to R.drawable.ic_baseline_map_24
        TourViewMode.Map -> stringResource(R.string.acf_cookie_map_switch_to_list) to R.drawable.ic_baseline_list_24
    }

    // clickable comes before padding, so the whole padded area responds to taps. shadow comes
    // before background, so the shadow follows the medium shape.
    Row(
        modifier
            .shadow(8.dp, MaterialTheme.shapes.medium)
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            .clickable(onClick = {
                when (currentView) {
                    // For example, tapping while in List calls changeView(Map).
                    TourViewMode.List -> changeView(TourViewMode.Map)
                    TourViewMode.Map -> changeView(TourViewMode.List)
                }
            })
            .padding(horizontal = 25.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconId), "")
        Text(
            label,
            style = MaterialTheme.typography.button,
        )
    }
}
