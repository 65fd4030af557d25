/*
 * Holds a customer's saved addresses, address search results and the chosen default address as
 * LiveData for a UI. loadAddresses fetches addresses from UserManager, and suggestionsState is
 * rebuilt through getSortedAddresses, which returns search results for queries of three or more
 * characters and otherwise saved addresses ordered by recent use, then title. Deleting an address
 * or changing the default updates LiveData first, then calls UserManager, and reverts and sets
 * errorState if the call reports failure. Recent address ids are kept in CustomerDataManager as a
 * JSON string array, newest first, capped at ten. The mediator exposes the store source of the
 * current order type.
 */
package app.addresses

import android.content.Context
import android.location.Location
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.ui.components.ScopedViewModel
import app.cart.DeliveryFulfillment
import app.cart.OrderManager
import app.cart.StoreOnlyFulfillment
import app.cart.StoreSourceLoader
import app.data.GsonProvider
import com.talsabex.managers.MapBoxManager
import com.talsabex.TalsabexApp
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.hasLocationPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.pos.fragment.StoreSource
import kotlinx.coroutines.launch

/**
 * View model for selecting, searching and managing the user's addresses
 */
class AddressesViewModel(context: Context) : ScopedViewModel() {

    /**
     * The list is mutated in place and then assigned to itself so that observers are notified of
     * the change.
     */
    private val addressItems = MutableLiveData<MutableList<AddressSelectionItem>>()
    val suggestionsState = MutableLiveData<AddressListState>()
    val selectedAddress = MutableLiveData<AddressSelectionItem?>()
    val errorState = MutableLiveData(false)

    // The last 3 search results
    private var searchResults: List<AddressSelectionItem> = listOf()
    /**
     * getSortedAddresses reads this to choose between search results and saved addresses, and
     * search compares it after its request returns to drop stale responses.
     */
    var query = ""

    /**
     * Lazy, so the client is only created on first use, which init does only when location
     * permission is granted.
     */
    private val fusedClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Filled asynchronously from the fused client's last known location; it stays null until that
     * arrives or without permission, and is passed to MapBoxManager.performQuery.
     */
    var lastLocation: Location? = null

    val mediator: MediatorLiveData<StoreSource?> = MediatorLiveData<StoreSource?>().apply {
        addSource(OrderManager.getOrderTypeState()) {
            value = when (it) {
                is DeliveryFulfillment -> it.storeSource
                is StoreOnlyFulfillment -> it.storeSource
                is StoreSourceLoader -> it.storeSource
                null -> null
            }
        }
    }

    /**
     * At this point addressItems has no value and query is empty, so the first state is
     * EmptyAddresses; loadAddresses then fills the list asynchronously.
     */
    init {
        suggestionsState.value = buildSuggestions()
        loadAddresses()

        if (context.hasLocationPermission()) {
            fusedClient.lastLocation.addOnSuccessListener {
                lastLocation = it
            }
        }
    }

    /**
     * Returns the search results when the query has at least 3 characters, otherwise the
     * current addresses sorted primarily by [RecentAddressComparator] and secondarily by address title
     */
    private fun getSortedAddresses() = if (query.length >= 3) {
        searchResults
    } else {
        // The stored value is a JSON string; if it parses to null, the comparator ranks every item
        // as non-recent and the sort falls back to titles.
        val savedAddressIds = CustomerDataManager.recentAddressIds
        val transformed = GsonProvider.gson.fromJson(savedAddressIds, Array<String>::class.java)
        // Example: recent ids ["b","a"] and items a, b, c give indexes 1, 0 and Int.MAX_VALUE, so
        // the order is b, a, c.
        addressItems.value?.sortedWith(
            SecondaryKeyComparator(RecentAddressComparator(transformed))
        ) ?: emptyList()
    }

    private fun buildSuggestions(): AddressListState {
        val suggestions = getSortedAddresses()
        return if (suggestions.isNotEmpty()) {
            AddressListState.LoadedAddresses(suggestions)
        } else {
            AddressListState.EmptyAddresses
        }
    }

    /**
     * Unlike buildSuggestions, an empty list still yields UpdatedAddresses instead of
     * EmptyAddresses.
     */
    private fun buildAddressSection() = AddressListState.UpdatedAddresses(getSortedAddresses())

