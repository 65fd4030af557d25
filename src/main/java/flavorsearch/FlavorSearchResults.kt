package flavorsearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.paging.compose.collectAsLazyPagingItems
import app.priberen.CookieReviewViewModel
import app.priberen.PribeRenItem
import app.priberen.PribeRenState
import app.priberen.ReviewOption

/**
 * The live search results of the journal: one row per cookie that the view model's paged search
 * found for the current query. Tapping a row hands its cookie id to onFlavorSelected.
 */
@Composable
fun FlavorSearchResults(viewModel: CookieReviewViewModel, onFlavorSelected: (String) -> Unit) {
    // The view model builds its search flow right after it is made; nothing to show before that.
    val searchFlow = viewModel.searchFlow ?: return
    val results = searchFlow.collectAsLazyPagingItems()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        items(count = results.itemCount) { index ->
            val result = results[index] ?: return@items
            @Suppress("UNCHECKED_CAST")
            PribeRenItem(
                review = PribeRenState.ReviewOnlyState(result.searchResult),
                drawable = result.aerialDrawableRes,
                notificationMapLiveData = viewModel.selectionLiveData as LiveData<Map<String?, ReviewOption>>,
                onNotificationClick = { viewModel.toggleFavorite(result.searchResult.cookieId) },
                onClick = { cookieId -> cookieId?.let(onFlavorSelected) }
            )
        }
    }
}
