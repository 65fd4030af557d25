/*
 * Loads small marker images for testing cookie map items. Each time the base class filters the
 * list by location, a fetch downloads the aerial image of every filtered item at a reduced width.
 * The resulting bitmap descriptors are cached by image URL in a LiveData map registered with the
 * base class. Fetches run on the IO dispatcher under a mutex, one at a time. Each fetch starts
 * from the map the previous one published, so URLs already loaded are not fetched again.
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

class TestingCookieViewModel(
    storeList: List<MapItem.Testing>?,
    currentPosition: CurrentLocationPosition,
) : MapItemViewModel<MapItem.Testing>(storeList, currentPosition) {

    /**
     * Keyed by the original aerial image URL, not the resized one.
     */
    private val testingCookieImageMap: MutableLiveData<Map<String, BitmapDescriptor?>> =
        MutableLiveData(mutableMapOf())
    /**
     * Serialises fetches so that concurrent calls cannot both download the same URL or overwrite
     * each other's results.
     */
    private val loadMutex = Mutex()

    init {
        addImageLiveDataSource(testingCookieImageMap)
        // The initial filter also triggers the first image fetch, through the override below.
        filterByLocation(position)
    }

    override fun filterByLocation(location: CurrentLocationPosition?) {
        super.filterByLocation(location)
        // Fetching after every refilter picks up images for items that have newly entered the
        // filtered list.
        fetchImages()
    }

    override fun fetchImages() {
        viewModelScope.launch(Dispatchers.IO) { loadMutex.withLock {
            // Works on a copy so the published map is not mutated off the main thread.
            val imageMap = testingCookieImageMap.value?.toMutableMap() ?: mutableMapOf<String, BitmapDescriptor?>()
            filteredListLiveData.value?.forEach {
                it.cookie?.aerialImage?.let { aerialImage ->
                    imageMap.computeIfAbsent(aerialImage) {
                        val newURL = URL(aerialImage.getResizeImageUrl(ImageWidthConst.X_SMALL))
                        try {
                            val con = newURL.openConnection() as HttpURLConnection
                            con.setRequestProperty("max-age", "86400") // 1 day cache
                            // use closes the stream, and finally disconnects the connection even
                            // when decoding throws.
                            val bitmap = try { con.inputStream.use { stream -> BitmapFactory.decodeStream(stream) } } finally { con.disconnect() }
                            BitmapDescriptorFactory.fromBitmap(bitmap)
                        } catch (e: Exception) {
                            // Any failure, including a malformed URL, is logged and mapped to null
                            // instead of aborting the remaining images.
                            Timber.w(e)
                            null
                        }
                    }
                }
            }
            // Set back on the main thread, so the next fetch (which waits for this one) starts from it.
            withContext(Dispatchers.Main) { testingCookieImageMap.value = imageMap.toMutableMap() }
        } }
    }
}