    private fun findAddressById(addressId: String?) =
        addressItems.value?.firstOrNull { (it as? AddressSelectionItem.CustomerAddressItem)?.address?.addressId == addressId }

    fun removeAddressById(addressId: String) {
        // The id must match a loaded customer address: first throws NoSuchElementException
        // otherwise, whereas findAddressById returns null.
        addressItems.value
            ?.first { (it as? AddressSelectionItem.CustomerAddressItem)?.address?.addressId == addressId }
            ?.let { removeAddress(it) }
    }

    private fun removeAddress(m: AddressSelectionItem) {
        if (m !is AddressSelectionItem.CustomerAddressItem) return
        // Captured before the default is cleared so that a failed delete can restore it.
        val wasDefault = m.address.addressId == UserManager.defaultAddressId
        if (wasDefault) setDefaultAddress(null)
        viewModelScope.launch {
            // The item leaves the UI before the delete request runs.
            addressItems.value?.apply {
                remove(m)
                addressItems.value = this
            }
            suggestionsState.value = buildAddressSection()
            val success = UserManager.deleteAddress(m.address.addressId)
            if (success) {
                // After a successful delete the list is reloaded from UserManager instead of
                // trusting the local copy.
                loadAddresses()
            } else {
                // The request failed. Revert
                addressItems.value?.apply {
                    // The item is re-added only if absent; its position does not matter because
                    // buildSuggestions sorts the list.
                    if (!contains(m)) add(m)
                    addressItems.value = this
                }
                suggestionsState.value = buildSuggestions()
                if (wasDefault) setDefaultAddress(m.address.addressId)
                errorState.value = true
            }
        }
    }

    fun deleteSelectedAddress() {
        launch {
            // The selection is cleared before the request, so the UI updates at once and is
            // restored only on failure.
            val previouslySelectedAddress = selectedAddress.value
            selectedAddress.value = null
            val success = UserManager.clearDefaultAddress()
            if (!success) {
                // The request failed. Revert
                selectedAddress.value = previouslySelectedAddress
                errorState.value = true
            }
        }
    }

    /**
     * Update [CustomerDataManager.getRecentAddressIds]
     * The number of saved addressIds should be limited.
     * Currently, this limit is 10.
     */
    fun recordRecentAddress(addressId: String) {
        val savedAddressIds = CustomerDataManager.recentAddressIds
        val transformed = GsonProvider.gson.fromJson(savedAddressIds, Array<String>::class.java)
        val recentAddresses = transformed?.toMutableList() ?: mutableListOf()

        // Removing an existing copy keeps each id in the list at most once, so reselecting an
        // address moves it to the front.
        if (recentAddresses.contains(addressId)) {
            recentAddresses.remove(addressId)
        }

        recentAddresses.add(0, addressId)
        val numAddressIdsToStore = 10
        // Example: with ten stored ids and a new one, the list holds eleven after the insert and
        // removeAt(10) drops the oldest; one insert per call means one removal keeps the cap.
        if (recentAddresses.size > numAddressIdsToStore) {
            recentAddresses.removeAt(numAddressIdsToStore)
        }
        CustomerDataManager.recentAddressIds = GsonProvider.gson.toJson(recentAddresses)
    }

    /**
     * Comparator that sorts recently selected addressIds first, in most-recently
     * selected order, and any additional addressIds are unsorted
     */
    private class RecentAddressComparator(private val recentIds: Array<String>?) :
        Comparator<AddressSelectionItem> {
        /**
         * Items that are not customer addresses, or whose id is not in the recent list, get
         * Int.MAX_VALUE, so they tie with each other and are ordered by the secondary comparator.
         */
        private val AddressSelectionItem.recentIndex: Int
            get() = recentIds?.indexOf((this as? AddressSelectionItem.CustomerAddressItem)?.address?.addressId)
                ?.takeIf { it >= 0 } ?: Int.MAX_VALUE

        override fun compare(o1: AddressSelectionItem, o2: AddressSelectionItem) =
            compareValues(o1.recentIndex, o2.recentIndex)
    }

