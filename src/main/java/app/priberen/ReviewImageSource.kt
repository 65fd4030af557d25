/*
 * Serves cookie search results as a single Paging page, and pairs each result with a
 * right-side-cropped aerial image drawable loaded through Coil. A null query gives an empty page
 * without searching. Otherwise the repository search runs once, and each result's image is fetched
 * in turn before the page returns. The result page has null prevKey and nextKey, so no further
 * pages load.
 */
package app.priberen

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.CookieReviewRepository
import app.media.SideCropTransformation
import app.ui.components.buildImageRequest
import com.talsabex.TalsabexApp
import coil.Coil

class ReviewImageSource(private val searchQuery: String?) :PagingSource<String, FlavorSearchResult>() {

    /**
     * One Coil loader built from the app context serves every image request that this source
     * makes.
     */
    private val imageLoader = Coil.imageLoader(TalsabexApp.getContext())

    override val keyReuseSupported: Boolean
        get() = true

    override fun getRefreshKey(state: PagingState<String, FlavorSearchResult>): String? {
        // Next key of the page closest to the anchor, falling back to the first position.
        return state.closestPageToPosition(state.anchorPosition ?: 0)?.nextKey
    }
    override suspend fun load(params: LoadParams<String>):
            LoadResult<String, FlavorSearchResult> {
        return params.key.let {
            when (params) {
                is LoadParams.Refresh -> null
                else -> it
            }
        }.let {key ->
            searchQuery?.let {
                CookieReviewRepository.searchCookies(searchQuery)?.map {
                    // The crop keeps the image's right side. execute suspends until the request
                    // finishes, and its drawable can be null when loading fails.
                    val request = buildImageRequest(
                        TalsabexApp.getContext(),
                        url = it.aerialImage,
                        sideCrop = SideCropTransformation(SideCropTransformation.Side.RIGHT, 0.8f)
                    )
                    FlavorSearchResult(
                        searchResult = it,
                        aerialDrawableRes = imageLoader.execute(request.build()).drawable
                    )
                }?.let {
                    LoadResult.Page(
                        data = it,
                        prevKey = null, // Only paging forward.
                        nextKey = null
                    )
                } ?: LoadResult.Page(
                    data = emptyList(),
                    prevKey = null, // Only paging forward.
                    nextKey = null
                )

            } ?: LoadResult.Page(
                data = emptyList(),
                prevKey = key,
                nextKey = null
            )
        }
    }
}
