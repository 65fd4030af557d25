/*
 * Shows tour items on a map by getting or creating a PriveFenMapViewModel seeded with the first
 * item list, observing its filtered LiveData as Compose state and handing that list to
 * MapComponent. Each non-null search term is sent to the ViewModel's query, whose filtered output
 * then recomposes the map. Position updates go straight to the caller, and marker clicks are
 * narrowed to tours first.
 */
package com.talsabex.compose.cookie_tour.cookie_tour_map

import android.app.Application

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talsabex.compose.cookie_tour.PriveFenItem
import com.talsabex.compose.map_view.CurrentLocationPosition
import com.talsabex.compose.map_view.MapComponent
import com.talsabex.compose.map_view.MapItem

@Composable
fun PriveFenMapView(
    searchTerm: String?,
    currentPosition: CurrentLocationPosition,
    priveFenItemList: List<PriveFenItem>?,
    originalPosition: CurrentLocationPosition?,
    onPositionUpdate: (CurrentLocationPosition) -> Unit,
    onClickMarker: (MapItem.Tour) -> Unit
) {
    val context = LocalContext.current
    // The factory runs only when no PriveFenMapViewModel exists yet for this owner, so a later
    // priveFenItemList passed to this composable does not reach the existing ViewModel.
    val priveFenMapViewModel: PriveFenMapViewModel = viewModel(factory = object : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The ViewModel constructor takes an Application, so the application context is cast
            // instead of passing the composition's context.
            val application = context.applicationContext as Application
            val priveFenViewModel = PriveFenMapViewModel(application, priveFenItemList)
            // The unchecked cast holds because viewModel() asks this factory only for the declared
            // PriveFenMapViewModel type.
            return priveFenViewModel as T
        }
    })
    // The state's value is null until the LiveData first emits, so MapComponent can receive a null
    // list.
    val tourMapViewState = priveFenMapViewModel.filteredListLiveData.observeAsState()

    // The effect restarts whenever searchTerm changes; a null term sends no query, so the previous
    // filter stays in place.
    LaunchedEffect(key1 = searchTerm, block = {
        searchTerm?.let {
            priveFenMapViewModel.query(it)
        }
    })

    // The ViewModel is passed along with the list, so MapComponent works with both;
    // originalPosition may be null.
    MapComponent(
        viewModel = priveFenMapViewModel,
        list = tourMapViewState.value,
        currentPosition = currentPosition,
        onPositionUpdate = onPositionUpdate,
        padding = PaddingValues(0.dp),
        position = originalPosition
    ) {
        // Every clicked marker is assumed to be a MapItem.Tour; any other MapItem type would make
        // this cast throw.
        onClickMarker(it as MapItem.Tour)
    }
}
