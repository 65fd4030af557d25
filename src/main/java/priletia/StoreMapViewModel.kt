/*
 * Drives a store map screen: it finds the user's position, fetches nearby stores, wraps them as
 * store markers and renders a custom icon for each store from its menu item images. Control runs
 * from updateUserLocation through refreshStores and fetchStores into the inherited update, and
 * visible-item changes then reach two consumers. The init collector marks each marker's isSelected
 * and applies the filter flags into filteredStores. updateVisibleStores and setFilter call
 * reloadMarkers, which draws icons on a background dispatcher and posts them into storesByStoreId.
 * filterFlags and searchQuery are read by both the collector and the renderer, so changing either
 * needs a re-emission or a reload to take effect.
 */
package priletia

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.toBitmapDescriptor
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.DefaultLocationKt
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.util.extensions.isBetweenOrNull
import com.talsabex.util.extensions.isPastDate
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.customer.fragment.PicksOrTestingItems
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import app.ui.components.buildImageRequest
import app.data.HometownStoreRepository
import app.data.RewardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.Logger
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapMarker
import app.compose.menu.propertyLiveData
import app.priletia.map.FilterOption
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

class StoreMapViewModel(
    val application: Application
) : storemap.StoreMapViewModel(emptyList(), null, false, 400) {

    /**
     * Holds the rendered icon for each storeId and is handed to observeMarkers in init;
     * reloadMarkers replaces the whole map on each completed run rather than editing it in place.
     */
    private val storesByStoreId = MutableLiveData<MutableMap<String, BitmapDescriptor>>(mutableMapOf())

    private val markerIcons: MutableMap<String, BitmapDescriptor> = mutableMapOf()

    private var reloadJob: Job? = null
    /**
     * Incremented on every reloadMarkers call so that only the most recent run may publish its
     * icons.
     */
    private val reloadGeneration = AtomicInteger(0)

    val loading = MutableLiveData<Boolean>(true)
    val refreshing = MutableLiveData<Boolean>(true)

    val filteredStores = MutableLiveData<List<MapMarker.StoreMarker>?>()
    val filterFlags = MutableLiveData<MutableMap<FilterOption, Boolean>>(
        mutableMapOf(
            FilterOption.TODAY_ONLY to false,
            FilterOption.PARTICIPATING_ONLY to false,
            FilterOption.TESTING_ONLY to false,
        )
    )

    /**
     * Zoom 10 at the default coordinates, used whenever there is no permission or no location fix.
     */
    private val defaultLocation = CurrentLocationPosition(
        DefaultLocationKt.getDefaultLatLng(), 10f
    )

    var mapState = MutableStateFlow<CurrentLocationPosition?>(defaultLocation)
        private set
    var cameraPosition2 = MutableLiveData<CurrentLocationPosition?>(defaultLocation)
        private set

    val imageLoader: ImageLoader = ImageLoader.Builder(application).crossfade(true).build()

    val selectedLocale = UserManager.propertyLiveData(UserManager::selectedLocale)


    init {
        // Initializes the Maps SDK with the latest renderer before any BitmapDescriptorFactory
        // call made during icon rendering.
        MapsInitializer.initialize(application.applicationContext, MapsInitializer.Renderer.LATEST, null)
        observeMarkers(storesByStoreId)
        updateUserLocation()

        viewModelScope.launch {
            // Re-runs on every emission of visibleItems, reading filterFlags at that moment, which
            // is why setFilter forces a fresh emission.
            visibleItems.map { it?.filterIsInstance<MapMarker.StoreMarker>() }.collect { storeMarkers ->
                storeMarkers?.forEach { storeMarker ->
                    storeMarker.isSelected = storeMarker.skinny?.let { storeSkinnyFragment ->
                        storeSkinnyFragment.prileTia?.any {
                            // A non-String or unparseable endDate yields null, so that item does
                            // not make the store selected.
                            val date = (it.picksOrTestingItems.endDate as? String)?.let { it.parseDateTimeOrDate() }
                            date?.let { !it.isPastDate() } ?: false
                        } ?: false
                    } ?: false
                }
                // The filters are applied cumulatively in order, so with several flags on, a store
                // must pass each enabled filter.
                var filteredList = storeMarkers
                if (filterFlags.value?.get(FilterOption.TODAY_ONLY) == true) {
                    filteredList = filteredList?.filter { storeMarker ->
                        storeMarker.skinny?.testingItems.isNullOrEmpty().not() || (storeMarker.isSelected && storeMarker.skinny?.prileTia?.any {
                            val date = (it.picksOrTestingItems.endDate as? String)?.let { it.parseDateTimeOrDate() }
                            date?.let { it.isToday() } ?: false
                        } ?: false)
                    }
                }
                if (filterFlags.value?.get(FilterOption.PARTICIPATING_ONLY) == true) {
                    filteredList = filteredList?.filter { storeMarker ->
                        storeMarker.skinny?.testingItems.isNullOrEmpty().not() || storeMarker.isSelected
                    }
                }
                if (filterFlags.value?.get(FilterOption.TESTING_ONLY) == true) {
                    filteredList = filteredList?.filter { storeMarker ->
                        storeMarker.skinny?.testingItems.isNullOrEmpty().not()
                    }
                }
                filteredStores.value = filteredList
            }
        }

        viewModelScope.launch {
            selectedLocale.asFlow().collect {
                // A locale change forces a refetch only when stores are already shown, so the
                // first load is left to init.
                if (filteredStores.value.isNullOrEmpty().not()) {
                    updateUserLocation(true)
                }
            }
        }
    }

    /**
     * Only prileTia menu item names are searched, case-insensitively; store names and testing
     * items never make a store match here.
     */
    override fun matchesQuery(query: String, item: MapMarker): Boolean {
        return (item as? MapMarker.StoreMarker)?.skinny?.prileTia?.any {
            it.picksOrTestingItems.menuItemName?.contains(query, ignoreCase = true)
                ?: false
        } ?: false
    }

    fun setFilter(filter: FilterOption, isOn: Boolean) {
        // This mutates the map inside the LiveData without calling setValue, so observers of
        // filterFlags themselves are not notified by this line.
        filterFlags.value?.set(filter, isOn)
        // Clear and re-emit the list so the collector re-applies the filters
        val items = visibleItems.value
        visibleItems.value = null
        visibleItems.value = items?.toMutableList()
        // Icons depend on the same flags, so they are rendered again as well.
        reloadMarkers()
    }

    fun reloadMarkers() {
        // Capture the generation before cancelling; if a newer call starts while this run is still
        // drawing, the check near the end stops this run from posting stale icons.
        val generation = reloadGeneration.incrementAndGet()
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch(Dispatchers.Default) {
            // The loading indicator is shown only when no icons exist yet, so a re-render keeps
            // the current markers visible.
            if (storesByStoreId.value.isNullOrEmpty()) {
                loading.postValue(true)
            }

            // Starting from a copy of the current icons keeps entries for stores not visited in
            // this pass, while visited stores overwrite theirs by storeId.
            val markerBitmaps = storesByStoreId.value?.toMutableMap() ?: mutableMapOf()

            // With no visible items there is nothing to draw, so the existing icons are
            // republished and loading ends.
            val stores = visibleItems.value ?: run {
                ensureActive()
                storesByStoreId.postValue(markerBitmaps.toMutableMap())
                loading.postValue(false)
                return@launch
            }

            // If any store name contains the query, every item keeps its image below; otherwise
            // only items whose own name matches do, and a store with none left falls back to the
            // plain marker.
            val anySearchMatch = stores.any { store ->
                store.name?.contains(searchQuery.value, ignoreCase = true) == true
            }

            stores.forEach { context ->
                val marker = (context as? MapMarker.StoreMarker)?.skinny ?: return@forEach

                val resources = this@StoreMapViewModel.application.resources

                // With TODAY_ONLY on, an item must have today between its start and end dates;
                // every item must also have a parseable end date that is not past. Survivors are
                // ordered by rating, then name, and reduced to distinct image URLs.
                val activePrileTia = marker.prileTia?.map {
                    it.picksOrTestingItems
                }?.asSequence()?.filter {
                    val today = Date()
                    (filterFlags.value?.get(FilterOption.TODAY_ONLY) != true) || today.isBetweenOrNull(
                        (it.startDate as? String)?.let { date -> date.parseDateTimeOrDate() },
                        (it.endDate as? String)?.let { date -> date.parseDateTimeOrDate() }
                    ) == true
                }?.filter {
                    (it.endDate as? String)?.let { date -> date.parseDateTimeOrDate() }?.let {
                        !it.isPastDate()
                    } == true
                }?.sortedWith(
                    compareBy<PicksOrTestingItems>({ it.menuItemRating }, { it.menuItemName })
                )?.mapNotNull {
                    if (searchQuery.value.isEmpty()) {
                        return@mapNotNull it.menuItemImage as? String?
                    }

                    if (anySearchMatch) {
                        return@mapNotNull it.menuItemImage as? String?
                    }

                    if (it.menuItemName?.contains(
                            searchQuery.value,
                            ignoreCase = true
                        ) != true
                    ) { // do not show marker
                        return@mapNotNull null
                    }

                    it.menuItemImage as? String?
                }?.distinct()?.toList()

                // Testing items get no date filtering; only a non-null image and the search rules
                // decide whether they appear.
                val activeTestingItems = marker.testingItems?.map {
                    it.picksOrTestingItems
                }?.asSequence()?.filter {
                    it.menuItemImage != null
                }?.mapNotNull {
                    if (searchQuery.value.isEmpty()) {
                        return@mapNotNull it.menuItemImage as? String?
                    }

                    if (anySearchMatch) {
                        return@mapNotNull it.menuItemImage as? String?
                    }

                    if (it.menuItemName?.contains(
                            searchQuery.value,
                            ignoreCase = true
                        ) != true
                    ) { // do not show marker
                        return@mapNotNull null
                    }

                    it.menuItemImage as? String?
                }?.distinct()?.toList()

                val itemImageUrls: MutableList<String> = mutableListOf()


                // prileTia images are added only when the TESTING_ONLY entry exists and is false,
                // while testing images are always added.
                if (filterFlags.value?.get(FilterOption.TESTING_ONLY) == false) {
                    itemImageUrls += activePrileTia ?: emptyList()
                }
                itemImageUrls += activeTestingItems ?: emptyList()


                if (itemImageUrls.isEmpty()) {
                    // If the default drawable cannot be converted, the store gets no new entry,
                    // and any icon copied from the previous map stays in place.
                    markerBitmaps[marker.storeId] =
                        toBitmapDescriptor(resources, R.drawable.ic_store_marker) ?: return@forEach
                    return@forEach
                }

                val yOffset = 25
                val size = 150

                // Images overlap; each following image is drawn yOffset pixels higher
                val bitmapSize = itemImageUrls.size * size - (size - yOffset) * (itemImageUrls.size - 1)



                val finalBitmap = Bitmap.createBitmap(size, bitmapSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(finalBitmap)

                // Drawing starts at the bottom slot; for three images the tops are 50, 25 and 0,
                // so later images sit higher and on top.
                var x = (bitmapSize - size).toFloat()

                itemImageUrls.forEachIndexed { index, url ->
                    try {
                        // Images are loaded one at a time inside this coroutine, so a store with
                        // many items delays the whole pass.
                        val imageRequest = buildImageRequest(application, url, WidthBreakpoint.SMALL).build()

                        val imageLoaderResult = imageLoader.execute(imageRequest)
                        val drawable = imageLoaderResult.drawable

                        drawable?.let {
                            val originalImage = it.toBitmap()

                            val resizedBitmap = Bitmap.createScaledBitmap(originalImage.copy(Bitmap.Config.ARGB_8888, false), size, size, false)

                            // The offset moves only for drawn images after index 0, so a failed
                            // load leaves its slot empty or shifts the next image.
                            if (index > 0) {
                                x -= yOffset
                            }

                            canvas.drawBitmap(resizedBitmap, 0f, x, null)
                        }
                    } catch (ex: Exception) {
                        // A failed image is logged and skipped, so the marker still renders with
                        // the remaining images.
                        Logger.logException(ex)
                    }
                }

                // A single remaining image under an active search that matched no store name is
                // framed in a bubble on a 300 by 300 canvas. innerSize is 240, the bubble is 208
                // by 240 and the stack is scaled to 100 by 100.
                if (itemImageUrls.size == 1 && searchQuery.value.isNotEmpty() && anySearchMatch == false) {
                    val innerSize = (size * 2 * 0.8).toInt()
                    val bitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888)
                    val newCanvas = Canvas(bitmap)
                    val bg = ContextCompat.getDrawable(application.applicationContext, R.drawable.ic_map_bubble)?.toBitmap((innerSize * 0.87f).toInt(), innerSize)
                    bg?.let {
                        newCanvas.drawBitmap(it, innerSize.toFloat() / 5.5f, innerSize.toFloat() / 2.5f, null)
                    }
                    val img = Bitmap.createScaledBitmap(finalBitmap, (innerSize * 0.42f).toInt(), (innerSize * 0.42f).toInt(), false)
                    newCanvas.drawBitmap(img, innerSize.toFloat() / 2.44f, innerSize.toFloat() / 1.6f, null)
                    markerBitmaps[marker.storeId] = BitmapDescriptorFactory.fromBitmap(bitmap)
                } else {
                    if (itemImageUrls.size > 1) {
                        // With size 150 the badge has radius 25 and is centred at (125, 25), and
                        // its text size is 31.25.
                        val iconRadius = size.toFloat() / 6f // Adjust the size as needed
                        val iconX = size.toFloat() - iconRadius // Right side
                        val iconY = iconRadius // Top side

                        // Draw a black circle
                        val circlePaint = Paint().apply {
                            color = Color.BLACK
                            isAntiAlias = true
                            style = Paint.Style.FILL
                        }
                        canvas.drawCircle(iconX, iconY, iconRadius, circlePaint)

                        val textPaint = Paint().apply {
                            color = Color.WHITE // Choose a color that contrasts with the circle
                            textSize = iconRadius * 1.25f // Adjust text size as needed
                            textAlign = Paint.Align.CENTER
                            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD) // Make it bold
                        }

                        // Calculate the baseline for the text to ensure it's centered
                        val textBaseline = iconY - ((textPaint.descent() + textPaint.ascent()) / 2)

                        // Draw the count text
                        canvas.drawText(itemImageUrls.size.toString(), iconX, textBaseline, textPaint)
                    }
                    markerBitmaps[marker.storeId] = BitmapDescriptorFactory.fromBitmap(finalBitmap)
                }
            }

            // A newer reload owns publishing; ensureActive then throws if this job was cancelled,
            // so nothing is posted.
            if (generation != reloadGeneration.get()) return@launch
            ensureActive()
            storesByStoreId.postValue(markerBitmaps.toMutableMap())
            loading.postValue(false)
        }
    }

    fun updateUserLocation(force: Boolean = false) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application)

        if (application.hasLocationPermission()) {
            viewModelScope.launch {
                // The cached fix can be null, in which case a fresh balanced-power fix is
                // requested; if that is also null, the default location is used.
                var location = fusedLocationProviderClient.lastLocation.await()

                if (location == null) {
                    location = fusedLocationProviderClient.getCurrentLocation(
                        LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, CancellationTokenSource().token
                    ).await()
                }
                if (location != null) {
                    setUserLocation(location)

                    val position = CurrentLocationPosition(
                        LatLng(location.latitude, location.longitude), 10f
                    )
                    // The camera moves only for a real fix; the fallback paths leave
                    // cameraPosition2 unchanged.
                    cameraPosition2.value = position
                    refreshStores(position, force)
                } else {
                    refreshStores(defaultLocation, force)
                }
            }
        } else {
            viewModelScope.launch {
                refreshStores(defaultLocation, force)
            }
        }
    }

    suspend fun refreshStores(position: CurrentLocationPosition, force: Boolean) {
        // Set on the main thread, because callers in this class launch from viewModelScope; if
        // fetchStores throws, the reset to false is skipped.
        refreshing.value = true
        fetchStores(position, force)
        refreshing.value = false
    }

    private suspend fun fetchStores(
        position: CurrentLocationPosition, force: Boolean
    ) {
        // Reward tiers are fetched on every call, even when the store fetch below is skipped.
        RewardsRepository.fetchAllTiers()

        // A non-forced call with stores already shown only passes the position to set and skips
        // the network fetch.
        if (filteredStores.value.isNullOrEmpty().not() && force.not()) {
            this.set(position)
            return
        }

        val storeEntities = HometownStoreRepository.fetchStoresForMap(
            position.position.latitude,
            position.position.longitude,
            TimeZone.getDefault().id
        )

        // The second argument is true when the store has at least one prileTia entry.
        val markers = storeEntities?.map {
            MapMarker.StoreMarker(it, it.prileTia.isNullOrEmpty().not())
        }

        // A forced refresh over existing items cancels in-flight rendering, clears the icons and
        // empties allItems. It also overwrites the position with the last camera position, or the
        // default, before update.
        if (force && allItems.value.isNullOrEmpty().not()) {
            reloadJob?.cancel()
            storesByStoreId.value = mutableMapOf()
            position.position = cameraPosition2.value?.position ?: defaultLocation.position
            allItems.value = emptyList()
        }

        update(position, markers)
    }

    /**
     * Every change in visible stores from the base class is followed by a full icon re-render.
     */
    override fun updateVisibleStores(position: CurrentLocationPosition?) {
        super.updateVisibleStores(position)

        reloadMarkers()
    }
}
