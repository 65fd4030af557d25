/*
 * Shows a map of tour markers: builds a PriveFenMapViewModel from the given tours, forwards each
 * non-null search query to it, and renders MapComponent with the model's visible markers. The
 * tours reach the model only through its constructor. The marker list reaches the map through the
 * collected visibleItems state. Marker taps go back out through onClickMarker.
 */
package app.privefen.map

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapComponent
import app.privefen.marker.MapMarker
import app.tour.TourItem

@Composable
fun PriveFenMapView(
    searchQuery: String?,
    currentPosition: CurrentLocationPosition,
    tours: List<TourItem>?,
    defaultPosition: CurrentLocationPosition?,
    onPositionUpdate: (CurrentLocationPosition) -> Unit,
    onClickMarker: (MapMarker.EventMarker) -> Unit,
) {
    val context = LocalContext.current
    // viewModel() returns the model already stored for this owner and calls the factory only when
    // none exists, so a later change to tours does not rebuild the markers.
    val priveFenMapViewModel = viewModel<PriveFenMapViewModel>(factory = object :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PriveFenMapViewModel(context.applicationContext as Application, tours) as T
        }
    })
    val currentTours = priveFenMapViewModel.visibleItems.collectAsState()
    // Keyed on searchQuery, so the effect reruns on every change. A null query leaves the current
    // filter in place.
    LaunchedEffect(searchQuery) {
        if (searchQuery != null) {
            priveFenMapViewModel.setSearchQuery(searchQuery)
        }
    }
    MapComponent(
        viewModel = priveFenMapViewModel,
        markerData = currentTours.value,
        currentPosition = currentPosition,
        onPositionUpdate = onPositionUpdate,
        padding = PaddingValues(0.dp),
        currentLocationPosition = defaultPosition,
        selected = { marker ->
            onClickMarker(marker as MapMarker.EventMarker)
        },
    )
}
