/*
 * Builds the pickup store picker: a header, a search field and a list of stores that the user can
 * tap to choose one. Each keystroke is stored in local state and also passed to the view model's
 * query. The view model's filtered LiveData is observed as Compose state and drawn as the list.
 * While loading is true, a spinner crossfades in where the list would be. Each row shows the
 * distance from the view model's last location, the store's name and its address, and a tap hands
 * that PublicStore to onSelect.
 */
package com.talsabex.compose.stores

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.DistanceMarkerView
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.components.forms.SearchTextFieldV2
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.ui.main.stores.StorePickupViewModelV2

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StorePickupSelectionScreen(viewModel : StorePickupViewModelV2 ,
                                onDismiss: () -> Unit,
                                onSelect: (PublicStore) -> Unit) {
    // Holds null until the LiveData emits its first value; the list branch treats that as an empty
    // list.
    val filteredStores by viewModel.filteredStores.observeAsState()
    // Holds a nullable Boolean, so the crossfade below compares it with true, and null counts as
    // not loading.
    val isLoading by viewModel.isLoading().observeAsState()
    // Keeping the text locally lets the field show what was typed at once, whatever the view model
    // does with the query; remember keeps it only across recompositions.
    var searchTerm by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back button only forwards to onDismiss; the screen keeps no navigation state of its
        // own.
        Header(
            title = stringResource(id = R.string.store_pickup_selection_header),
            textAlign = TextAlign.Center,
            onBackButtonClicked = { onDismiss() }
        )
        // Search Bar
        SearchTextFieldV2(
            modifier = Modifier.padding(16.dp),
            value = searchTerm,
            icon = R.drawable.ic_search_icon,
            hint = stringResource(id = R.string.store_pickup_selection_search_hint),
            onValueChange = {
                searchTerm = it
                viewModel.updateQuery(it)
            },
            shape = MaterialTheme.shapes.large
        )

        // List
        Crossfade(targetState = isLoading == true, label = "") {
            // The crossfade passes its target here, so true draws the spinner and false draws the
            // list, and changing between them animates.
            if (it) {
                Box(modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter,
                    content = {
                        TalsabexSpinner(
                            modifier = Modifier
                                .padding(top = 100.dp)
                                .alpha(0.5f)
                        )
                    })
            } else {
                // Falling back to an empty list before the first emission renders an empty
                // LazyColumn instead of failing.
                val storesList = filteredStores ?: emptyList()
                LazyColumn(
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 10.dp, top = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier.weight(1f),
                )
                {
                    // Keys must be unique within the list. They let animateItemPlacement track
                    // each row as the filter changes, and a null storeId maps to the row's index.
                    items(storesList.size, key = {
                        storesList[it].storeId ?: it
                    }) { i ->
                        val it = storesList[i]
                        // lastLocation is read from the view model each time a row composes, so
                        // rows get the location as it stands when the list redraws.
                        StoreItemView(
                            modifier = Modifier.animateItemPlacement(),
                            userLocation = viewModel.lastLocation,
                            storeName = it.name,
                            address = "${it.street}, ${it.state}",
                            storeLat = it.latitude,
                            storeLong = it.longitude,
                            onClick = { onSelect(it) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one store row: a distance marker, a column with the name and address that grows to fill
 * the width, and a trailing select label; the whole row responds to taps.
 */
@SuppressLint("MissingPermission")
@Composable
fun StoreItemView(
    modifier: Modifier = Modifier,
    userLocation: Location?,
    storeName: String?,
    address: String,
    storeLat: String?,
    storeLong: String?,
    onClick: () -> Unit
) {
    // Modifier order matters: clip comes after the shaped background so the click ripple keeps the
    // same rounded shape, and padding comes after clickable so the padded edge can be tapped too.
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.background,
                shape = MaterialTheme.shapes.small
            )
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Receives the coordinates as the raw strings from the store and a user location that may
        // be null; any distance shown is worked out inside DistanceMarkerView.
        DistanceMarkerView(
            modifier = Modifier.padding(horizontal = 10.dp),
            currentLocation = userLocation,
            lat = storeLat,
            long = storeLong
        )
        // weight(1f) takes the width left after the marker and the label, which pushes the select
        // label to the row's end.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // A null store name shows as a blank line, so the row keeps its height and layout.
            Text(text = storeName ?: "",
                style = MaterialTheme.typography.h4.copy(textAlign = TextAlign.Start))
            Text(text = address,
                style = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Start)
            )
        }
        // Select
        Text(text = stringResource(id = R.string.store_pickup_selection_select),
            modifier = Modifier.align(Alignment.Bottom),
            style = MaterialTheme.typography.caption.copy(color = Color.AndrewGray))
    }
}

/**
 * Preview only: builds a view model through an inline factory and shows the screen with callbacks
 * that do nothing.
 */
@SuppressLint("MissingPermission")
@Preview
@Composable
fun StorePickupSelectionScreenPreview() {
    val context = LocalContext.current
    val viewModel = viewModel<StorePickupViewModelV2>(
        factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds StorePickupViewModelV2, cast to T, using the
            // application context and a newly made Location.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                return StorePickupViewModelV2(
                    context.applicationContext as Application,
                    Location("")
                ) as T
            }
        }
    )
    // The theme wrapper gives the screen the app's MaterialTheme colors, shapes and typography.
    TalsabexTheme {
        StorePickupSelectionScreen(
            viewModel, onDismiss = { },
            onSelect = {
            }
        )
    }
}