    /**
     * Comparator that prioritizes the given comparator, then sorts by address title name
     */
    private class SecondaryKeyComparator(private val comparator: Comparator<AddressSelectionItem>) :
        Comparator<AddressSelectionItem> {
        /**
         * The title is only compared when the wrapped comparator reports a tie.
         */
        override fun compare(o1: AddressSelectionItem, o2: AddressSelectionItem) =
            comparator.compare(o1, o2).takeIf { it != 0 } ?: compareValues(
                (o1 as? AddressSelectionItem.CustomerAddressItem)?.title ?: 0,
                (o2 as? AddressSelectionItem.CustomerAddressItem)?.title ?: 0
            )
    }

    fun setDefaultAddress(addressId: String?) {
        launch {
            val previouslySelectedAddress = selectedAddress.value
            // The selection changes before the request so the UI reflects it immediately; a null
            // id clears the server default instead of setting one.
            selectedAddress.value = findAddressById(addressId)
            val success = if (addressId != null) UserManager.setDefaultAddress(addressId) else UserManager.clearDefaultAddress()
            if (!success) {
                // The request failed. Revert
                selectedAddress.value = previouslySelectedAddress
                errorState.value = true
            } else {
                if (addressId != null) {
                    // The selected id is recorded only after a successful request with a non-null
                    // id.
                    UserManager.selectedAddressId = addressId
                }
            }
        }
    }

    /**
     * Obtain any saved addresses for the current user
     */
    fun loadAddresses() {
        viewModelScope.launch {
            // The current list is shown as UpdatedAddresses while the fetch runs.
            suggestionsState.value = buildAddressSection()
            // Every text field has '+' replaced with a space, e.g. "Main+St" becomes "Main St".
            val addresses = UserManager.fetchAddresses().map {
                it.copy(
                    name = it.name?.replace("+", " "),
                    specialInstructions = it.specialInstructions?.replace("+", " "),
                    lineOne = it.lineOne?.replace("+", " "),
                    lineTwo = it.lineTwo?.replace("+", " "),
                    lineThree = it.lineThree?.replace("+", " "),
                    unit = it.unit?.replace("+", " "),
                    city = it.city?.replace("+", " "),
                    state = it.state?.replace("+", " "),
                    postalCode = it.postalCode?.replace("+", " "),
                    country = it.country?.replace("+", " "),
                    formattedAddress = it.formattedAddress?.replace("+", " "),
                    formattedTitle = it.formattedTitle?.replace("+", " ")

                )
            }.map { AddressSelectionItem.CustomerAddressItem(it) }
            addressItems.value = addresses.toMutableList()
            // The selection is re-derived from UserManager.defaultAddressId after each load, so it
            // follows the server default.
            selectedAddress.value = findAddressById(UserManager.defaultAddressId)
            suggestionsState.value = buildSuggestions()
        }
    }

    /**
     * Replaces the search text, e.g. "" when leaving the edit form, and shows the list that text selects.
     */
    fun setSearchText(text: String) = search(text)

    /*
     * Search for an address given a query string
     */
    fun search(query: String) {
        viewModelScope.launch {
            // The query is stored before any request so that a later call can overwrite it and
            // mark this response as stale.
            this@AddressesViewModel.query = query
            suggestionsState.value = buildAddressSection()
            // Queries shorter than three characters show saved addresses without contacting
            // MapBoxManager.
            if (query.length < 3) suggestionsState.value = buildSuggestions()
            else {

                if (query.length > 0) {
                    // results returned from search, take 3
                    val mapboxResponse =
                        MapBoxManager.performQuery(query, lastLocation, true).map {
                            AddressSelectionItem.MapboxAddressItem(it)
                        }
                    // A newer query has replaced this one while the request ran.
                    if (this@AddressesViewModel.query != query) return@launch
                    // Results with a null place name are dropped and at most the first three are
                    // kept, which buildSuggestions then shows directly.
                    searchResults = mapboxResponse.filter { it.mapboxAddress.placeName() != null }.take(3).toMutableList()

                    // The search is logged as successful once results have been stored.
                    TalsabexApp.analytics.logSearchEvent(searchString = query, success = true)
                    suggestionsState.value = buildSuggestions()
                } else {
                    searchResults = listOf()
                    TalsabexApp.analytics.logSearchEvent(searchString = query, success = true)
                    suggestionsState.value = buildSuggestions()
                }
            }
        }
    }
}
