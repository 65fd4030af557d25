/*
 * Draws a store list: a small centered gray pill, a header, then a lazily composed column with one
 * MapSearchItem per store. Each row gets the last known location and passes taps to onSelected. A
 * null or empty list shows a single placeholder row instead.
 */
package com.talsabex.compose.map_view.search

import android.location.Location
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsabex.compose.map_view.MapItem
import com.talsabex.compose.map_view.StoreMapItem
import com.talsabex.compose.theme.GrayE6

/**
 * The opt-in is needed for animateItemPlacement, which animates rows when their positions change.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MapSearchScreen(
    mapItemList: List<StoreMapItem>?,
    lastLocation: Location?,
    onSelected: (MapItem) -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .padding(horizontal = 16.dp),
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
                .background(Color.GrayE6, shape = CircleShape)
                .height(5.dp)
                .width(50.dp)
        )
        MapStoreListHeaderView()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = 10.dp
            )
        ) {
            // DefaultItem is the only row here, because orEmpty below yields no items for a null
            // list.
            if (mapItemList.isNullOrEmpty()) {
                item { DefaultItem() }
            }
            // Keys must be unique within the list, and a row without a store is keyed by an empty
            // string. Stable keys let Compose track moved rows for placement animation.
            items(mapItemList.orEmpty(), key = { it.store?.storeId ?: "" }) { store ->
                MapSearchItem(modifier = Modifier.animateItemPlacement(), mapItem = store, location = lastLocation, onSelected = { mapItem -> onSelected(mapItem) })
            }
        }
    }
}
