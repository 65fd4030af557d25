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
import com.talsabex.util.extensions.ImageUtils
import com.talsabex.util.extensions.ImageWidth
import com.talsabex.util.extensions.filterWithHeaders
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapMarker
import app.privefen.marker.MarkerType
import storemap.StoreMapViewModel
import java.net.HttpURLConnection
import java.net.URL

/**
 * Store map specialised for tour events. The tours list may be null and is kept for query
 * filtering.
 */
class PriveFenMapViewModel(
    application: Application,
    private val tours: List<MapMarker.EventMarker>?,
) : StoreMapViewModel(
    originalMarkers = toMapMarkers(tours),
    placesClient = null,
    useMockId = false,
    visibleMarkerSize = 400,
) {
    /**
     * Marker icons cached by image URL. A failed load stores no entry, so that URL is tried again
     * on the next update.
     */
    private val markerBitmaps = MutableLiveData<MutableMap<String, BitmapDescriptor>>(mutableMapOf())
    private val isLoading = MutableLiveData(false)

    init {
        // Must run before BitmapDescriptorFactory is used, or creating marker icons fails.
        MapsInitializer.initialize(application.applicationContext, MapsInitializer.Renderer.LATEST, null)
        observeMarkers(markerBitmaps)
        updateVisibleStores(cameraPosition)
    }

    /**
     * An empty query restores the camera-based visible set instead of filtering the tours.
     */
    override fun filterStores(query: String) {
        if (query.isEmpty()) {
            updateVisibleStores(cameraPosition)
        } else {
            val ogList = tours
            val filteredList = ogList.filterWithHeaders(query)
            updateMarkers(toMapMarkers(filteredList))
            lastQuery.value = query
        }
    }

    /**
     * Every change of the visible set also fetches icons for newly visible markers.
     */
    override fun updateVisibleStores(position: CurrentLocationPosition) {
        super.updateVisibleStores(position)
        loadMarkerBitmaps()
    }

    protected fun loadMarkerBitmaps() {
        // Network and decoding run off the main thread, so results are posted rather than set.
        viewModelScope.launch(Dispatchers.Default) {
            // Works on a copy and posts a new map, so observers see a changed value.
            val bitmapsMap = markerBitmaps.value?.toMutableMap() ?: mutableMapOf()
            val markers = visibleItems.value ?: mutableListOf()
            markers.forEach {
                // Only uncached URLs are downloaded, and markers sharing an image share one
                // download.
                bitmapsMap.computeIfAbsent(it.imageUrl) { imageUrl ->
                    val url = URL(ImageUtils.toCdnUrlWidth(imageUrl, ImageWidth.X_SMALL))
                    try {
                        val connection = url.openConnection() as HttpURLConnection
                        connection.setRequestProperty("max-age", "86400")
                        val imageBitmap = BitmapFactory.decodeStream(connection.inputStream)
                        return@computeIfAbsent when (it.tourType) {
                            MarkerType.STORE -> {
                                BitmapDescriptorFactory.fromBitmap(imageBitmap)
                            }
                            MarkerType.VENUE -> {
                                // Venue icons are tinted white and drawn on a black circle twice their size
                                val circleBitmap = Bitmap.createBitmap(imageBitmap.width * 2, imageBitmap.height * 2, imageBitmap.config)
                                // For a 40x40 icon: an 80x80 canvas, a circle centred at (40,40)
                                // with radius 36, and the icon drawn at (20,20), so it sits
                                // centred.
                                val canvas = Canvas(circleBitmap)
                                // SRC_IN keeps the source alpha and replaces its colour, giving a
                                // solid black circle and a white icon.
                                val circlePaint = Paint().apply { colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN) }
                                canvas.drawCircle(imageBitmap.width.toFloat(), imageBitmap.height.toFloat(), maxOf(imageBitmap.width, imageBitmap.height) * 0.9f, circlePaint)
                                canvas.drawBitmap(imageBitmap, (imageBitmap.width / 2).toFloat(), (imageBitmap.height / 2).toFloat(), Paint().apply { colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN) })
                                BitmapDescriptorFactory.fromBitmap(circleBitmap)
                            }
                        }
                    } catch (e: Exception) {
                        on.a_2.a.m(e)
                        null
                    }
                }
            }
            markerBitmaps.postValue(bitmapsMap.toMutableMap())
        }
    }
}
