/*
 * Loads order history for the Paging library, keyed by a string cursor, and turns each receipt
 * into an OrderHistoryItem with localized fallbacks. A refresh starts with no cursor. Later loads
 * pass the key that Paging hands back, which is the cursor returned by
 * UserManager.fetchOrderHistory. The forceRefresh flag is fixed for each instance and is passed to
 * every fetch.
 */
package app.orderhistory

import androidx.paging.PagingSource
import androidx.paging.PagingState
import android.app.Application
import app.sourcelabel.getLabel
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.formatCreatedAt
import com.talsabex.util.extensions.formatTotal

class OrderHistoryPageSource(
    private val forceRefresh: Boolean,
    private val application: Application
) : PagingSource<String, OrderHistoryItem>() {

    /**
     * Lets Paging accept the same key for more than one load, since each page's prevKey repeats
     * the key that page was loaded with.
     */
    override val keyReuseSupported: Boolean
        get() = true

    override fun getRefreshKey(state: PagingState<String, OrderHistoryItem>): String? {
        // Next key of the page closest to the anchor, falling back to the first position.
        return state.closestPageToPosition(state.anchorPosition ?: 0)?.nextKey
    }

    override suspend fun load(params: LoadParams<String>):
            LoadResult<String, OrderHistoryItem> {
        // A refresh drops its key, so the fetch for a refresh always runs without a cursor,
        // whatever getRefreshKey returned.
        return params.key.let {
            when (params) {
                is LoadParams.Refresh -> null
                else -> it
            }
        }.let {key ->

            UserManager.fetchOrderHistory(params.loadSize, key, forceRefresh)?.let { history ->
                history.receipts?.map {
                    // A missing name or source falls back to string resources, and a missing order
                    // ID becomes an empty string.
                    OrderHistoryItem(
                        name = it.name ?: application.getString(R.string.store),
                        sourceText = it.sourceType?.let { sourceType ->
                            sourceType.getLabel(
                                application
                            )
                        } ?: application.getString(R.string.karaoke_kiosk),
                        dateTime = it.formatCreatedAt(application),
                        total = it.formatTotal(application),
                        orderId = it.orderId ?: "",
                        sourceType = it.sourceType
                    )
                }?.let {
                    // prevKey is the key this page was loaded with and nextKey is the server
                    // cursor, so a null cursor ends forward paging. A null receipt list still
                    // keeps the cursor.
                    LoadResult.Page(
                        data = it,
                        prevKey = key,
                        nextKey = history.cursor
                    )
                } ?: LoadResult.Page(
                    data = emptyList(),
                    prevKey = key,
                    nextKey = history.cursor
                )

            } ?: LoadResult.Page(
                data = emptyList(),
                prevKey = key,
                nextKey = null
            )
        }
    }
}
