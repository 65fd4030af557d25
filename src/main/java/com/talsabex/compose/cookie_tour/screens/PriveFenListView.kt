/*
 * Renders the filtered tour list. The view model's LiveData is observed as Compose state, and each
 * item is drawn by the view that matches its PriveFenItem subtype, with colours taken from the hex
 * strings in tourColors.
 */
package com.talsabex.compose.cookie_tour.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.talsabex.compose.cookie_tour.PriveFenItem
import com.talsabex.compose.cookie_tour.PriveFenViewModel
import com.talsabex.compose.cookie_tour.components.TourDateDetailsView
import com.talsabex.compose.cookie_tour.components.TourDateStoreView
import com.talsabex.compose.cookie_tour.components.TourDateStoresHeader
import com.talsabex.compose.extensions.ColorExtensions

/**
 * The tour as a list, filtered by the current search: per event its details card, the stores
 * header and its stores (a divider above every store after the first). A search that matches
 * nothing shows the no-results row.
 */
@Composable
fun PriveFenListView(
    viewModel: PriveFenViewModel,
    onEventCardClick: (PriveFenItem.TourDateDetails) -> Unit,
    onStoreCardClick: (PriveFenItem.TourDateStore) -> Unit,
) {
    // Until the LiveData emits, the initial value is an empty list, so the no-results row shows
    // before the first items arrive.
    val items by viewModel.filteredPriveFenItemList.observeAsState(emptyList())
    val colors = viewModel.tourColors
    LazyColumn {
        // Placed as a separate item before itemsIndexed, which adds nothing when the list is
        // empty.
        if (items.isEmpty()) {
            item { with(PriveFenNoResultsItem(viewModel)) { Content() } }
        }
        // Example of the divider rule: for [details, stores header, store A, store B], store A's
        // previous item is the header, so it has no divider, while store B's is a store, so it
        // gets one. At index 0, getOrNull gives null and no divider.
        itemsIndexed(items) { index, item ->
            when (item) {
                is PriveFenItem.TourDateDetails -> TourDateDetailsView(
                    details = item,
                    textColor = ColorExtensions.fromHexToColor(colors.headerText),
                    backgroundColor = ColorExtensions.fromHexToColor(colors.headerBackground),
                    tintColor = ColorExtensions.fromHexToColor(colors.headerTint),
                    onClick = PriveFenDetailsClick(onEventCardClick, item)
                )
                is PriveFenItem.TourDateStoresInfo -> TourDateStoresHeader(
                    info = item,
                    primaryTextColor = ColorExtensions.fromHexToColor(colors.primaryText),
                    secondaryTextColor = ColorExtensions.fromHexToColor(colors.secondaryText)
                )
                is PriveFenItem.TourDateStore -> TourDateStoreView(
                    store = item,
                    primaryTextColor = ColorExtensions.fromHexToColor(colors.primaryText),
                    secondaryTextColor = ColorExtensions.fromHexToColor(colors.secondaryText),
                    showDivider = items.getOrNull(index - 1) is PriveFenItem.TourDateStore,
                    onClick = PriveFenStoreClick(onStoreCardClick, item)
                )
            }
        }
    }
}
