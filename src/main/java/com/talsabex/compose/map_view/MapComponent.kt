/*
 * Shows map items on a Google Map in Compose, with a marker and a text info window for each item
 * that has parseable coordinates and a resolved icon, plus an optional recenter button. Camera
 * state survives recreation. Each camera move is reported through onPositionUpdate, and when the
 * camera stops with no marker selected and no search term, the view model is asked to filter
 * around the camera target. Each composition splits the in-focus items into nearby and distant
 * points for a bounds builder. After the map loads, a search change fits the camera through
 * CameraUpdateFactoryUtil. The marker callbacks and the movement effect share markerSelected.
 */
package com.talsabex.compose.map_view

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.map_view.viewModels.MapItemViewModel
import com.talsabex.compose.theme.Shape
import com.talsabex.util.extensions.CameraUpdateFactoryUtil
import com.talsabex.util.extensions.vectorToBitmap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The list parameter is typed as plain MapItem rather than T, so markers can be drawn for any
 * MapItem. The view model supplies the search term, the icon map, the in-focus list, the last
 * location and the padding.
 */
@Composable
fun <T: MapItem> MapComponent(
    viewModel: MapItemViewModel<T>,
    list: List<MapItem>?,
    currentPosition: CurrentLocationPosition,
    onPositionUpdate: (CurrentLocationPosition) -> Unit,
    padding: PaddingValues,
    position: CurrentLocationPosition? = null,
    selected: (MapItem) -> Unit,
) {
    // Set up map camera position
    val cameraPositionState: CameraPositionState =
        rememberSaveable(saver = CameraPositionState.Saver) {
            // This starting position is used only when no saved camera state exists. After
            // recreation, the Saver restores the last camera instead.
            CameraPositionState().apply {
                this.position = CameraPosition.fromLatLngZoom(
                    currentPosition.position,
                    currentPosition.zoom
                )
            }
        }

    // Becomes true when a marker is tapped and false when its info window closes. While it is
    // true, the camera moving to that marker does not refilter the items.
    val markerSelected = remember { mutableStateOf(false) }

    // Observe camera movement
    LaunchedEffect(cameraPositionState.isMoving) {
        // The effect is keyed on isMoving, so it runs both when movement starts and when it stops.
        // Filtering happens only on the stop, but onPositionUpdate fires both times.
        val pos = cameraPositionState.position
        if (
            !cameraPositionState.isMoving
            && !markerSelected.value
            && viewModel.searchTerm.value.isNullOrBlank()
        ) {
            viewModel.filterByLocation(pos.target.latitude, pos.target.longitude)
        }
        onPositionUpdate(
            CurrentLocationPosition(
                LatLng(pos.target.latitude, pos.target.longitude),
                cameraPositionState.position.zoom
            )
        )
    }

    val context = LocalContext.current
    val searchQuery by viewModel.searchTerm.observeAsState()
    val cookieImageMap by viewModel.cookieImageMap.observeAsState()
    val inFocusMapItemList by viewModel.inFocusListLiveData.observeAsState()

    val hasMapLoaded = remember { mutableStateOf(false) }

    // Rebuilt on every recomposition. The camera effect below captures whatever was built in the
    // composition that launched it.
    val builder = LatLngBounds.builder()
    var lastLocation: LatLng? = null

    val boundaryLatLngs = mutableListOf<LatLng>()
    val distantLatLngs = mutableListOf<LatLng>()

    // Add locations to bounds builder
    list?.let { mapItems ->
        val validMapItems = inFocusMapItemList ?: listOf()
        // Bounds come from the in-focus list, not from list. The list parameter only has to be
        // non-null for this to run.
        validMapItems.forEach { mapItem ->
            val lat = mapItem.lat?.toDoubleOrNull()
            val long = mapItem.long?.toDoubleOrNull()
            // Both values parsed, so filterNotNull keeps exactly two entries in order: latitude
            // first, then longitude.
            if (listOf(lat, long).none { it == null }) {
                val justBounds = listOf(lat, long).filterNotNull()
                val lat2 = justBounds[0]
                val long2 = justBounds[1]
                // With no last location in the view model, every valid point counts as nearby.
                viewModel.lastLocation?.let {
                    FloatArray(1).let { dist ->
                        Location.distanceBetween(
                            it.latitude,
                            it.longitude,
                            lat2,
                            long2,
                            dist
                        )
                        // distanceBetween writes metres into dist[0]. A point 50,000 m away goes
                        // to the nearby list, and one 250,000 m away goes to the distant list. A
                        // missing result falls back to 9999999 and is treated as distant.
                        if ((dist.getOrNull(0) ?: 9999999.0f) < 100000.0f) {
                            boundaryLatLngs.add(LatLng(lat2, long2))
                        } else {
                            distantLatLngs.add(LatLng(lat2, long2))
                        }
                    }
                }?: boundaryLatLngs.add(LatLng(lat2, long2))
            }
        }
    }

    // Prefer nearby locations; fall back to distant ones when none are close
    if (boundaryLatLngs.isNotEmpty()) {
        // After either loop, lastLocation holds the last point included, or stays null if both
        // lists are empty.
        for (latLng in boundaryLatLngs) {
            builder.include(latLng).also {
                lastLocation = latLng
            }
        }
    } else {
        for (distantLatLng in distantLatLngs) {
            builder.include(distantLatLng).also {
                lastLocation = distantLatLng
            }
        }
    }

    // The effect relaunches only when the search term or the load flag changes. A new in-focus
    // list alone does not move the camera until one of those changes.
    LaunchedEffect(
        searchQuery,
        hasMapLoaded.value,
    ) {
        // Camera updates requested before onMapLoaded are skipped. The flag flipping to true
        // relaunches this effect.
        if (hasMapLoaded.value) {
            val markerLocation = searchQuery
            val inFocusList = inFocusMapItemList
            try {
                // Passes the in-focus count, the bounds, the last point, whether the query is
                // empty (null when there is no query), the current camera as a Location, the zoom
                // and the padding. A null result leaves the camera alone.
                CameraUpdateFactoryUtil.updateCamera(
                    inFocusList?.size ?: 0,
                    builder,
                    lastLocation,
                    markerLocation?.isEmpty(),
                    Location(null as String?).apply {
                        latitude = currentPosition.position.latitude
                        longitude = currentPosition.position.longitude
                    },
                    currentPosition.zoom,
                    viewModel.mapPadding
                )
                    ?.also {
                        // For example, the query "abc" with no in-focus items jumps the camera.
                        // The same query with three in-focus items animates it instead.
                        if ((inFocusList.isNullOrEmpty() && !markerLocation.isNullOrEmpty())) {
                            // Moves camera instantly
                            cameraPositionState.move(it)
                        } else {
                            cameraPositionState.animate(it)
                        }
                    }
            } catch (_: Exception) {}
        }
    }

    // The bottom inset is reduced by 30dp and clamped at zero. 80dp becomes 50dp, and 20dp becomes
    // 0dp.
    val mapModifier = Modifier
        .fillMaxSize()
        .padding(
            top = padding.calculateTopPadding(),
            bottom = if (padding.calculateBottomPadding() - 30.dp < 0.dp) 0.dp else padding.calculateBottomPadding() - 30.dp
        )

    // The compass, map toolbar and zoom buttons are hidden. The recenter button below is the only
    // overlay control.
    val mapUiSettings = MapUiSettings(
        compassEnabled = false,
        mapToolbarEnabled = false,
        zoomControlsEnabled = false
    )


    // The recenter click handler runs its suspend camera animation in this scope.
    val coroutineScope = rememberCoroutineScope()

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // onMapLoaded is remembered against hasMapLoaded, so a stable lambda sets the flag once
        // the map has rendered.
        GoogleMap(
            modifier = mapModifier,
            cameraPositionState = cameraPositionState,
            uiSettings = mapUiSettings,
            onMapLoaded = remember(hasMapLoaded) { { hasMapLoaded.value = true } },
        ) {
            // Markers are drawn for every item in list, not just the in-focus subset.
            list?.forEach { mapItem ->
                val lat = mapItem.lat?.toDoubleOrNull()
                val long = mapItem.long?.toDoubleOrNull()

                if (lat != null && long != null) {
                    val position = LatLng(lat, long)
                    // The value held here is the marker icon. MysteryCookieStore and Tour look it
                    // up by imageUrl, and Testing looks it up by its cookie's aerialImage. Store
                    // and any other type use the vector store pin.
                    val imageUrl = when (mapItem) {
                        is MapItem.MysteryCookieStore -> {
                            cookieImageMap?.get(mapItem.imageUrl)
                        }

                        is MapItem.Testing -> {
                            cookieImageMap?.get(mapItem.cookie?.aerialImage)
                        }

                        is MapItem.Store -> {
                            vectorToBitmap(context.resources, R.drawable.ic_store_location_pin)
                        }

                        is MapItem.Tour -> {
                            cookieImageMap?.get(mapItem.imageUrl)
                        }

                        else -> vectorToBitmap(
                            context.resources,
                            R.drawable.ic_store_location_pin
                        )
                    }

                    // An item whose icon is not yet in cookieImageMap gets no marker until the map
                    // updates and recomposes.
                    if (imageUrl != null) {
                        // A new MarkerState is created on every composition, positioned from the
                        // item's coordinates. Venue tours get zIndex 2 so they sit above all other
                        // markers.
                        val markerState = MarkerState(position = position)
                        MarkerInfoWindow(
                            state = markerState,
                            icon = imageUrl,
                            zIndex = if (mapItem is MapItem.Tour && mapItem.tourType == TourType.VENUE)
                                2F
                            else
                                1F,
                            onClick = remember(markerSelected) {
                                {
                                    // Returning false keeps the map's default click handling,
                                    // which opens the info window.
                                    markerSelected.value = true
                                    false
                                }
                            },
                            onInfoWindowClick = remember(selected, mapItem) {
                                {
                                    // A tap on the info window, not on the marker itself, reports
                                    // the item.
                                    selected(mapItem)
                                }
                            },
                            onInfoWindowClose = remember(markerSelected) {
                                {
                                    // Closing the window allows camera stops to filter by location
                                    // again.
                                    markerSelected.value = false
                                }
                            },
                            content = {

                                Text(
                                    text = mapItem.markerText ?: "",
                                    modifier = Modifier
                                        .background(
                                            color = Color.White,
                                            shape = Shape.small
                                        )
                                        .padding(horizontal = 8.dp, vertical = 4.dp)
                                )
                            }
                        )
                    }
                }
            }
        }
        // The recenter button appears only when a target position is given.
        position?.let {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 35.dp, end = 15.dp)
                    .shadow(elevation = 4.dp, shape = CircleShape)
                    .background(
                        color = MaterialTheme.colors.background,
                        shape = CircleShape,
                    )
                    .size(50.dp)
                    .clickable {
                        // Waits 500 ms before computing the update.
                        coroutineScope.launch {
                            delay(500)
                            // No bounds, search flag or current location is passed. The target
                            // position stands in as the last location, along with its zoom and the
                            // full list size.
                            CameraUpdateFactoryUtil.updateCamera(
                                list?.size ?: 0,
                                null,
                                it.position,
                                null,
                                null,
                                it.zoom,
                                viewModel.mapPadding
                            )
                                ?.also { update ->
                                    cameraPositionState.animate(update)
                                }
                        }
                    }
            ) {
                // The icon is given an empty content description.
                Icon(
                    painter = painterResource(R.drawable.ic_location_arrow),
                    "",
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}
