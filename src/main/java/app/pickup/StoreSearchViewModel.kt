/*
 * Searches for pickup stores near the device and publishes the results, a loading flag, the
 * nearest matching store and the chosen store as LiveData. Query text goes into a state flow, and
 * a debounced collector runs one repository search at a time. After each search, the closest
 * result becomes nearestStore if it offers one of the wanted sources. refreshLocation runs from
 * init: it finds a location, starts a search with it, and then begins the debounced collector. The
 * chosen store id lives in UserManager, so selectStore, clearSelection and loadSelectedStore all
 * act on that shared value.
 */
package app.pickup

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.StoreRepository
import com.talsabex.CoreApplication
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.distanceMilesFromLocation
import com.talsabex.util.extensions.toSearchInfo
import com.customer.fragment.PublicStoreInfo
import com.customer.fragment.PublicStoreSearchInfo
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.pos.type.SourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.tasks.await

class StoreSearchViewModel(
    var location: Location? = null,
    private val sources: List<SourceType>? = null,
    private val filter: PropertyStore? = null,
) : ViewModel() {
    /**
     * The search in flight; each new search cancels it first, so an older response cannot
     * overwrite newer results.
     */
    private var searchJob: Job? = null
    /**
     * Starts empty; a state flow emits only on change, so setting the same text again starts no
     * new search.
     */
    private val queryState = MutableStateFlow("")
    val searchResults = MutableLiveData<List<PublicStoreSearchInfo>?>()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val nearestStore = MutableLiveData<PublicStoreSearchInfo?>()
    val selectedStore: MutableLiveData<PublicStoreSearchInfo?> = MutableLiveData()
    /**
     * Both are derived from the filter once; with no filter, initialQuery is null and
     * allSourcesOnly is false.
     */
    val initialQuery = filter?.query
    val allSourcesOnly = filter?.allSourcesOnly == true

    init {
        refreshLocation()
    }

    fun setQuery(query: String) {
        // The running search is cancelled only for new text, because the same text produces no
        // emission that would restart it.
        if (query != queryState.value) searchJob?.cancel()
        queryState.value = query
    }

    fun loadSelectedStore(){
        viewModelScope.launch {
            loading.value = true
            // The fetch runs off the main thread, hence postValue; loading is cleared only after
            // this block returns.
            withContext(Dispatchers.IO){
                val store = StoreRepository.fetchPublicStoreInfo(UserManager.defaultStoreId)
                selectedStore.postValue(store?.toSearchInfo())
            }
            loading.value = false
        }
    }

    /**
     * The callback runs inside the launched coroutine once the repository returns.
     */
    fun fetchStoreById(storeId: String, onResult: (PublicStoreInfo?) -> Unit) {
        viewModelScope.launch {
            val store = StoreRepository.fetchPublicStoreInfo(storeId)
            onResult(store)
        }
    }
    fun observeQueryDebounced() {
        viewModelScope.launch {
            // collectLatest drops work for an older query, so typing "pi" then "piz" within 300 ms
            // searches only "piz".
            queryState.debounce(300).collectLatest { query ->
                launchNearbySearch(query)
            }
        }
    }

    private fun launchNearbySearch(query: String) {
        searchJob?.cancel()
        // Reset before launching, so a cancelled search does not leave loading stuck at true.
        loading.value = false
        searchJob = viewModelScope.launch {
            // With no text and no location there is nothing to search by, so earlier results stay
            // as they were.
            if (query.isEmpty() && location == null) return@launch
            loading.value = true
            val results = StoreRepository.searchStores(query, location?.latitude, location?.longitude)
            searchResults.value = results.toMutableList()
            selectNearestStore(results)
            if (query.isNotEmpty()) {
                CoreApplication.analytics.logSearch(query, true)
            }
            loading.value = false
        }
    }

    private fun selectNearestStore(list: List<PublicStoreSearchInfo>?) {
        val currentLocation = location
        // Stores with unparsable coordinates sort as if at 0.0, 0.0; with no location every key is
        // null, and the first result keeps its place.
        val store = list?.sortedBy { store ->
            currentLocation?.distanceMilesFromLocation(
                store.latitude?.toDoubleOrNull() ?: 0.0,
                store.longitude?.toDoubleOrNull() ?: 0.0
            )
        }?.firstOrNull()
        // A nearest store is published only when a location is known, the store lists sources and
        // this view model was given sources; otherwise both values are cleared.
        if (location != null && !store?.availableSources.isNullOrEmpty() && sources != null) {
            val sourcesPipe = store?.availableSources?.map { SourceType.safeValueOf(it.rawValue) } ?: emptyList()
            checkSourcesAvailable(sourcesPipe) { ok ->
                nearestStore.value = if (ok) store else null
                UserManager.closestStoreId = nearestStore.value?.storeId
            }
            return
        }
        nearestStore.value = null
        UserManager.closestStoreId = null
    }

    // A missing source list accepts every store.
    fun checkSourcesAvailable(availableSources: List<SourceType>, list: List<SourceType>? = sources, onResult: (Boolean) -> Unit) {
        // For example, wanted [A, B] and available [B] gives true; a null wanted list also gives
        // true.
        onResult(list?.any { it in availableSources } ?: true)
    }

    fun clearSelection() {
        UserManager.defaultStoreId = null
        selectedStore.value = null
    }

    fun selectStore(store: PublicStoreInfo) {
        UserManager.defaultStoreId = store.storeId
        selectedStore.value = store.toSearchInfo()
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun refreshLocation() {
        loading.value = true
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(CoreApplication.context)
        // Either the fine or the coarse location grant allows the lookup.
        if (CoreApplication.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            CoreApplication.context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModelScope.launch {
                // lastLocation can be null when no fix is cached, and only then is a fresh
                // balanced-power fix requested.
                var loc = fusedLocationClient.lastLocation.await()
                if (loc == null) {
                    val cancellationTokenSource = CancellationTokenSource()
                    loc = fusedLocationClient.getCurrentLocation(
                        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                        cancellationTokenSource.token
                    ).await()
                }
                if (loc != null) {
                    location = loc
                    // Searches right away with the current text instead of waiting for the
                    // debounce.
                    launchNearbySearch(queryState.value)
                }

            }
        }
        observeQueryDebounced()
        // Set before the launched lookup finishes; the search it starts sets loading again.
        loading.value = false
    }
}
