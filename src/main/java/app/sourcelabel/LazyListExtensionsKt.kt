/*
 * Tracks how much of one lazy-list item is on screen. percentageVisible first seeds a remembered
 * state from the current layout. A snapshot flow then recomputes the value through
 * itemVisiblePercentage whenever the layout info it reads changes, and pushes only values that
 * differ.
 */
package app.sourcelabel

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun LazyListState.percentageVisible(index: Int): State<Float> {
    val visibility =
        remember { mutableStateOf(itemVisiblePercentage(layoutInfo.visibleItemsInfo.firstOrNull { it.index == index })) }
    // Restarts when the list state or index changes, so a new index replaces the stale seed on the
    // flow's first emission.
    LaunchedEffect(this, index) {
        snapshotFlow {
            itemVisiblePercentage(
                layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            )
        }.distinctUntilChanged().collect { visibility.value = it }
    }
    return visibility
}

// Share of the item (0..100) that lies inside the viewport; 0 when the item is not laid out.
fun LazyListState.itemVisiblePercentage(item: LazyListItemInfo?): Float {
    return if (item == null) {
        0f
    } else {
        // Example: size 100, offset -30, viewport 0 to 500 gives startOffset 30 and endOffset 0,
        // so 100 - 30 = 70; the final clamp keeps results at or above 0.
        val startOffset = (layoutInfo.viewportStartOffset - item.offset).toFloat().coerceAtLeast(0f)
        val endOffset = ((item.offset + item.size) - layoutInfo.viewportEndOffset).toFloat().coerceAtLeast(0f)
        (100f - (100f * (startOffset + endOffset)) / item.size.toFloat()).coerceAtLeast(0f)
    }
}
