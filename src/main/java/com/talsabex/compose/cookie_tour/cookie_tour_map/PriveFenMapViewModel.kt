/*
 * Shows tour stops on a map and builds a marker icon for each stop's image. The constructor turns
 * the item list into map items with mapToMapItems, and init hands imageMap to the base class
 * through addImageLiveDataSource. Every location filter, and every empty search that falls back to
 * it, then calls fetchImages. fetchImages downloads each new image URL on the IO dispatcher and
 * publishes the merged URL-to-icon map on the main thread. loadMutex makes overlapping fetches run
 * one after another.
 */
package com.talsabex.compose.cookie_tour.cookie_tour_map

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
import com.talsabex.compose.cookie_tour.PriveFenItem
import com.talsabex.compose.map_view.CurrentLocationPosition
import com.talsabex.compose.map_view.MapItem
import com.talsabex.compose.map_view.TourType
import com.talsabex.compose.map_view.viewModels.MapItemViewModel
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.getResizeImageUrl
import com.talsabex.util.extensions.search
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL

class PriveFenMapViewModel(
    application: Application,
    private val priveFenItemList: List<PriveFenItem>?,
) : MapItemViewModel<MapItem.Tour>(
    mapItemList = priveFenItemList.mapToMapItems(), position = null,
) {

    val isLoading = MutableLiveData(false)
    /**
     * Icon cache keyed by image URL. It is written only on the main thread, and only with non-null
     * descriptors.
     */
    private val imageMap = MutableLiveData<MutableMap<String, BitmapDescriptor>>(mutableMapOf())
    /**
     * Serialises fetchImages runs so each one starts from the map the previous run published.
     * Without it, overlapping runs could download the same URL twice or overwrite each other's
     * results.
     */
    private val loadMutex = Mutex()

    init {
        // Runs before any BitmapDescriptorFactory call, which needs the maps library initialised.
        MapsInitializer.initialize(application)
        addImageLiveDataSource(imageMap)
        filterByLocation(position)
    }

    override fun filterByLocation(location: CurrentLocationPosition?) {
        super.filterByLocation(location)
        fetchImages()
    }

    override fun query(query: String) {
        searchTerm.value = query
        // An empty query leaves search mode and restores the location-based list.
        if (query.isEmpty()) {
            filterByLocation(position)
        } else {
            // filter the tour items by the query
            val filtered = priveFenItemList.search(query)
            setFilteredList(filtered.mapToMapItems())
        }
    }

    override fun fetchImages() {
        // if images are already cached, we don't need to fetch them again
        viewModelScope.launch(Dispatchers.IO) { loadMutex.withLock {
            // Works on a copy, so the LiveData value is never mutated off the main thread.
            val tmpImageMap: MutableMap<String, BitmapDescriptor?> = imageMap.value?.toMutableMap() ?: mutableMapOf()
            filteredListLiveData.value?.forEach { tour ->
                val imageUrl = tour.imageUrl
                // Java's computeIfAbsent stores nothing when the lambda returns null. A failed
                // download therefore leaves its URL uncached, and the next fetch tries it again.
                tmpImageMap.computeIfAbsent(imageUrl) {
                    // download the resized image and build the marker icon for the tour type
                    val imageUrlSized = imageUrl.getResizeImageUrl(
                        ImageWidthConst.X_SMALL,
                    )

                    try {
                        val url = URL(imageUrlSized)
                        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                        connection.setRequestProperty("max-age", "86400")
                        val storeImage = try { connection.inputStream.use { stream -> BitmapFactory.decodeStream(stream) } } finally { connection.disconnect() }
                        // A store uses the downloaded image as its icon unchanged. A venue gets
                        // the image drawn on a black disc.
                        when (tour.tourType) {
                            TourType.STORE -> BitmapDescriptorFactory.fromBitmap(storeImage)
                            TourType.VENUE -> {
                                // The canvas is twice the image size, so the disc fits behind the
                                // image. For a 40x30 image the canvas is 80x60.
                                val circleBitmap = Bitmap.createBitmap(
                                    storeImage.width * 2,
                                    storeImage.height * 2,
                                    storeImage.config
                                )
                                val canvas = Canvas(circleBitmap)
                                val bgPaint = Paint()
                                bgPaint.colorFilter = PorterDuffColorFilter(
                                    Color.BLACK,
                                    PorterDuff.Mode.SRC_IN
                                )
                                // The disc is centred on the canvas and its radius is 0.9 times
                                // the shorter side. For a 40x30 image it sits at (40,30) with
                                // radius 27.
                                canvas.drawCircle(
                                    storeImage.width.toFloat(),
                                    storeImage.height.toFloat(),
                                    storeImage.width.coerceAtMost(storeImage.height) * 0.9f,
                                    bgPaint
                                )

                                val iconPaint = Paint()
                                // SRC_IN with white turns every opaque pixel of the image white,
                                // keeping its alpha, so it shows against the black disc.
                                iconPaint.colorFilter = PorterDuffColorFilter(
                                    Color.WHITE,
                                    PorterDuff.Mode.SRC_IN
                                )
                                // The offset of half the image size centres it. A 40x30 image
                                // spans (20,15) to (60,45) on the 80x60 canvas.
                                canvas.drawBitmap(
                                    storeImage,
                                    (storeImage.width / 2).toFloat(),
                                    (storeImage.height / 2).toFloat(),
                                    iconPaint
                                )
                                BitmapDescriptorFactory.fromBitmap(circleBitmap)
                            }
                        }
                    } catch (exception: Exception) {
                        // Any failure in opening, decoding or drawing is logged and yields null,
                        // so that URL gets no icon this time.
                        Timber.w(exception)
                        null
                    }
                }
            }
            // Set back on the main thread, so the next fetch (which waits for this one) starts from it.
            withContext(Dispatchers.Main) { imageMap.value = tmpImageMap.filterValues { it != null }.mapValues { it.value!! }.toMutableMap() }
        } }
    }
}

/**
 * A null list maps to null. Any item that is neither a tour date nor a store is dropped, and a
 * missing eventId becomes an empty string.
 */
private fun List<PriveFenItem>?.mapToMapItems() = this?.mapNotNull {
    when (it) {
        is PriveFenItem.TourDateDetails -> {
            // Tour dates become VENUE markers using the logo. The item id serves as both id and
            // tourId.
            MapItem.Tour(
                eventId = it.eventId.orEmpty(),
                id = it.id,
                name = it.name,
                latitude = it.latitude,
                longitude = it.longitude,
                imageUrl = it.logo,
                tourType = TourType.VENUE,
                tourId = it.id,
                address = it.location
            )
        }
        is PriveFenItem.TourDateStore -> {
            // Stores become STORE markers using the cookie image. The storeId is the id, and the
            // tour's own id is kept as tourId.
            MapItem.Tour(
                eventId = it.eventId.orEmpty(),
                id = it.storeId,
                name = it.name,
                latitude = it.latitude,
                longitude = it.longitude,
                imageUrl = it.cookieImage,
                tourType = TourType.STORE,
                tourId = it.tourId,
                address = it.address
            )
        }
        else -> null
    }
}
