/*
 * Keeps a master list of store markers in allItems and derives two outputs from it: visibleItems
 * for the list and mapItems for map pins. Camera moves go through updateVisibleStores, which
 * narrows items with filterNearby. Typed text goes into searchQuery, is debounced, and is matched
 * by store name or by the subclass hook matchesQuery. update merges new markers before
 * refiltering, and marker icons reach markerData once observeMarkers is called.
 */
package storemap

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.util.extensions.filterNearby
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapMarker
import app.privefen.marker.MapMarkerBase
import app.location.BaseViewModel
import android.location.Location
import com.google.android.gms.maps.model.BitmapDescriptor

abstract class StoreMapViewModel(
    list: List<MapMarker>?,
    @get:JvmName("cameraPositionValue") protected var cameraPosition: CurrentLocationPosition?,
    private val singleSelect: Boolean,
    val maxResults: Int,
) : BaseViewModel() {
    protected val allItems = MutableLiveData(list)

    open val visibleItems = MutableStateFlow<List<MapMarker>?>(emptyList())
    val mapItems = MutableLiveData<List<MapMarker>?>()
    val markerData = MediatorLiveData<Map<String, BitmapDescriptor>>(LinkedHashMap())
    val searchQuery = MutableStateFlow("")
    val lastQuery = MutableStateFlow("")

    init {
        if (javaClass == StoreMapViewModel::class.java) {
            updateVisibleStores(cameraPosition)
        }
        // collectLatest cancels a filter still running when a newer query arrives, so only the
        // last text that stays unchanged for 300 ms is applied.
        viewModelScope.launch {
            searchQuery
                .debounce(300L)
                .collectLatest { query -> filterStores(query) }
        }
    }

    protected fun observeMarkers(imageMapLiveDate: MutableLiveData<MutableMap<String, BitmapDescriptor>>) {
        markerData.addSource(imageMapLiveDate) { map ->
            markerData.value = map
        }
    }

    fun mergeStores(list: List<MapMarker>?) {
        val current = allItems.value
        // Keeps the first item for each coordinate pair, so existing markers win: current [A at
        // (1,2)] plus [B at (1,2), C at (3,4)] gives [A, C]. While nothing is loaded, the incoming
        // list is dropped and the value stays null.
        allItems.value =
            when {
                current != null ->
                    (current + (list ?: emptyList())).distinctBy { it.latitude to it.longitude }
                else -> null
            }
    }

    protected open fun matchesQuery(query: String, item: MapMarker): Boolean {
        return false
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun setCameraLatLng(lat: Double, lng: Double) {
        // Refilters around the new point with zoom 0 but does not store that point in
        // cameraPosition.
        updateVisibleStores(CurrentLocationPosition(LatLng(lat, lng), 0f))
    }

    protected open fun updateVisibleStores(position: CurrentLocationPosition?) {
        // With singleSelect only visibleItems changes, to the nearby subset; otherwise the list
        // shows every item and only the map pins are narrowed to the camera's area.
        if (singleSelect) {
            visibleItems.value = allItems.value.filterNearby(position).toMutableList()
        } else {
            visibleItems.value = allItems.value?.toList()
            mapItems.value = allItems.value.filterNearby(position).toMutableList()
        }
    }

    fun getCameraPosition(): CurrentLocationPosition? = cameraPosition

    /**
     * The device's last known location, set by the screen's location lookup; null until known.
     */
    private var userLocation: Location? = null

    fun setUserLocation(location: Location?) {
        userLocation = location
    }

    fun currentLocation(): Location? = userLocation

    /**
     * Size of the local area around the camera; the map also keeps this much padding (px) around
     * a fitted set of stores.
     */
    open val localRadiusMiles: Int = 100

    protected open fun filterStores(query: String) {
        // An empty query restores the camera-based view and leaves lastQuery at its previous text.
        if (query.isEmpty()) {
            updateVisibleStores(cameraPosition)
            return
        }
        // Only MapMarkerBase items can match, and the store-name test ignores case.
        val filtered = allItems.value?.filter {
            it is MapMarkerBase &&
                (it.skinny?.storeName?.contains(query, ignoreCase = true) == true || matchesQuery(query, it))
        }
        publishResults(filtered)
        lastQuery.value = query
    }

    fun publishResults(list: List<MapMarker>?) {
        visibleItems.value = list?.toMutableList()
        mapItems.value = list?.toMutableList()
    }

    fun set(position: CurrentLocationPosition?) {
        cameraPosition = position
    }

    fun update(position: CurrentLocationPosition, list: List<MapMarker>?) {
        mergeStores(list)
        cameraPosition = position
        updateVisibleStores(position)
    }
}
