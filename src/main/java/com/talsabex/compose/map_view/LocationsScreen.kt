/*
 * Shows a three-tab map screen for stores, mystery cookies and testing cookies, all fed by one
 * shared MapViewModel. It first asks for location permission and, once granted, stores the
 * device's last known location on that model. A single position state drives both the fetch of
 * items and the camera of whichever map is shown, and any map can change it. The three LiveData
 * lists are pushed into per-tab view models whenever they change. Tapping an item fills
 * selectedMapItem, which opens a bottom sheet backed by a StoreMapViewModel built for that item.
 */
package com.talsabex.compose.map_view

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import com.talsabex.TalsabexApp
import com.talsabex.R
import app.ui.components.Tab
import app.ui.components.TabRow
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.map_view.viewModels.MapItemViewModel
import com.talsabex.compose.map_view.viewModels.MapViewModel
import com.talsabex.compose.map_view.viewModels.MysteryCookieViewModel
import com.talsabex.compose.map_view.viewModels.StoreMapViewModel
import com.talsabex.compose.map_view.viewModels.TestingCookieViewModel
import com.talsabex.compose.util.HideBottomNavigation
import com.talsabex.models.events.analytics.LocationsEvent
import com.talsabex.util.extensions.USLatLng
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

@Composable
fun LocationsScreen(
    context: Context = LocalContext.current,
    viewModel: MapViewModel = viewModel(factory = InitializerViewModelFactoryBuilder().apply {
        // viewModel() caches the model in the current ViewModelStoreOwner, so this initializer
        // runs only when no MapViewModel exists there yet. It uses the application context so the
        // model does not hold on to an Activity.
        initializer {
            MapViewModel(context.applicationContext as Application)
        }
    }.build()),
    selectedMap: Int? = 0
) {
    // Starts as false, so no loading state shows until the LiveData first emits.
    val loading by viewModel.isLoading.observeAsState(initial = false)
    // storeItems, mystery and testing stay null until their LiveData emits, and are passed on as
    // nullable to the per-tab models.
    val storeItems by viewModel.storeList.observeAsState()
    val mystery by viewModel.mysteryList.observeAsState()
    val testing by viewModel.testingList.observeAsState()

    HideBottomNavigation()

    // allPermissionsGranted is true only when both fine and coarse location are granted.
    val permissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
    // Keyed on permissionState so the same lambda is kept across recompositions.
    val requestPermission = remember(permissionState) {
        { permissionState.launchMultiplePermissionRequest() }
    }

    // The request is launched once when the screen enters composition, and only if the permissions
    // are not already granted.
    LaunchedEffect(Unit) {
        if (!permissionState.allPermissionsGranted) requestPermission()
    }
    if (permissionState.allPermissionsGranted) {
        // This effect runs each time the granted branch enters composition, including right after
        // the user grants the request launched above.
        LaunchedEffect(Unit) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            // lastLocation can deliver null when no fix is cached; that case is skipped and
            // viewModel.lastLocation keeps its previous value.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    location?.let {
                        viewModel.lastLocation = it
                    }
                }
        }
    }

    // null means no bottom sheet is shown; setting an item opens it, and onClose clears it.
    var selectedMapItem by remember { mutableStateOf<MapItem?>(null) }
    // Selected map item
    if (selectedMapItem != null) {
        // Copied to a local because a delegated var can't be smart-cast, and so the lambdas below
        // capture this exact item.
        val mapItem = selectedMapItem!!
        BottomSheet(
            onClose = { selectedMapItem = null }
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The key includes the item's hashCode, so each distinct item gets its own
                // StoreMapViewModel in the store; an item with the same hashCode reuses the
                // existing one.
                val storeViewModel = viewModel<StoreMapViewModel>(
                    key = "StoreMapViewModel:${mapItem.hashCode()}",
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T: ViewModel> create(modelClass: Class<T>): T {
                            // Built from the item the sheet was opened for, which it keeps after
                            // the selection is cleared on close.
                            return StoreMapViewModel(mapItem = mapItem) as T
                        }
                    }
                )
                // it is the value BottomSheet passes to its content, forwarded unchanged as the
                // dismiss callback.
                MapStoreScreen(viewModel = storeViewModel, onDismiss = it)
            }
        }
    }

    // Location states
    var position by remember {
        // With a known last location, the map starts there at zoom 10f; otherwise it starts at
        // USLatLng with zoom 0f. This runs once per composition, so a location the listener stores
        // later is only read when the screen is composed again.
        mutableStateOf(
            viewModel.lastLocation?.let { location ->
                CurrentLocationPosition(
                    LatLng(location.latitude, location.longitude),
                    10f
                )
            } ?: CurrentLocationPosition(
                USLatLng,
                0f
            )
        )
    }

    Column {
        // A null selectedMap falls back to tab 0; later changes to the argument are ignored
        // because the value is remembered.
        var selectedTab by remember { mutableStateOf(selectedMap ?: 0) }
        TabRow(selectedIndex = selectedTab) {
            item {
                // Index 0 is stores, 1 is mystery and 2 is testing. Only the last two tabs log an
                // analytics event when clicked.
                stringResource(R.string.location_stores).Tab(
                    selected = selectedTab == 0,
                    onClick = { selectedTab = 0 }
                )
            }

            item {
                stringResource(R.string.location_mystery).Tab(
                    selected = selectedTab == 1,
                    onClick = {
                        TalsabexApp.analytics.logEvent(LocationsEvent.ClickedMysteryCookiesMap)
                        selectedTab = 1
                    }
                )
            }

            item {
                stringResource(R.string.location_testing).Tab(
                    selected = selectedTab == 2,
                    onClick = {
                        TalsabexApp.analytics.logEvent(LocationsEvent.ClickedTestCookiesMap)
                        selectedTab = 2
                    }
                )
            }
        }

        val mapItemModel = viewModel<MapItemViewModel<MapItem.Store>>(
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // A factory runs only when no model of this class is stored yet, so these
                    // constructor arguments are the lists and position at first creation. Later
                    // values arrive through updatePosition in the effect below.
                    return MapItemViewModel(storeItems, position) as T
                }
            }
        )
        val mysteryModel = viewModel<MysteryCookieViewModel>(
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MysteryCookieViewModel(mystery, position) as T
                }
            }
        )
        val testCookieModel = viewModel<TestingCookieViewModel>(
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TestingCookieViewModel(testing, position) as T
                }
            }
        )

        // Fetch data
        LaunchedEffect(position) {
            // Runs again whenever position is replaced by a value that is not equal to the
            // previous one, for example after any map's onPositionChange.
            viewModel.fetchItems(position.position.latitude, position.position.longitude)
        }
        // Update list
        LaunchedEffect(storeItems, mystery, testing) {
            // This effect is keyed on the three lists only, so a position change alone does not
            // run it; it passes whatever position is current when a list changes.
            mapItemModel.updatePosition(position, storeItems)
            mysteryModel.updatePosition(position, mystery)
            testCookieModel.updatePosition(position, testing)
        }

        // The label is empty. Each tab's MapView shares the same position and loading values, so
        // switching tabs keeps the camera.
        Crossfade(targetState = selectedTab, label = "") { tab ->
            when (tab) {
                0 ->
                    MapView(
                        model = mapItemModel,
                        currentPosition = position,
                        loading = loading,
                        onPositionChange = {
                            position = it
                        },
                        onItemTap = {
                            selectedMapItem = it
                        }
                    )

                1 ->
                    MapView(
                        model = mysteryModel,
                        currentPosition = position,
                        loading = loading,
                        onPositionChange = {
                            position = it
                        },
                        onItemTap = { mapItem ->
                            if (mapItem is StoreMapItem) {
                                // mapItem.store may be null, in which case these keys hold null,
                                // which Bundle.putString accepts.
                                val bundle = Bundle().apply {
                                    putString("storeId", mapItem.store?.storeId)
                                    putString("storeName", mapItem.store?.name)
                                    putString("zipCode", mapItem.store?.zip)
                                }
                                TalsabexApp.analytics.logEvent(LocationsEvent.ClickedMysteryCookiesDetail, bundle)
                                selectedMapItem = mapItem
                            }
                        }
                    )

                2 ->
                    MapView(
                        model = testCookieModel,
                        currentPosition = position,
                        loading = loading,
                        onPositionChange = {
                            position = it
                        },
                        onItemTap = { mapItem ->
                            if (mapItem is StoreMapItem) {
                                // Same as the mystery tab, but it logs the testing-cookie detail
                                // event.
                                val bundle = Bundle().apply {
                                    putString("storeId", mapItem.store?.storeId)
                                    putString("storeName", mapItem.store?.name)
                                    putString("zipCode", mapItem.store?.zip)
                                }
                                TalsabexApp.analytics.logEvent(LocationsEvent.ClickedTestCookiesDetail, bundle)
                                selectedMapItem = mapItem
                            }
                        }
                    )
            }
        }
    }
}
