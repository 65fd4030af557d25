/*
 * Holds the user's saved addresses and the address search results, and publishes the list to show
 * through the state LiveData. On creation it publishes an initial state, loads the saved
 * addresses, and records the last known device location if permission is granted. performQuery
 * runs a Mapbox search, biased by that location, once the query has at least three characters. The
 * stored query decides whether currentAddresses returns the search results or the sorted saved
 * list. Removing an address takes it off the list first, then deletes it on the server, and either
 * reloads the list or puts the address back.
 */
package com.talsabex.compose.address.address_list

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.fragment.ClientUserAddress
import com.talsabex.TalsabexApp
import com.talsabex.managers.MapBoxManager
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.util.extensions.hasLocationPermission
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.launch

class AddressViewModel(context: Context) : ScopedViewModel() {
    private val addresses = MutableLiveData<MutableList<AddressItem>>()
    val state = MutableLiveData<AddressViewState>()
    val defaultAddress = MutableLiveData<AddressItem>()
    val error = MutableLiveData(false)
    private var queriedAddresses: MutableList<AddressItem> = mutableListOf()
    var query: String = ""
    var lastLocation: Location? = null
    /**
     * Created on first use, which happens only in init and only when location permission is held.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    init {
        // Set before the fetch so observers have a value at once: addresses is still null and the
        // query is empty, so this is Empty.
        state.value = currentState()
        fetchAddresses()

        if (context.hasLocationPermission()) {
            // lastLocation stays null until this callback fires, so earlier searches are sent
            // without a location.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                lastLocation = location
            }
        }
    }

    fun performQuery(query: String) {
        viewModelScope.launch {
            this@AddressViewModel.query = query
            // Loading carries the list already on screen, so the UI can keep showing it while work
            // runs.
            state.value = loadingState()

            // Must match the threshold in currentAddresses: "ab" falls back to the saved list,
            // while "abc" triggers a search.
            if (query.length < 3) {
                state.value = currentState()
                return@launch
            }

            val results: MutableList<AddressItem> = if (query.isNotEmpty()) {
                // Only results that have an address are kept, at most three of them.
                MapBoxManager
                    .performQuery(query, lastLocation, true)
                    .map { AddressItem.MapboxAddressItem(it) }
                    .filter { it.mapboxAddress.address() != null }
                    .take(3)
                    .toMutableList()
            } else {
                mutableListOf()
            }

            // Results for a query that is no longer current are dropped.
            if (this@AddressViewModel.query != query) return@launch
            queriedAddresses = results

            // The event is logged only for results that were actually applied.
            TalsabexApp.analytics.logSearchEvent(query, true)
            state.value = currentState()
        }
    }

    fun fetchAddresses() {
        viewModelScope.launch {
            state.value = loadingState()

            // Every text field has '+' replaced by a space; for example "Main+St" becomes "Main
            // St".
            addresses.value = UserManager.fetchAddresses()
                .map { address ->
                    address.copy(
                        name = address.name?.replace("+", " "),
                        specialInstructions = address.specialInstructions?.replace("+", " "),
                        lineOne = address.lineOne?.replace("+", " "),
                        lineTwo = address.lineTwo?.replace("+", " "),
                        lineThree = address.lineThree?.replace("+", " "),
                        unit = address.unit?.replace("+", " "),
                        city = address.city?.replace("+", " "),
                        state = address.state?.replace("+", " "),
                        postalCode = address.postalCode?.replace("+", " "),
                        country = address.country?.replace("+", " "),
                        formattedAddress = address.formattedAddress?.replace("+", " "),
                        formattedTitle = address.formattedTitle?.replace("+", " "),
                    )
                }
                .map { AddressItem.CustomerAddressItem(it) }
                .toMutableList()

            // Resolved after the list is replaced, so the lookup sees fresh data; it is null if no
            // saved address has that id.
            defaultAddress.value = getByAddressId(UserManager.defaultAddressId)
            state.value = currentState()
        }
    }

    private fun currentState(): AddressViewState {
        val currentAddresses = currentAddresses()
        return if (currentAddresses.isNotEmpty()) {
            AddressViewState.Addresses(currentAddresses)
        } else {
            AddressViewState.Empty
        }
    }

    private fun loadingState() = AddressViewState.Loading(currentAddresses())

    /**
     * The saved list is sorted on every call rather than stored sorted.
     */
    private fun currentAddresses() = if (query.length >= 3) queriedAddresses else (addresses.value?.sortedBy { it.sortValue } ?: listOf())

    /**
     * Only customer addresses can match; a null id matches an item whose addressId is null.
     */
    internal fun getByAddressId(addressId: String?): AddressItem? = addresses.value?.firstOrNull { item ->
        (item as? AddressItem.CustomerAddressItem)?.customerUserAddress?.addressId == addressId
    }

    fun removeAddress(addressId: String) {
        val address = addresses.value?.firstOrNull { item ->
            (item as? AddressItem.CustomerAddressItem)?.customerUserAddress?.addressId == addressId
        } ?: return
        removeAddress(address)
    }

    private fun removeAddress(address: AddressItem) {
        (address as? AddressItem.CustomerAddressItem)
            ?: return
        viewModelScope.launch {
            // The same list instance is changed and then reassigned, so that observers are
            // notified.
            addresses.value?.let { list ->
                list.remove(address)
                addresses.value = list
            }

            state.value = loadingState()

            val success = UserManager.deleteAddress(address.customerUserAddress.addressId)

            if (success) {
                // A reload refreshes the list, the default address and the state together.
                fetchAddresses()
            } else {
                // The local removal is undone on failure; the error flag is raised and the
                // loading state is cleared.
                addresses.value = addresses.value?.apply { add(address) }
                error.value = true
                state.value = currentState()
            }
        }
    }

    fun setDefaultAddress(defaultAddressId: String?) {
        // A null id makes no server call and leaves selectedAddressId unchanged; the local default
        // is set only after the server call returns.
        launch {
            defaultAddressId?.let { UserManager.setDefaultAddress(it) }
            defaultAddress.value = getByAddressId(defaultAddressId)
            defaultAddressId?.let { UserManager.selectedAddressId = it }
        }
    }
}
