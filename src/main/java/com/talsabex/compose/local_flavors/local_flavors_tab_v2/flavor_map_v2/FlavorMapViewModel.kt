/*
 * Backs a store map that shows each nearby store as a stack of flavor images. Location lookup
 * feeds refreshMap and fetchStoresNear, which hand stores to the base map view model through
 * update or set. The overridden updateVisibleStores then calls rebuildMarkers, which downloads
 * images, stacks them into one icon per store id and posts the result to storeFlavors. In
 * parallel, every visibleItems emission recomputes each store's isSelected flag and the
 * filteredItems list from activeFilters. rebuildGeneration ensures that only the newest of
 * overlapping rebuilds publishes its icons.
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.DefaultLocationKt
import com.talsabex.util.extensions.isInRangeInclusive
import com.talsabex.util.extensions.isPastDate
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.toDateOrNull
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import app.ui.components.buildImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.Logger
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapMarker
import app.compose.menu.propertyLiveData
import app.data.HometownStoreRepository
import app.data.RewardsRepository
import storemap.StoreMapViewModel
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class FlavorMapViewModel(val application: Application) :
    StoreMapViewModel(emptyList(),null, false, 400){
    companion object

    /**
     * Marker icons keyed by store id; rebuildMarkers replaces the whole map on each publish, and a
     * forced fetch empties it.
     */
    val storeFlavors = MutableLiveData(mutableMapOf<String, BitmapDescriptor>())

    /**
     * Cache of count badges keyed by how many images a marker stacks; concurrent because rebuilds
     * run on Dispatchers.Default and can overlap.
     */
    private val clusterIcons = ConcurrentHashMap<Int, Bitmap>()
    /**
     * Each rebuildMarkers call takes the next number, and a rebuild publishes only if its number
     * is still the latest when it finishes.
     */
    private val rebuildGeneration = AtomicInteger(0)
    val mapLoading = MutableLiveData(true)
    val refreshing = MutableLiveData(true)
    /**
     * Stays null until visibleItems first emits; fetchStoresNear treats null or empty as "nothing
     * loaded yet" and fetches.
     */
    val filteredItems = MutableLiveData<List<MapMarker.StoreMarker>?>()
    /**
     * By default hometown picks and testing items are shown without the today-only restriction.
     */
    val activeFilters = MutableLiveData(
        mapOf(
            FlavorMapTab.TODAY to false,
            FlavorMapTab.HOMETOWN_PICKS to true,
            FlavorMapTab.TESTING to true
        )
    )

    private val defaultCamera = CurrentLocationPosition(
        DefaultLocationKt.getDefaultLatLng(), 10f
    )

    val cameraFlow = MutableStateFlow(defaultCamera)

    /**
     * Holds the last real device position; a forced fetch recentres on it, falling back to the
     * default location.
     */
    val cameraPosition3 = MutableLiveData(defaultCamera)

    val imageLoader = ImageLoader.Builder(application)
        .crossfade(true)
        .build()

    val selectedLocaleFlow = UserManager.propertyLiveData(UserManager::selectedLocale)

    init {
        // The renderer is initialised before any marker observation or location work starts.
        MapsInitializer.initialize(application.applicationContext, MapsInitializer.Renderer.LATEST, null)
        observeMarkers(storeFlavors)
        requestLocation()

        viewModelScope.launch {
            // Runs for each visibleItems emission, so filter changes and new store lists both
            // re-filter here.
            visibleItems.collect { items ->
                var filteredList = items?.filterIsInstance<MapMarker.StoreMarker>()

                // Mark stores that have a hometown pick which has not ended yet
                filteredList?.forEach { item ->
                    val isSelected = item.skinny?.prileTia?.map {
                        it.picksOrTestingItems
                    }?.toList()?.any {
                        val endDate = (it.endDate as? String)?.let { it.parseDateTimeOrDate() }
                        if (endDate != null){
                            !endDate.isPastDate()
                        }else{
                            false
                        }
                    } ?: false
                    item.isSelected = isSelected
                }

                // With TODAY on, a store stays if it has testing items, or if it is selected and
                // at least one pick's start-to-end range includes the current time.
                if(activeFilters.value?.get(FlavorMapTab.TODAY) == true){
                    filteredList = filteredList?.filter { item ->
                        item.skinny?.testingItems?.isNotEmpty() == true ||
                                (item.isSelected && item.skinny?.prileTia?.firstOrNull { flavor ->
                                    Date().isInRangeInclusive(flavor.picksOrTestingItems.startDate?.toDateOrNull(), flavor.picksOrTestingItems.endDate?.toDateOrNull())
                                } != null)
                    }
                }

                val testing = activeFilters.value?.get(FlavorMapTab.TESTING) == true
                val flavors = activeFilters.value?.get(FlavorMapTab.HOMETOWN_PICKS) == true
                // Both filters give the union, one filter gives its own subset, and neither gives
                // an empty list rather than null.
                filteredItems.value =
                    if(testing && flavors){
                        filteredList?.filter { it.isSelected || it.skinny?.testingItems?.isNotEmpty() == true }
                    }else if(flavors)
                        filteredList?.filter { it.isSelected }
                    else if(testing)
                        filteredList?.filter { it.skinny?.testingItems?.isNotEmpty() == true }
                    else emptyList()
            }
        }

        viewModelScope.launch {
            // A locale change forces a refetch, but only once stores are already shown.
            selectedLocaleFlow.asFlow().collect { selectedLocale ->
                if(filteredItems.value?.isNotEmpty() == true){
                    requestLocation(true)
                }
            }
        }
    }

    /**
     * Worked example with 3 images: edge = 3*150 - 125*2 = 200, so the bitmap is 150 wide and 200
     * tall.
     */
    private fun stackMarkerIcons(images: List<String>, bitmaps: Map<String, Bitmap?>): Bitmap {
        val overlayFactor = 25
        val imageSize = 150
        val mutableList = images
        val size = imageSize
        val edge = mutableList.size * size - (size - overlayFactor) * (mutableList.size - 1)
        val imageBitmap = Bitmap.createBitmap(size, edge, Bitmap.Config.ARGB_8888)
        imageBitmap.applyCanvas {
            // Images are drawn at top 50, 25 and 0, so each later image overlaps the previous one
            // and the last sits at the top. An image with no bitmap leaves its slot empty.
            var top = (edge - size).toFloat()
            mutableList.forEachIndexed { index, image ->
                var bitmap = bitmaps[image]
                if (index > 0) {
                    top -= overlayFactor.toFloat()
                }
                if (bitmap != null) {
                    drawBitmap(bitmap, 0f, top, null)
                }
            }

            val flavorCount = mutableList.size
            // A count badge is added only for stacks of two or more images, built once per count
            // and reused from clusterIcons. At x=100 the 50-pixel badge ends at the 150-pixel
            // right edge.
            if(flavorCount > 1){
                val clusterBitmap = clusterIcons[flavorCount]
                if (clusterBitmap != null){
                    drawBitmap(clusterBitmap, 100f, 0f, null)
                }else{
                    val width = 50
                    val radius = width / 2f
                    val clusterIconBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
                    val backgroundCanvas = Canvas(clusterIconBitmap)
                    val circlePaint = Paint().apply {
                        color = Color.BLACK
                        isAntiAlias = true
                        style = Paint.Style.FILL
                    }
                    backgroundCanvas.drawCircle(radius, radius, radius, circlePaint)

                    val textPaint = Paint().apply {
                        color = Color.WHITE
                        textSize = radius * 1.25f
                        textAlign = Paint.Align.CENTER
                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    // Offsets the baseline by half of ascent plus descent so the digits are
                    // vertically centred in the circle.
                    val textYPosition = radius - (textPaint.descent() + textPaint.ascent()) / 2
                    backgroundCanvas.drawText(flavorCount.toString(), radius, textYPosition, textPaint)

                    drawBitmap(clusterIconBitmap, 100f, 0f, null)
                    clusterIcons[flavorCount] = clusterIconBitmap
                }
            }
        }
        return imageBitmap
    }

    /**
     * Tiers are fetched first on every call. Stores are fetched only when nothing is shown or when
     * forced; otherwise set only moves to the position.
     */
    private suspend fun fetchStoresNear(position: CurrentLocationPosition, force: Boolean) {
        RewardsRepository.fetchAllTiers()
        val items = filteredItems.value
        if (items.isNullOrEmpty() || force){
            val stores = HometownStoreRepository.fetchStoresForMap(
                position.position.latitude,
                position.position.longitude,
                TimeZone.getDefault().id,
            )
            // A store marker's second argument is true when the store has any hometown picks.
            val newStores = stores?.map { MapMarker.StoreMarker(it, !it.prileTia.isNullOrEmpty()) }
            if(force){
                // When forced with markers already present, cached icons and allItems are cleared.
                // The passed position's coordinates are also overwritten with the last device
                // position before update.
                val allMarkers = allItems.value
                if(!allMarkers.isNullOrEmpty()){
                    storeFlavors.value = mutableMapOf()
                    val latLng = cameraPosition3.value?.position ?: defaultCamera.position
                    position.position = latLng
                    allItems.value = emptyList()
                }
            }
            update(position, newStores)
        }else{
            set(position)
        }
    }


    /**
     * Assigning null before the new value makes observers see the filter map change. Re-setting
     * visibleItems through null with a copied list re-runs the filtering collector, and
     * rebuildMarkers then redraws the icons.
     */
    fun setFilterEnabled(filter: FlavorMapTab, enabled: Boolean){
        val filters = activeFilters.value?.toMutableMap()
        filters?.put(filter, enabled)
        activeFilters.value = null
        activeFilters.value = filters
        val list = visibleItems.value
        visibleItems.value = null
        visibleItems.value = list?.toList() // Refresh stores
        rebuildMarkers()
    }

    /**
     * Shows the loading state only when no icons exist yet, so a rebuild over existing markers
     * keeps them on screen.
     */
    protected fun rebuildMarkers() {
        val generation = rebuildGeneration.incrementAndGet()
        viewModelScope.launch(Dispatchers.Default) {
            if(storeFlavors.value.isNullOrEmpty()){
                mapLoading.postValue(true)
            }

            // Create an image cache and map of flavor images per store
            val storeFlavorImages = mutableMapOf<String, MutableList<String>>()
            val allFlavorImages = mutableSetOf<String>()
            val updatedFlavorMarkers = storeFlavors.value?.toMutableMap() ?: mutableMapOf()

            // For each store, picks are filtered by the today window when TODAY is on, then to
            // unexpired ones, then sorted by rating and name. Testing items with images follow the
            // picks, so the picks are drawn lower in the stack.
            visibleItems.value?.forEach { marker ->
                val store = (marker as? MapMarker.StoreMarker)?.skinny ?: return@forEach // Continue
                val images = mutableListOf<String>()

                val prileTia = store.prileTia?.map { it.picksOrTestingItems }?.asSequence()?.filter {
                    if(activeFilters.value?.get(FlavorMapTab.TODAY) == true){
                        Date().isInRangeInclusive(it.startDate?.toDateOrNull(), it.endDate?.toDateOrNull())
                    }else{
                        true
                    }
                }?.filter {
                    val endDate = (it.endDate as? String)?.let { it.parseDateTimeOrDate() }
                    if (endDate != null){
                        !endDate.isPastDate()
                    }else{
                        false
                    }
                }?.sortedWith(compareBy({ it.menuItemRating }, { it.menuItemName }))?.mapNotNull {
                    it.menuItemImage as? String
                }?.toList()

                val futurePicks = store.testingItems?.map { it.picksOrTestingItems }?.asSequence()?.filter { it.menuItemImage != null }?.mapNotNull {
                    it.menuItemImage as? String
                }?.toList()
                if(activeFilters.value?.get(FlavorMapTab.HOMETOWN_PICKS) == true){
                    images.addAll(prileTia  ?: emptyList())
                }
                if(activeFilters.value?.get(FlavorMapTab.TESTING) == true){
                    images.addAll(futurePicks ?: emptyList())
                }
                // Only stores with at least one image get a new icon; the rest keep whatever entry
                // the copied map already had.
                if(images.size > 0){
                    storeFlavorImages[store.storeId] = images
                }
                allFlavorImages.addAll(images)
            }
            // Each distinct image URL is downloaded once, concurrently, and scaled to 150x150 to
            // match stackMarkerIcons. A failed load is logged and dropped; a null drawable stays
            // as a null bitmap and leaves a gap.
            val flavorImages = allFlavorImages.map { image ->
                async {
                    try {
                        val request = buildImageRequest(application, image, WidthBreakpoint.SMALL).build()
                        val result = imageLoader.execute(request)
                        val drawable = result.drawable
                        image to drawable?.toBitmapOrNull()?.let { bitmap ->
                            Bitmap.createScaledBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false)!!, 150, 150, false)
                        }
                    }catch (e: Exception){
                        Logger.logError(e)
                        null
                    }
                }
            }.awaitAll().filterNotNull().toMap()

            // Place stacked markers in store map
            storeFlavorImages.forEach { (store, flavors) ->
                updatedFlavorMarkers[store] = BitmapDescriptorFactory.fromBitmap(stackMarkerIcons(flavors, flavorImages))
            }
            // A rebuild superseded by a newer one posts nothing.
            if (generation != rebuildGeneration.get()) return@launch
            // Posts a fresh map instance so observers receive a new object.
            storeFlavors.postValue(updatedFlavorMarkers.toMutableMap())
            mapLoading.postValue(false)
        }
    }


    /**
     * Uses the last known fix, else asks for a current one at balanced accuracy. Only a real fix
     * updates the user location and cameraPosition3; no permission or no fix falls back to the
     * default camera.
     */
    fun requestLocation(force: Boolean = false) {
        val fusedLocationProvider = LocationServices.getFusedLocationProviderClient(application)
        if (application.hasLocationPermission()) { // Location Permission Accepted
            viewModelScope.launch {
                val lastLocation = fusedLocationProvider.lastLocation.await()
                    ?: fusedLocationProvider.getCurrentLocation(
                        Priority.PRIORITY_BALANCED_POWER_ACCURACY, CancellationTokenSource().token
                    ).await()

                if (lastLocation != null) {
                    setUserLocation(lastLocation)
                    val location = CurrentLocationPosition(
                        LatLng(lastLocation.latitude, lastLocation.longitude),
                        10f
                    )
                    cameraPosition3.value = location
                    refreshMap(location, force)
                } else {
                    refreshMap(defaultCamera, force)
                }
            }
        } else {
            viewModelScope.launch {
                refreshMap(defaultCamera, force)
            }
        }
    }

    suspend fun refreshMap(location: CurrentLocationPosition, force: Boolean) {
        // refreshing brackets the fetch, so it stays true if the fetch throws.
        refreshing.value = true
        fetchStoresNear(location, force)
        refreshing.value = false
    }

    /**
     * Matches case-insensitively on hometown pick names only; testing items are not searched, and
     * stores without picks never match.
     */
    override fun matchesQuery(query: String, item: MapMarker): Boolean {
        (item as? MapMarker.StoreMarker)?.skinny?.prileTia?.let {
            if (it.isEmpty()) return false
            return it.firstOrNull { item ->
                item.picksOrTestingItems.menuItemName?.contains(query, true) == true
            } != null
        }
        return false
    }

    override fun updateVisibleStores(location: CurrentLocationPosition?) {
        // After the base class updates the visible stores, the marker icons are rebuilt for the
        // new set.
        super.updateVisibleStores(location)
        rebuildMarkers()
    }
}
