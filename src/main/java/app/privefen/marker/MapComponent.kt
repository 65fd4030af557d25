/*
 * Renders a Google Map of the markers in markerData, with round buttons over its top-right corner
 * to recenter on currentLocationPosition and to run selectedTour. The camera state is saveable and
 * starts at currentPosition. Each time isMoving changes, the position is reported through
 * onPositionUpdate. When the camera is at rest, no query is set and no info window is open, the
 * map centre is also passed to viewModel.setCameraLatLng. Store coordinates from
 * viewModel.mapItems are split into near and far lists by distance from the user, and the chosen
 * list fills a bounds builder. Once the map has loaded, a second effect hands that builder to
 * CameraUpdateBuilder. Marker taps animate the camera and then call selected, while
 * isMarkerSelected is shared between the info window callbacks and the camera-rest effect.
 */
package app.privefen.marker

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.CameraUpdateBuilder
import com.talsabex.util.extensions.toBitmapDescriptor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import storemap.StoreMapViewModel
import com.talsabex.compose.map_view.TourType

/**
 * markerData decides which markers are drawn, but the camera bounds come from viewModel.mapItems;
 * a null markerData skips both. A null currentLocationPosition or selectedTour hides its button.
 */
@Composable
fun MapComponent(
    viewModel: StoreMapViewModel,
    markerData: List<MapMarker>?,
    currentPosition: CurrentLocationPosition,
    onPositionUpdate: (CurrentLocationPosition) -> Unit,
    padding: PaddingValues,
    currentLocationPosition: CurrentLocationPosition? = null,
    selectedTour: (() -> Unit)? = null,
    selected: (MapMarker) -> Unit,
) {
    // The Saver keeps the camera across configuration changes. currentPosition is read only for
    // the initial value, so later changes to it do not move the camera.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(currentPosition.position, currentPosition.zoom)
        }
    }

    // True while a marker's info window is open
    var isMarkerSelected by remember { mutableStateOf(false) }

    // Once the camera stops, loads stores around the map center when no search is active, and reports the position
    LaunchedEffect(cameraPositionState.isMoving) {
        // The target is read each time isMoving changes, including when movement begins, so
        // onPositionUpdate below also reports the position at the start of a move.
        val target = cameraPositionState.position.target
        if (!cameraPositionState.isMoving && !isMarkerSelected) {
            // The query is read once per run and not observed, so a change to searchQuery alone
            // does not rerun this effect.
            val query = viewModel.searchQuery.value
            if (query.isNullOrBlank()) {
                viewModel.setCameraLatLng(target.latitude, target.longitude)
            }
        }
        onPositionUpdate(
            CurrentLocationPosition(LatLng(target.latitude, target.longitude), cameraPositionState.position.zoom)
        )
    }

    // This scope is tied to the composition; its camera animations are cancelled when MapComponent
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val searchResult by viewModel.lastQuery.collectAsState()
    // markerData and mapItems are LiveData and stay null until their first value is emitted;
    // lastQuery is a StateFlow-style value collected as state.
    val markerIconByIdState by viewModel.markerData.observeAsState()
    val iconState by viewModel.mapItems.observeAsState()

    // Set by onMapLoaded; it gates the camera effect below and is one of that effect's keys.
    var isComplete by remember { mutableStateOf(false) }

    // The builder and lists are rebuilt on every recomposition without remember; a launched effect
    // keeps the builder from the composition that started it.
    val aRegionBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    // Ends up holding the last point included in the bounds, or null when no store has parseable
    // coordinates.
    var latLng: LatLng? = null
    val storeListVar = arrayListOf<LatLng>()
    val storeListVarFar = arrayListOf<LatLng>()
    // The list itself is unused; it only gates the loop, which walks iconState rather than
    // markerData.
    markerData?.let { list ->
        iconState?.forEach { store ->
                val lat = store.latitude?.toDoubleOrNull()
                val lon = store.longitude?.toDoubleOrNull()
            // A store is kept only when both strings parse. For example, "12.5" and "abc" yield
            // one null, so that store is skipped.
            arrayOf(lat, lon).takeIf { it.all { it != null } }?.filterNotNull()?.let { latlonArr ->

                    val lat = latlonArr[0]
                    val long = latlonArr[1]
                    var calCoarseDistanceMeters = 0.0
                    // The user's location is requested again for every store.
                    var activeLocation: Location? =  viewModel.currentLocation ()
                    if(activeLocation != null){
                        activeLocation?.let { location ->
                            val results = FloatArray(1)

                            // Writes the distance in meters into results[0].
                            Location.distanceBetween(
                                location.latitude,
                                location.longitude,
                                lat,
                                long,
                                results
                            )
                            if (results.getOrNull(0) !=null) {
                                calCoarseDistanceMeters  = results[0].toDouble()
                            }else{
                                calCoarseDistanceMeters  = 9999999.0
                            }
                        }
                    }else{
                        // Without a known location every store counts as nearby
                        calCoarseDistanceMeters  = 0.0
                    }
                    // For example, 42,000 m goes to the nearby list, while 100,000 m or 150,000 m
                    // goes to the far list.
                    if(calCoarseDistanceMeters < 100000) {
                        storeListVar.add(LatLng(lat,long))
                    }else{
                        storeListVarFar.add(LatLng(lat,long))
                    }
            }
        }
    }

    // Nearby stores define the bounds; the distant ones are used only when none are nearby
    if(!storeListVar.isEmpty()){
        storeListVar.forEach {
            latLng = it
            aRegionBuilder.include(it)
        }
    }else{
        storeListVarFar.forEach {
            latLng = it
            aRegionBuilder.include(it)
        }
    }



    LaunchedEffect(
        key1 = searchResult,
        key2 = isComplete,
        key3 = iconState.takeIf { searchResult.isNotEmpty() }
    ) {
        // Waits for onMapLoaded, because a bounds-based camera update can fail before the map has
        // been laid out. Keyed on searchResult, so it runs again for each new query after the map
        // loads, and on the store list while a query is active, so it runs again when its results arrive.
        if(!isComplete) { return@LaunchedEffect }
        try {
            // The reference point is the currentPosition parameter, not the live camera target.
            val targetLocation = Location(null as String?).apply {
                latitude = currentPosition.position.latitude
                longitude = currentPosition.position.longitude
            }

            // The arguments are the store count, bounds, last point, whether no query is active,
            // reference location, zoom and the view model's radius. A null result leaves the
            // camera unchanged.
            val update = CameraUpdateBuilder.buildCameraUpdate(
                iconState?.size ?: 0,
                aRegionBuilder,
                latLng,
                searchResult.isEmpty(),
                targetLocation,
                currentPosition.zoom,
                viewModel.localRadiusMiles
            )

            val storeList = iconState

            // With an active query and no stores, the camera jumps without animation; otherwise it
            // animates.
            update?.let { update ->

                if (storeList.isNullOrEmpty() && searchResult.length > 0) {
                    cameraPositionState.move(update)
                } else {
                    cameraPositionState.animate(update)
                }

            }

        } catch(e: Exception){

        }
    }
    Box(contentAlignment = Alignment.TopStart  ) {
        // onMapLoaded flips isComplete, a key of the camera effect, so that effect reruns now that
        // bounds-based updates can be applied.
        GoogleMap(
            modifier = Modifier.fillMaxWidth(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                zoomControlsEnabled = false
            ),
            onMapLoaded = {
                isComplete = true
            },
        ) {
            // Markers whose latitude or longitude string does not parse to a Double are not drawn.
            markerData?.forEach { marker ->
                val latitude = marker.latitude?.toDoubleOrNull()
                val longitude = marker.longitude?.toDoubleOrNull()

                if (latitude != null && longitude != null) {
                    val position = LatLng(latitude, longitude)

                    // Store markers look up their icon by skinny?.storeId, and event markers by
                    // imageUrl, in the view model's icon map. Any other marker type uses a bundled
                    // drawable. A missing entry yields null, and that marker is not drawn.
                    val currentMarkerIcon = when {
                        marker is MapMarker.StoreMarker -> {
                            markerIconByIdState
                                ?.get(marker.skinny?.storeId)
                        }
                        marker is MapMarker.EventMarker -> {
                            markerIconByIdState
                                ?.get(marker.imageUrl)
                        }
                        else -> {
                            toBitmapDescriptor(context.resources, R.drawable.ic_juniper_marker)
                        }
                    }

                    // Venue events and selected stores get zIndex 2.0, so they draw above other
                    // markers at 1.0.
                    val zIndex = if (marker is MapMarker.EventMarker) {
                        if (marker.tourType == TourType.VENUE) 2.0f else 1.0f
                    } else {
                        if (marker is MapMarker.StoreMarker) {
                            if (marker.isSelected) 2.0f else 1.0f
                        } else 1.0f
                    }

                    // Unnamed store markers get a plain Marker that handles the tap itself; every
                    // other marker gets an info window showing its name.
                    currentMarkerIcon?.let { bitmap ->
                        if(marker.name == null && marker is MapMarker.StoreMarker){
                            Marker(
                                state = MarkerState(position = position),
                                icon = currentMarkerIcon,
                                zIndex = zIndex,
                                onClick = {
                                    coroutineScope.launch {
                                        // The camera centre is placed north of the marker at zoom
                                        // 10, so the marker sits below the centre. For example, a
                                        // marker at 40.0 gives a centre of 40.2 when selected and
                                        // 40.1 otherwise.
                                        var newLatitude = position.latitude
                                        if (marker.isSelected) {
                                            newLatitude += 0.2
                                        } else {
                                            newLatitude += 0.1
                                        }

                                        cameraPositionState.animate(
                                            CameraUpdateFactory.newCameraPosition(
                                                CameraPosition(LatLng(newLatitude , position.longitude), 10f, 0f, 0.0f)
                                            )
                                        )
                                        // animate suspends until the animation ends, so selected
                                        // runs after the camera settles.
                                        selected(marker)

                                    }
                                    return@Marker true
                                }
                            )
                        }else {

                            // Returning false keeps the map's default tap behaviour, which opens
                            // the info window and moves the camera. The flag set here keeps the
                            // camera-rest effect from calling setCameraLatLng during that move.
                            val onMarkerClick: (com.google.android.gms.maps.model.Marker) -> Boolean =
                                remember(isMarkerSelected) {
                                    { marker ->
                                        isMarkerSelected = true
                                        false
                                    }
                                }

                            // Clears the selection when the info window closes
                            val onMarkerClose: (com.google.android.gms.maps.model.Marker) -> Unit =
                                remember(isMarkerSelected) {
                                    { marker ->
                                        isMarkerSelected = false
                                    }
                                }

                            // The info window shows only the marker name; a null name shows an
                            // empty label.
                            MarkerInfoWindow(
                                state = MarkerState(position = position),
                                icon = currentMarkerIcon,
                                zIndex = zIndex,
                                onClick = onMarkerClick,
                                onInfoWindowClick = {
                                    coroutineScope.launch {
                                        // The view is shifted 0.22 degrees north at zoom 10 over
                                        // 500 ms. For example, a marker at 40.0 gives a centre of
                                        // 40.22, and selected is called once the animation ends.
                                        val newLatitude = position.latitude + 0.22
                                        cameraPositionState.animate(
                                            update = CameraUpdateFactory.newCameraPosition(
                                                CameraPosition(LatLng(newLatitude , position.longitude), 10f, 0f, 0.0f)
                                            ),
                                            durationMs = 500
                                        )
                                        selected(marker)
                                    }

                                },
                                onInfoWindowClose = onMarkerClose,
                                content = {
                                    Text(
                                        text = marker.name ?: "",
                                        modifier = Modifier
                                            .background(color = Color.White, shape = MaterialTheme.shapes.small)
                                            .padding(
                                                horizontal = 8.dp,
                                                vertical = 4.dp
                                            ),
                                    )
                                },
                            )
                        }
                    }
                }
            }

        }
    // The buttons stack in the top-end corner with a 15 dp inset and 10 dp between them.
    Column(modifier = Modifier.align(Alignment.TopEnd).padding(start = 0.dp, top = 15.dp, end = 15.dp, bottom = 0.dp), verticalArrangement = Arrangement.spacedBy(10.dp) , horizontalAlignment = Alignment.CenterHorizontally) {
        currentLocationPosition?. let {
                Box(modifier=Modifier
                    .shadow(4.dp, CircleShape)
                    .background(
                        MaterialTheme.colorScheme.surface,
                        shape = CircleShape
                    )
                    .size(50.dp)
                    .clickable(onClick = {
                        coroutineScope.launch {
                            // After a 500 ms pause, the camera animates to the given position and
                            // zoom with tilt and bearing reset to 0.
                            delay(500)
                            cameraPositionState.animate(CameraUpdateFactory.newCameraPosition(CameraPosition(it.position, it.zoom, 0f,0f)))
                        }
                    }),
                    contentAlignment = Alignment.Center
                ){
                    Icon(painter = painterResource(id = R.drawable.ic_target_sharp), contentDescription = "")
                }
        }
        selectedTour?.let {
                     Box(modifier=Modifier
                         .shadow(4.dp, CircleShape)
                         .background(
                             MaterialTheme.colorScheme.surface,
                             shape = CircleShape
                         )
                         .size(50.dp)
                         .clickable(onClick = {
                            coroutineScope.launch {
                                delay(500)
                                // The tour callback runs after the same 500 ms pause, inside the
                                // composition-bound scope, so it is dropped if the map leaves the
                                // composition first.
                                it()
                            }
                         }),
                         contentAlignment = Alignment.Center
                     ){
                         Icon(painter = painterResource(id = R.drawable.ic_locate), contentDescription = "")
                     }
        }
    }
    }

}
