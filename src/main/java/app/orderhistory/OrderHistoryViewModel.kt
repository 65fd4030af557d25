/*
 * Builds the paged order history flow for the UI and keeps the current page source so it can be
 * invalidated. Paging is set up in viewModelScope at construction, with ten items per page and
 * placeholders enabled, and the flow is cached in that same scope.
 */
package app.orderhistory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import androidx.paging.Pager
import androidx.paging.PagingConfig

class OrderHistoryViewModel(application: Application) :
    AndroidViewModel(application) {
    @get:JvmName("application") val application = getApplication<Application>()
    init{
        loadPages()
    }

    @OptIn(ExperimentalPagingApi::class)
    private fun loadPages(forceRefresh: Boolean = false){
        viewModelScope.launch {
            loadJob = Pager(
                config = PagingConfig(
                    pageSize = 10,
                    enablePlaceholders = true
                ),
                pagingSourceFactory = {
                    OrderHistoryPageSource(
                        forceRefresh = forceRefresh,
                        application
                    ).also {
                        // Each new page source, including any created after invalidation, replaces
                        // the stored one, so invalidatePageSource acts on the latest source.
                        pageSource = it
                    }
                }
            ).flow.cachedIn(viewModelScope)
        }
    }

    var loadJob : Flow<PagingData<OrderHistoryItem>>? = null
    private var pageSource: OrderHistoryPageSource? = null
    fun invalidatePageSource() {
        pageSource?.invalidate()
    }
}
