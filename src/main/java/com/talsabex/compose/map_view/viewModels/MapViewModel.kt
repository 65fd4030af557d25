/*
 * Loads the stores shown on the map and splits the query answer into three observable lists: plain
 * stores, one entry per timed special item of each store, and one entry per testing item of each
 * store. Construction runs a first fetch around the fixed US coordinates, and later calls may pass
 * other coordinates or nulls. isLoading is raised before the query and lowered only after all
 * three lists are set.
 */
package com.talsabex.compose.map_view.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.fragment.Cookie
import com.customer.TestStoresAndItems
import com.customer.fragment.MapStore
import com.talsabex.compose.map_view.MapItem
import com.talsabex.managers.MapLocationManager
import com.talsabex.models.LocationAndroidViewModel
import com.talsabex.util.extensions.USLatLng
import com.google.android.gms.maps.MapsInitializer
import java.util.TimeZone
import kotlinx.coroutines.launch

class MapViewModel(
    application: Application
) : LocationAndroidViewModel(application) {

    val app = getApplication<Application>()
    var isLoading = MutableLiveData(true)

    var storeList = MutableLiveData<List<MapItem.Store>>(listOf())
    var mysteryList = MutableLiveData<List<MapItem.MysteryCookieStore>>(listOf())
    var testingList = MutableLiveData<List<MapItem.Testing>>(listOf())

    init {
        // Maps is initialized with the application context before the first fetch is launched.
        MapsInitializer.initialize(app.applicationContext)
        // viewModelScope runs on the main thread by default, which the direct value assignments in
        // fetchItems rely on.
        viewModelScope.launch {
            fetchItems(USLatLng.latitude, USLatLng.longitude)
        }
    }

    val cookie = MutableLiveData<Cookie>()

    suspend fun fetchItems(latitude: Double?, longitude: Double?) {
        isLoading.postValue(true)
        val result = MapLocationManager.queryStoresAndItemsForMap(
            latitude = latitude,
            longitude = longitude,
            timezone = TimeZone.getDefault().id
        )
        // A null answer leaves all three derived lists null here, and each one is then reset to
        // empty below, so markers from an earlier fetch are cleared.
        val stores = result?.map {
            MapItem.Store(it.store.mapStore)
        }

        // Flattened per item: a store with two timed specials yields two entries that share its
        // storeId and MapStore.
        val mysteries = result?.flatMap { queryStore ->
            queryStore.timedSpecialItems.map {
                MapItem.MysteryCookieStore(
                    storeId = queryStore.store.mapStore.storeId,
                    cookieId = it.metadata?.cookieId,
                    cookieName = it.name,
                    startDateString = it.startDate,
                    endDateString = it.endDate,
                    imageUrl = it.image,
                    queryStore.store.mapStore
                )
            }
        }

        val testing = result?.flatMap { queryStore ->
            queryStore.testingItems.map {
                MapItem.Testing(it.onPublicCookieFlavor, queryStore.store.mapStore)
            }
        }

        stores?.let {
            storeList.value = it
        } ?: run {
            storeList.value = listOf()
        }

        mysteries?.let {
            mysteryList.value = it
        } ?: run {
            mysteryList.value = listOf()
        }

        testing?.let {
            testingList.value = it
        } ?: run {
            testingList.value = listOf()
        }

        isLoading.postValue(false)
    }
}

/** The map's view of a store that the map query answers with its PublicStoreInfo fields. */
val TestStoresAndItems.Store.mapStore: MapStore
    get() = with(publicStoreInfo) {
        // Copies the public store fields into MapStore in constructor order, and a null storeHours
        // stays null.
        MapStore(storeId, name, email, phone, state, zip, street, city, googleReviewLink, yelpPage, address, latitude,
            longitude, currency, curbsideEnabled, slug, storeHours?.let { MapStore.StoreHours(it.__typename, it.mapStoreBusinessHours) })
    }
