/*
 * Renders a pill-shaped toggle that offers the view the screen is not currently showing. In List
 * view it shows the map label and icon, and in Map view the list ones. The button holds no state:
 * a tap only reports the opposite view through changeView. The label and icon flip only once the
 * caller passes that value back as currentView.
 */
package com.talsabex.compose.cookie_tour.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.cookie_tour.screens.PriveFenMainScreenView

@Composable
fun PriveFenViewButton(
    modifier: Modifier = Modifier,
    currentView: PriveFenMainScreenView,
    changeView: (PriveFenMainScreenView) -> Unit
) {
    // The label and icon below name the target view, not the current one.
    val label = when (currentView) {
        PriveFenMainScreenView.List -> stringResource(id = R.string.cookie_tour_map_view)
        PriveFenMainScreenView.Map -> stringResource(id = R.string.cookie_tour_list_view)
    }

    val icon = when (currentView) {
        PriveFenMainScreenView.List -> R.drawable.ic_map
        PriveFenMainScreenView.Map -> R.drawable.ic_list
    }

    // Modifier order matters here. The shadow and background come before clickable, so the tap
    // area is the whole pill. The padding comes after it, so the inner spacing around the icon and
    // text is also tappable.
    Row (
        modifier = modifier
            .shadow(8.dp, MaterialTheme.shapes.large)
            .background(MaterialTheme.colors.background, MaterialTheme.shapes.large)
            .clickable {
                // Each tap requests the other of the two views.
                when (currentView) {
                    PriveFenMainScreenView.List -> changeView(PriveFenMainScreenView.Map)
                    PriveFenMainScreenView.Map -> changeView(PriveFenMainScreenView.List)
                }
            }
            .padding(horizontal = 25.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(id = icon), contentDescription = "")
        Text(label, style = MaterialTheme.typography.h6)
    }
}
