/*
 * Renders a store map screen that asks for location permission, centres the camera on the device's
 * last known location, and layers filter, store-detail and flavor-nutrition overlays over the map.
 * A FlavorMapViewModel built from the Application context supplies markers, loading flags, camera
 * state and active filters, all observed as Compose state. Tapping a store marker opens a dialog;
 * picking a flavor there hides the dialog and opens a nutrition sheet, and dismissing that sheet
 * brings the dialog back because the selected store is kept. Dialog actions either navigate to the
 * store screen or pass a store-order destination to the main activity's deep-link handler.
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import catering.flavors.FlavorsArgs
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import app.location.LoadingIndicator
import app.navigation4.AppDestination
import app.destinations.FlavorsMapStoreScreenDestination
import dalverix.AddressesUiState
import dalverix.DalveRixScreenRoot
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapComponent
import app.privefen.marker.MapMarker.StoreMarker
import app.navigation.Navigator
import bottomsheet.compose.ModalBottomSheet

/**
 * The lint check is suppressed because lastLocation is read only inside the branch that first
 * checks allPermissionsGranted.
 */
@SuppressLint("MissingPermission")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PrileTiaMapScreenV2(
    args: FlavorsArgs,
    navigator: Navigator,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    val currentActivity = context.findAppCompatActivity()
    // Null when the hosting activity is not a BaseMainActivity, in which case the ORDER action
    // below does nothing.
    val mainActivity: BaseMainActivity? = currentActivity as? BaseMainActivity

    // Saveable so the last-location lookup is not repeated after recreation; it is set once the
    // lookup has been started, whether or not a location arrives.
    var requestedLocation by rememberSaveable { mutableStateOf(false) }
    // A custom factory is needed because the view model takes an Application; viewModel() reuses
    // the instance already held by the owner, so the factory runs only when none exists.
    val viewModel: FlavorMapViewModel = viewModel<FlavorMapViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FlavorMapViewModel(context.applicationContext as Application) as T
            }
        }
    )

    val storesWithFilter = viewModel.filteredItems.observeAsState()
    val loadingData = viewModel.mapLoading.observeAsState(false)
    val isLoading by viewModel.refreshing.observeAsState(false)
    val cameraPosition = viewModel.cameraFlow.collectAsState()
    val cameraPositionValue = viewModel.cameraPosition3.observeAsState()
    val availability = viewModel.storeFlavors.observeAsState()
    val showFilterSheet = remember { mutableStateOf(false) }
    val filters = viewModel.activeFilters.observeAsState()


    val permissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    // Keyed on Unit, so the permission prompt is launched once when the screen first enters
    // composition.
    LaunchedEffect(Unit, block = {
        permissionState.launchMultiplePermissionRequest()
    })

    // Keyed on the grant state so the effect runs again when the user grants both permissions
    // after the initial prompt.
    LaunchedEffect(key1 = permissionState.allPermissionsGranted, block = {
        val permissionGranted = permissionState.allPermissionsGranted

        if (permissionGranted && !requestedLocation) {
            val fusedClient = LocationServices.getFusedLocationProviderClient(context)
            // A null last location leaves the camera where it is.
            fusedClient.lastLocation.addOnSuccessListener { location ->
               if(location != null) {
                    viewModel.setUserLocation(location)
                   // The same position goes into two holders: cameraPosition3 feeds MapComponent's
                   // currentLocationPosition and cameraFlow feeds its currentPosition, both at
                   // zoom 10.
                   viewModel.cameraPosition3.postValue(
                       CurrentLocationPosition(
                           position = LatLng(location.latitude, location.longitude),
                           zoom = 10f
                       )
                   )
                   viewModel.cameraFlow.value = CurrentLocationPosition(
                       position = LatLng(location.latitude, location.longitude),
                       zoom = 10f
                   )
                }
            }

            requestedLocation = true
        }
    })

    if (showFilterSheet.value) {
        // Hidden so the keyboard does not sit over the filter sheet.
        keyboardController?.hide()

        val onDismissRequest = {
            showFilterSheet.value = false
        }

        ModalBottomSheet(onDismiss = onDismissRequest) {
            FilterSheetViewV2(viewModel, { it() })
        }
    }

    var selectedStore: StoreMarker? by remember { mutableStateOf(null) }
    var storeModalsOpen by remember { mutableStateOf(false) }

    var selectedFlavor: String? by remember { mutableStateOf(null) }

    // Both flags are required: while a flavor sheet is open storeModalsOpen is false but
    // selectedStore is kept, so the dialog can reappear with the same store.
    if (selectedStore != null && storeModalsOpen) {
        selectedStore?.skinny?.let { store ->
            val currentLocation = viewModel.currentLocation()
            // Each flag is true only when the active-filter map holds true for that tab; a missing
            // entry or null map gives false.
            val justToday = filters.value?.get(FlavorMapTab.TODAY) == true
            val justTesting = filters.value?.get(FlavorMapTab.TESTING) == true
            val justHometownPicks = filters.value?.get(FlavorMapTab.HOMETOWN_PICKS) == true
            // The filter flags are passed crosswise: TODAY becomes carryOut, HOMETOWN_PICKS
            // becomes curbside and TESTING becomes delivery.
            HometownPickDialogV2(
                mapItem = store,
                location = currentLocation,
                carryOut = justToday,
                curbside = justHometownPicks,
                delivery = justTesting,
                onFlavorClick = {
                    storeModalsOpen = false
                    selectedFlavor = it
                },
                onDismiss = {
                    selectedStore = null
                    storeModalsOpen = false
                },
                onAction = {
                    when (it) {
                        // After either action the dialog closes but selectedStore stays set; only
                        // onDismiss clears it.
                        FlavorMapMode.STORE -> {
                            navigator.navigate(
                                FlavorsMapStoreScreenDestination.buildRoute(store.storeId)
                            )
                        }
                        FlavorMapMode.ORDER -> {
                            mainActivity?.let {
                                val handler = mainActivity.deepLinkHandler
                                handler?.handleAction(AppDestination.StoreOrder(store.storeId))
                            }
                        }
                        else -> {}
                    }
                    storeModalsOpen = false
                }
            )
        }
    }

    // Copied into a local val so the null check smart-casts; the delegated var cannot be
    // smart-cast directly.
    val flavorId = selectedFlavor
    if (flavorId != null) {
        // Dismissing the sheet sets storeModalsOpen back to true, so the store dialog returns with
        // the still-selected store.
        ModalBottomSheet(
            onDismiss = {
                storeModalsOpen = true
                selectedFlavor = null
            }
        ) {
            DalveRixScreenRoot(
                initialViewState = AddressesUiState.NUTRITION_STATE,
                showHeader = false,
                cookieId = flavorId,
                cookie = null,
                onClose = { it() }
            )
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Swaps between the spinner and the map based on the view model's refreshing flag, not
        // mapLoading.
        Crossfade(
            targetState = isLoading,
            modifier = (Modifier.fillMaxSize()),
            label = "loading"
        ) {
            when (it) {
                true -> {
                    LoadingIndicator()
                }
                else -> {
                    Box(modifier = Modifier) {
                        // onPositionUpdate writes camera moves back into cameraFlow, which flows
                        // into currentPosition on the next recomposition. A tapped marker that is
                        // not a StoreMarker yields a null selection, so no dialog shows even
                        // though storeModalsOpen becomes true.
                        MapComponent(
                            viewModel = viewModel,
                            markerData = storesWithFilter.value,
                            currentPosition = cameraPosition.value,
                            onPositionUpdate = { position ->
                                viewModel.cameraFlow.value = position
                            },
                            padding = PaddingValues(16.dp),
                            currentLocationPosition = cameraPositionValue.value,
                            selectedTour = { showFilterSheet.value = true },
                            selected = {
                                selectedStore = it as? StoreMarker
                                storeModalsOpen = true
                            }
                        )
                    }

                    // && binds tighter than ||, so the overlay shows when mapLoading or refreshing
                    // is true, or when flavor availability is empty while filtered markers exist;
                    // for example mapLoading false, refreshing false, availability empty and 3
                    // markers gives true.
                    val showTransparent = (loadingData.value == true ||
                            isLoading == true ||
                            (availability.value?.isEmpty() == true) && (storesWithFilter.value?.isNotEmpty() == true))
                    // The overlay is an empty full-size Box that fades in and out over the map
                    // whenever showTransparent changes.
                    AnimatedVisibility(
                        visible = (showTransparent == true),
                        enter = fadeIn(),
                        exit = fadeOut(),
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                            ) {
                            }
                        }
                    )
                }
            }
        }

    }
}
