/*
 * Keeps the full list of map items and derives two observed lists from it: the items shown and the
 * items in focus. Location filtering and text search both write these lists. updatePosition merges
 * new items into the full list, then filters again. Image maps from subclass sources are forwarded
 * into cookieImageMap. Only the base class filters when it is built.
 */
package com.talsabex.compose.map_view.viewModels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.talsabex.compose.map_view.CurrentLocationPosition
import com.talsabex.compose.map_view.MapItem
import com.talsabex.compose.map_view.StoreMapItem
import com.talsabex.models.LocationViewModel
import com.talsabex.util.extensions.filterByLocation
import com.customer.fragment.MapStore
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

open class MapItemViewModel<T : MapItem>(mapItemList: List<T>?, var position: CurrentLocationPosition?, val hideFilteredOutMarkers : Boolean = true, val mapPadding : Int = 200) : LocationViewModel() {

    private val allList = MutableLiveData<List<T>?>(mapItemList)
    val filteredListLiveData = MutableLiveData<List<T>?>()
    val inFocusListLiveData = MutableLiveData<List<T>?>()
    val cookieImageMap = MediatorLiveData<Map<String, BitmapDescriptor?>>(
        mutableMapOf()
    )
    val searchTerm = MutableLiveData<String>("")

    init {
        // Only the base class filters right away; subclasses are left to do it themselves
         if(this::class.java == MapItemViewModel::class.java) {
            filterByLocation(position)
        }
    }

    /**
     * Each value the source sends replaces the whole image map, so with several sources the latest
     * one wins.
     */
    protected fun addImageLiveDataSource(imageMapLiveDate: MutableLiveData<out Map<String, BitmapDescriptor?>>) {
        cookieImageMap.addSource(imageMapLiveDate) {
            cookieImageMap.value = it
        }
    }

    protected open fun fetchImages() {

    }

    /**
     * When true, only nearby items are shown and the in-focus list is left as it was. When false,
     * every item stays shown and the nearby ones become the in-focus list.
     */
    protected open fun filterByLocation(location: CurrentLocationPosition?) {
        if(hideFilteredOutMarkers) {
            filteredListLiveData.value = allList.value.filterByLocation(location).toMutableList()
        }else {
            filteredListLiveData.value = allList.value?.toMutableList()
            inFocusListLiveData.value = allList.value.filterByLocation(location).toMutableList()
        }
    }

    fun filterByLocation(latitude: Double, longitude: Double) {
        filterByLocation(CurrentLocationPosition(LatLng(latitude, longitude), 0f))
    }

    open fun query(query: String) {
        searchTerm.value = query
        // An empty query drops the search and goes back to the location view for the stored
        // position.
        if (query.isEmpty()) {
            filterByLocation(position)
            return
        }
        // An item matches when its store's name, address, city, state or zip contains the query,
        // ignoring case. For example, "main" matches "12 Main St". Items that are not StoreMapItem
        // never match.
        val list: List<T>? = allList.value?.filter { mapItem: T? ->
            if(mapItem is StoreMapItem) {
                val store: MapStore? = mapItem.store
                listOf(store?.name, store?.address, store?.city, store?.state, store?.zip).any { item ->
                    item?.contains(query, ignoreCase = true) ?: false
                }
            }else {
                false
            }


        }
        // Search results replace both lists, whatever hideFilteredOutMarkers is set to.
        setFilteredList(list)

    }

    fun setFilteredList(list: List<T>?) {
        filteredListLiveData.value = list?.toMutableList()
        inFocusListLiveData.value = list?.toMutableList()
    }

    fun updatePosition(position: CurrentLocationPosition, newList: List<T>?) {
        // Held items come first, so on a repeated lat+long key the held item is kept. A null
        // allList is treated as empty.
        allList.value = (allList.value ?: listOf()).plus(newList?: listOf()).distinctBy { item ->
            item.lat + item.long
        }
        // The position is stored before filtering, so a later empty query filters at this new
        // spot.
        this.position = position
        filterByLocation(position)
    }

    protected fun getAllList() : MutableLiveData<List<T>?> {
        return allList
    }
}
