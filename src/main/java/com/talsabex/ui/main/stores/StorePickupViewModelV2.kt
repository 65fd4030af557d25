/*
 * Loads every store through StoresManager, sorts the list and publishes it through filteredStores,
 * with isLoading set while the load runs. If lastLocation is known, stores are sorted by distance
 * from it; otherwise they are sorted by name. Search text goes into searchTerm and is debounced
 * before performQuery either restores the cached allStores list or publishes a sorted
 * StoresManager search. setup must be called before anything else, because it starts both the
 * initial load and the collector of searchTerm. Sorting with a known location also sets
 * closestStore.
 */
package com.talsabex.ui.main.stores

import android.app.Application
import android.location.Location
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.fragment.PublicStore
import com.talsabex.App
import com.talsabex.managers.StoresManager
import com.talsabex.util.extensions.distanceFrom
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * lastLocation never changes after construction, so every sort by this instance uses the same
 * mode.
 */
class StorePickupViewModelV2(application: Application, val lastLocation: Location?) : AndroidViewModel(application) {
    private val searchTerm = MutableStateFlow("")
    val app = getApplication<Application>()
    private var allStores: MutableList<PublicStore>? = mutableListOf()
    val filteredStores =  MutableLiveData<List<PublicStore>?>()
    val isLoading = MutableLiveData(false)
    var allStoresJob : Job? = null
    private var queryJob : Job? = null
    var closestStore : MutableLiveData<PublicStore?> = MutableLiveData()
    fun setup() {
        allStoresJob = viewModelScope.launch {
            initAllStores()
        }
        viewModelScope.launch {
            // Only a term left unchanged for 200 ms reaches performQuery, and the initial empty
            // value also arrives this way.
            searchTerm.debounce(200).collectLatest {
                performQuery(it)
            }
        }
    }


    private suspend fun initAllStores() {
        isLoading.value = true
        try {
            allStores = getSortedStoresByDistance(StoresManager.allStores().toMutableList())
            filteredStores.value = allStores?.toMutableList()
        } finally {
            // The finally block clears isLoading even when the load throws or is cancelled.
            isLoading.value = false
        }
    }

    fun updateQuery(query: String) {
        // Cancelling the initial load stops it from later overwriting search results with the full
        // list.
        allStoresJob?.cancel()
        searchTerm.value = query
    }

    @VisibleForTesting
    internal fun performQuery(query: String) {
        // Cancelling the previous job stops an older search from publishing after a newer one.
        queryJob?.cancel()
        if (query.isEmpty()) {
            if (allStores.isNullOrEmpty()) {
                // reload all stores
                queryJob = viewModelScope.launch {
                    initAllStores()
                }
            } else {
                filteredStores.value = allStores ?: mutableListOf()
            }
        } else {
           queryJob = viewModelScope.launch {
               val results = StoresManager.storeSearch(query, lastLocation?.latitude, lastLocation?.longitude).toMutableList()
               filteredStores.value = getSortedStoresByDistance(results)
               // app analytics
               App.analytics.logSearchEvent(query, true)
           }
        }
    }
    @VisibleForTesting
    internal fun getSortedStoresByDistance(stores: List<PublicStore>?): MutableList<PublicStore>? {
       var sortedStores : MutableList<PublicStore>? = null
        // Sort by distance when a location is known, otherwise by name
        if (lastLocation != null) {
            sortedStores = stores?.sortedBy {
                // Missing or unparsable coordinates become 0.0, so such stores are ranked by their
                // distance to latitude 0, longitude 0.
                val latitude = it.latitude?.toDoubleOrNull() ?: 0.0
                val longitude = it.longitude?.toDoubleOrNull() ?: 0.0
                lastLocation.distanceFrom(latitude, longitude)
            }?.toMutableList()
        } else {
            sortedStores = stores?.sortedBy { it.name }?.toMutableList()
        }

        // With stores 2 km and 5 km away, the 2 km store is first and becomes closestStore; search
        // results update it too.
        if(lastLocation != null) {
            // set the closest store
            if(!sortedStores.isNullOrEmpty()) {
                closestStore.value = sortedStores.first()
            }
        }
        return sortedStores
    }


}
