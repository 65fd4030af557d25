/*
 * Keeps mystery cookie stores filtered by location and downloads a small marker image for each
 * filtered entry, cached by image URL. Every refilter, including the one at construction, starts
 * an image fetch. The mutex makes fetches run one after another, each starting from the map the
 * previous one published. Only URLs missing from the map are downloaded, and the result is
 * published as a new map on the main thread.
 */
package com.talsabex.compose.map_view.viewModels

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.compose.map_view.CurrentLocationPosition
import com.talsabex.compose.map_view.MapItem
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.getResizeImageUrl
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class MysteryCookieViewModel(
    storeList: List<MapItem.MysteryCookieStore>?,
    currentPosition: CurrentLocationPosition
) : MapItemViewModel<MapItem.MysteryCookieStore>(storeList, currentPosition) {

    private val mysteryCookieImageMap =
        MutableLiveData<Map<String, BitmapDescriptor?>>(mutableMapOf())
    private val loadMutex = Mutex()

    init {
        addImageLiveDataSource(mysteryCookieImageMap)
        filterByLocation(position)
    }

    /**
     * The base filtering runs first so that the image fetch works on the newly filtered list.
     */
    override fun filterByLocation(location: CurrentLocationPosition?) {
        super.filterByLocation(location)
        fetchImages()
    }

    override fun fetchImages() {
        viewModelScope.launch(Dispatchers.IO) { loadMutex.withLock {
            // Works on a copy so the published map is never changed while downloads are in
            // progress.
            val prevImageMap = mysteryCookieImageMap.value?.toMutableMap() ?: mutableMapOf()
            filteredListLiveData.value?.forEach { mysteryCookie ->
                mysteryCookie.imageUrl?.let { imageUrl ->
                    prevImageMap.computeIfAbsent(imageUrl) {
                        val url = URL(imageUrl.getResizeImageUrl(ImageWidthConst.X_SMALL))
                        try {
                            val connection = url.openConnection() as HttpURLConnection
                            connection.setRequestProperty("max-age", "86400")
                            // The connection is disconnected in finally, even when reading or
                            // decoding throws.
                            return@computeIfAbsent BitmapDescriptorFactory.fromBitmap(try { connection.inputStream.use { stream -> BitmapFactory.decodeStream(stream) } } finally { connection.disconnect() })
                        } catch (e: Exception) {
                            Timber.w(e)
                            null
                        }
                    }
                }
            }

            // Set back on the main thread, so the next fetch (which waits for this one) starts from it.
            withContext(Dispatchers.Main) { mysteryCookieImageMap.value = prevImageMap.toMutableMap() }
        } }
    }
}
