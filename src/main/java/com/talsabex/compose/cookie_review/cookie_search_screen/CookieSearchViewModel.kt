/*
 * Provides a cached, paged stream of cookie search results for the current query. updateSearchTerm
 * sets the query state. A collector started at construction waits until the query has been
 * unchanged for 200 ms, then invalidates the current paging source. The pager's factory then
 * builds a new source from the latest query value.
 */
package com.talsabex.compose.cookie_review.cookie_search_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.talsabex.compose.cookie_review.cookie_review_screen.CookieSearchSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class CookieSearchViewModel : ViewModel() {

    /**
     * Set by the pager's factory each time it builds a source; while it is still null, before the
     * first load, invalidation is skipped.
     */
    var cookieSearchSource : CookieSearchSource? = null

    var searchQuery : MutableStateFlow<String> = MutableStateFlow("")

    var cookieResultPager : Flow<PagingData<CookieSearchResult>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = {
            cookieSearchSource = CookieSearchSource(searchQuery.value)
            cookieSearchSource!!
        }
    ).flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Skip the initial empty query; reload the source after typing settles
            searchQuery.debounce(200).drop(1)
                .collectLatest {
                    cookieSearchSource?.invalidate()
                }
        }
    }

    fun updateSearchTerm(searchQuery : String) {
        this.searchQuery.value = searchQuery
    }
}
