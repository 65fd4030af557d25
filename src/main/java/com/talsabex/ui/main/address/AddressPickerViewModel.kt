/*
 * Runs an address picker screen: it loads the user's saved addresses, geocodes typed text with
 * Mapbox, and publishes the outcome through state as Loading, Values or Empty. setup fetches saved
 * addresses, except when a new address is being created, and caches the device's last known
 * location so later searches can be biased toward it. performQuery cancels any earlier search, so
 * only the newest text writes queriedAddresses. Both paths build their state from currentValues,
 * which returns saved addresses while the query is blank and search results otherwise.
 */
package com.talsabex.ui.main.address

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.TalsabexApp
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.extensions.await
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.ScopedViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Point
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * When creatingNewAddress is true, saved addresses are never fetched, and currentValues returns an
 * empty list for a blank query.
 */
class AddressPickerViewModel(val context: Context, private val creatingNewAddress: Boolean) : ScopedViewModel() {
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private var addresses: List<AddressPickerItem> = emptyList()
    private var queriedAddresses: List<AddressPickerItem> = emptyList()

    var lastLocation: Location? = null
    val placesClient: PlacesClient = Places.createClient(context)
    val state = MutableLiveData<AddressSelectionViewState>()

    var query: String? = null

    private var queryJob: Job? = null

    /**
     * Both lists start empty, so the first published state is Empty.
     */
    init {
        state.value = currentState()
    }

    fun setup() {
        if (!creatingNewAddress) {
            viewModelScope.launch {
                state.value = loadingState()

                val clientAddresses = UserManager.fetchAddresses()

                addresses = clientAddresses.map {
                    AddressPickerItem.CustomerAddressItem(clientUserAddress = it)
                }

                state.value = currentState()

            }
        }

        // The location arrives asynchronously, so a query run before this listener fires is sent
        // without proximity.
        if (context.hasLocationPermission()) {
            fusedLocationClient.lastLocation.addOnSuccessListener {
                lastLocation = it
            }
        }
    }

    fun performQuery(query: String) {
        // Cancelling the previous job keeps a slower response for older text from overwriting the
        // results for newer text.
        queryJob?.cancel()
        queryJob = viewModelScope.launch {

            this@AddressPickerViewModel.query = query

            state.value = loadingState()

            val builder =
                MapboxGeocoding.builder()
                .accessToken("YOUR_MAPBOX_ACCESS_TOKEN")
                .country(Locale.getDefault().country)
                .autocomplete(true)
                .query(query)

            val location = lastLocation
            if (location != null) {
                builder.proximity(
                    Point.fromLngLat(
                        location.longitude,
                        location.latitude
                    )
                )
            }

            // For "", results are cleared without a network call, and currentValues then falls
            // back to saved addresses.
            queriedAddresses = if (query.isEmpty()) {
                emptyList()
            } else {
                try {
                    val features = builder.build().await()
                    // If the job is cancelled while waiting on the request, it stops here instead
                    // of storing results for stale text.
                    ensureActive()
                    features.map {
                        AddressPickerItem.MapboxAddressItem(feature = it)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }
            }

            TalsabexApp.analytics.logSearchEvent(query, true)

            state.value = currentState()
        }
    }

    private fun currentValues(): List<AddressPickerItem> {
        return if (query.isNullOrEmpty()) {
            if (!creatingNewAddress) addresses else emptyList()
        } else {
            queriedAddresses
        }
    }

    private fun currentState(): AddressSelectionViewState {
        val values = currentValues()
        return if (values.isNotEmpty()) AddressSelectionViewState.Values(values) else AddressSelectionViewState.Empty
    }

    /**
     * Loading keeps the current list, so the rows stay visible while a request runs.
     */
    private fun loadingState() = AddressSelectionViewState.Loading(currentValues())
}
