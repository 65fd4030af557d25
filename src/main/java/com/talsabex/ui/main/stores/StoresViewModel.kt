/*
 * Keeps a sorted store list for the stores screen and publishes it through `state`. It shows
 * either the shared `StoreManager.stores` list, which it observes, or the results of the last
 * search. Every change to the type, location or data recomputes the state through `currentState`.
 * Fetch and search first post a loading state.
 */
package com.talsabex.ui.main.stores

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.backend.fragment.PublicStore
import com.talsabex.TalsabexApp
import com.talsabex.extensions.distanceFrom
import com.talsabex.managers.StoreManager
import com.talsabex.ui.components.ScopedViewModel
import kotlinx.coroutines.launch

class StoresViewModel : ScopedViewModel() {
  private val stores: LiveData<List<PublicStore>> = StoreManager.stores
  private val queriedStores = MutableLiveData<List<PublicStore>>()
  private var lastLocation: Location? = null

  val state = MutableLiveData<StoreViewState>()
  var storesType: StoresType = StoresType.ALL
  /**
   * Recomputes the state whenever the shared list emits, even while a search is shown.
   */
  private val storesObserver = Observer<List<PublicStore>> {
    state.value = currentState()
  }

  init {
    state.value = currentState()
    // observeForever has no lifecycle owner, so `onCleared` must remove this observer.
    stores.observeForever(storesObserver)
  }

  override fun onCleared() {
    stores.removeObserver(storesObserver)
    super.onCleared()
  }

  fun updateType(storesType: StoresType) {
    this.storesType = storesType
    state.value = currentState()
  }

  fun setLastLocation(location: Location) {
    lastLocation = location
    state.value = currentState()
  }

  fun fetchStores() {
    launch {
      state.value = loadingState()
      StoreManager.fetchStores()
      // The type is switched only after the fetch or search completes, so `currentValues` then
      // reads the refreshed list.
      storesType = StoresType.ALL
      state.value = currentState()
    }
  }

  fun performQuery(query: String) {
    launch {
      state.value = loadingState()
      queriedStores.value = StoreManager.queryStores(query)
      TalsabexApp.analytics.logSearchEvent(query, true)
      storesType = StoresType.QUERY
      state.value = currentState()
    }
  }

  /**
   * A list that has not yet emitted yields an empty list.
   */
  private fun currentValues() = when (storesType) {
    StoresType.ALL -> stores
    StoresType.QUERY -> queriedStores
  }.value.orEmpty()

  private fun currentState(): StoreViewState {
    val value = currentValues()
    // Nearest first when a location is known, otherwise alphabetical
    val storeOrder = lastLocation
      ?.run { value.sortedBy { distanceFrom(it.latitude?.toDoubleOrNull() ?: 0.0, it.longitude?.toDoubleOrNull() ?: 0.0) } }
      ?: value.sortedBy { it.name }

    // Both an empty source list and a missing one end up as Empty.
    return when {
      storeOrder.isNotEmpty() -> StoreViewState.Values(storeOrder)
      else -> StoreViewState.Empty
    }
  }

  /**
   * Loading keeps the current values, so the old list stays available while new data loads.
   */
  private fun loadingState() = StoreViewState.Loading(currentValues())

}
