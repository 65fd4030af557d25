/*
 * Turns tour items into map markers, filters them by search text, and fetches an icon for each
 * visible marker's image URL. After the base class updates the visible markers, a coroutine on the
 * default dispatcher downloads and decodes the images, building venue icons on a black circle. It
 * stores one BitmapDescriptor per URL and publishes a fresh copy of that cache to markerBitmaps on
 * the main thread. A mutex makes overlapping loads run one after another, so each load starts from
 * the cache the previous one published.
 */
package app.privefen.map

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.util.extensions.toCdnUrlWidth
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.filterWithHeaders
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapMarker
import com.talsabex.compose.map_view.TourType
import app.tour.TourItem
import timber.log.Timber
import storemap.StoreMapViewModel
import java.net.HttpURLConnection
import java.net.URL

/**
 * The initial marker list is built from the tours before the base constructor runs, and at most
 * 400 results are requested from the base class.
 */
class PriveFenMapViewModel(
    application: Application,
    private val tours: List<TourItem>?,
) : StoreMapViewModel(
    list = toMapMarkers(tours),
    cameraPosition = null,
    singleSelect = false,
    maxResults = 400,
) {
    /**
     * Cache of icons keyed by image URL, replaced by a new map on each load rather than changed in
     * place.
     */
    private val markerBitmaps = MutableLiveData<MutableMap<String, BitmapDescriptor>>(mutableMapOf())
    private val isLoading = MutableLiveData(false)
    /**
     * Serializes loads so two overlapping launches don't download the same URL or publish an older
     * map over a newer one.
     */
    private val loadMutex = Mutex()

    init {
        // Maps must be initialized before BitmapDescriptorFactory can create descriptors, so this
        // runs before the first load is started.
        MapsInitializer.initialize(application.applicationContext, MapsInitializer.Renderer.LATEST, null)
        observeMarkers(markerBitmaps)
        updateVisibleStores(cameraPosition)
    }

    /**
     * An empty query restores the camera-based visible set, which also reloads icons. Other text
     * filters the full tour list and records the query. That branch starts no icon load.
     */
    override fun filterStores(query: String) {
        if (query.isEmpty()) {
            updateVisibleStores(cameraPosition)
        } else {
            val filteredList = filterWithHeaders(tours, query)
            publishResults(toMapMarkers(filteredList))
            lastQuery.value = query
        }
    }

    override fun updateVisibleStores(position: CurrentLocationPosition?) {
        super.updateVisibleStores(position)
        loadMarkerBitmaps()
    }

    protected fun loadMarkerBitmaps() {
        // Network and decoding run off the main thread, and results are set back on the main thread.
        viewModelScope.launch(Dispatchers.Default) { loadMutex.withLock {
            // Works on a copy so the published map is never mutated while observers may read it.
            val bitmapsMap = markerBitmaps.value?.toMutableMap() ?: mutableMapOf()
            val markers = visibleItems.value ?: mutableListOf()
            // computeIfAbsent skips URLs already cached. When the lambda returns null, no entry is
            // stored, so a failed URL is tried again on the next load.
            markers.filterIsInstance<MapMarker.EventMarker>().forEach {
                (bitmapsMap as MutableMap<String, BitmapDescriptor?>).computeIfAbsent(it.imageUrl) { imageUrl ->
                    try {
                        // Requests the extra-small width variant of the image.
                        val url = URL(imageUrl.toCdnUrlWidth(WidthBreakpoint.X_SMALL))
                        val connection = url.openConnection() as HttpURLConnection
                        connection.setRequestProperty("max-age", "86400")
                        // use() closes the stream, and finally disconnects even when decoding
                        // throws.
                        val imageBitmap = try { connection.inputStream.use { stream -> BitmapFactory.decodeStream(stream) } } finally { connection.disconnect() }
                        return@computeIfAbsent when (it.tourType) {
                            TourType.STORE -> {
                                BitmapDescriptorFactory.fromBitmap(imageBitmap)
                            }
                            TourType.VENUE -> {
                                // Venue icons are tinted white and drawn on a black circle twice their size
                                val circleBitmap = Bitmap.createBitmap(imageBitmap.width * 2, imageBitmap.height * 2, imageBitmap.config)
                                val canvas = Canvas(circleBitmap)
                                val circlePaint = Paint().apply { colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN) }
                                // For a 40×30 image the canvas is 80×60, and the circle is centred
                                // at (40,30) with radius 0.9×40 = 36.
                                canvas.drawCircle(imageBitmap.width.toFloat(), imageBitmap.height.toFloat(), maxOf(imageBitmap.width, imageBitmap.height) * 0.9f, circlePaint)
                                // Drawn at offset (20,15) in that example, so the icon is centred
                                // on the circle. SRC_IN turns every opaque pixel white and keeps
                                // its alpha.
                                canvas.drawBitmap(imageBitmap, (imageBitmap.width / 2).toFloat(), (imageBitmap.height / 2).toFloat(), Paint().apply { colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN) })
                                BitmapDescriptorFactory.fromBitmap(circleBitmap)
                            }
                        }
                    } catch (e: Exception) {
                        // Any download, decode or drawing failure is logged, and the marker simply
                        // gets no cached icon.
                        Timber.e(e)
                        null
                    }
                }
            }
            // LiveData's value setter must run on the main thread. This still runs inside the
            // lock, so the next load sees this map.
            withContext(Dispatchers.Main) { markerBitmaps.value = bitmapsMap.toMutableMap() }
        } }
    }
}

/**
 * One map marker per tour date (the venue, with the tour's logo) and per store of an event (with
 * the event's cookie image). Week headers have no place on the map.
 */
private fun toMapMarkers(items: List<TourItem>?): List<MapMarker> = items.orEmpty().mapNotNull { item ->
    when (item) {
        is TourItem.TourDateDetails -> MapMarker.EventMarker(
            eventId = item.id,
            id = item.id,
            name = item.name,
            latitude = item.latitude,
            longitude = item.longitude,
            imageUrl = item.logo,
            tourType = TourType.VENUE,
            tourId = item.id,
            address = item.location,
        )
        is TourItem.StoreEvent -> MapMarker.EventMarker(
            eventId = item.itemId,
            id = item.storeId,
            name = item.name,
            latitude = item.latitude,
            longitude = item.longitude,
            imageUrl = item.cookieImage,
            tourType = TourType.STORE,
            tourId = item.tourId,
            address = item.address,
        )
        is TourItem.WeekInfo -> null
    }
}
