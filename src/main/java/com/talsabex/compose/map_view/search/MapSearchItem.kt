/*
 * Draws one tappable store row for search results: a divider on top, a distance marker, the
 * store's marker text over its address, and a trailing chevron. Tapping the row passes the item to
 * onSelected, and the optional location is used only by the distance marker.
 */
package com.talsabex.compose.map_view.search

import android.annotation.SuppressLint
import android.location.Location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.components.DistanceMarkerView
import com.talsabex.compose.map_view.MapItem
import com.talsabex.compose.map_view.StoreMapItem
import com.talsabex.compose.theme.SubtitleGray

/**
 * The modifier parameter goes to the outer column only; the row, text column and icon each build
 * their own modifiers.
 */
@Composable
fun MapSearchItem(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    mapItem: StoreMapItem,
    location: Location?,
    onSelected: (MapItem) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item draws its divider above itself, so a list of these rows gets a line at the top
        // edge of every row.
        Divider()

        Row(
            Modifier
                .padding(vertical = 10.dp)
                .clickable {
                    // The store item is handed back as a MapItem, and the whole padded row is the
                    // click target, with the divider left out.
                    onSelected(mapItem)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The store is nullable, so both coordinates may be null, and the location may be null
            // too.
            DistanceMarkerView(
                modifier = Modifier.padding(end = 10.dp),
                lastLocation = location,
                latitude = mapItem.store?.latitude,
                longitude = mapItem.store?.longitude,
                iconSize = 28.dp
            )

            // Weight 1f gives the text column all the width left after the marker and the chevron.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // A missing marker text or address shows as an empty string, so the line stays in
                // place.
                Text(
                    text = mapItem.markerText ?: "",
                    style = MaterialTheme.typography.h6,
                    textAlign = TextAlign.Start,
                )
                Text(
                    text = mapItem.store?.address ?: "",
                    color = Color.SubtitleGray,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                )

            }
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = stringResource(R.string.content_desc_image),
                modifier = Modifier.padding(start = 10.dp),
                tint = Color.SubtitleGray
            )
        }

    }
}
