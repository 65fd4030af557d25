/*
 * Holds the store pickup screen's store lists and publishes a view state derived from them. setup
 * loads all stores and performQuery loads search results; each posts a Loading state with the
 * current values first, then the final state. updateType switches between the two lists.
 * currentState sorts the active list by distance from lastLocation when it is known, otherwise by
 * name, and records the nearest store in closestStore.
 */
package com.talsabex.ui.main.stores

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.backend.fragment.PublicStore
import com.talsabex.App
import com.talsabex.managers.StoresManager
import com.talsabex.util.extensions.default_
import com.talsabex.util.extensions.distanceFrom

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StorePickupViewModel(application: Application, lastLocation: Location?) : AndroidViewModel(application) {
    val app: Application = getApplication()
    private val stores = MutableLiveData<List<PublicStore>>().default_(emptyList())
    val lastLocation: Location? = lastLocation
    private val queriedStores = MutableLiveData<List<PublicStore>>()
    val state = MutableLiveData<StorePickupSelectionViewState>()

    var closestStore: PublicStore? = null
    private var storesType: StoresType = StoresType.ALL
    private var queryJob: Job? = null

    init {
        state.value = currentState()
    }

    fun setup() {
        viewModelScope.launch {
            state.value = loadingState()
            stores.value = StoresManager.allStores()
            state.value = currentState()
        }
    }

    fun updateType(storesType: StoresType) {
        // When the type actually changes, Empty is posted before the new list's state, so
        // observers see a separate intermediate state.
        if (this.storesType != storesType) {
            state.value = StorePickupSelectionViewState.Empty
        }
        this.storesType = storesType
        state.value = currentState()
    }

    fun performQuery(query: String) {
        // Cancelling the previous search keeps an older, slower query from overwriting the results
        // of a newer one.
        queryJob?.cancel()
        queryJob = viewModelScope.launch {
            state.value = loadingState()
            queriedStores.value = StoresManager.storeSearch(query, lastLocation?.latitude, lastLocation?.longitude)
            App.analytics.logSearchEvent(query, true)
            // Switching from ALL to QUERY posts Empty first, as updateType does on a type change.
            if (storesType == StoresType.ALL) {
                state.value = StorePickupSelectionViewState.Empty
            }
            storesType = StoresType.QUERY
            state.value = currentState()
        }
    }

    private fun currentValues(): List<PublicStore> {
        return when (storesType) {
            StoresType.ALL -> stores.value ?: emptyList()
            StoresType.QUERY -> queriedStores.value ?: emptyList()
        }
    }

    private fun currentState(): StorePickupSelectionViewState {
        val currentValues = currentValues()
        // Nearest first when the location is known, otherwise by name
        val values = lastLocation?.let { userLocation ->
            currentValues.sortedBy {
                // A missing or unparsable latitude or longitude is replaced by 0.0, and the
                // distance is measured to that point.
                userLocation.distanceFrom(it.latitude?.toDoubleOrNull() ?: 0.0, it.longitude?.toDoubleOrNull() ?: 0.0)
            }
        }
            ?: currentValues.sortedBy {
                it.name
            }

        // closestStore changes only when a location exists and the list is non-empty; otherwise it
        // keeps its previous value.
        if (lastLocation != null && values.isNotEmpty()) {
            closestStore = values.first()
        }

        return if (values.isNotEmpty()) {
            StorePickupSelectionViewState.Values(values)
        } else {
            StorePickupSelectionViewState.Empty
        }
    }

    private fun loadingState(): StorePickupSelectionViewState.Loading {
        return StorePickupSelectionViewState.Loading(values = currentValues())
    }
}
