package utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * How much of the item at [index] the list currently shows, from 0f (not laid out or scrolled
 * away) to 100f (fully inside the viewport).
 */
@Composable
fun rememberItemVisibilityPercent(listState: LazyListState, index: Int): State<Float> =
    remember(listState, index) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            if (item == null || item.size <= 0) {
                0f
            } else {
                val start = maxOf(item.offset, layoutInfo.viewportStartOffset)
                val end = minOf(item.offset + item.size, layoutInfo.viewportEndOffset)
                (maxOf(0, end - start) * 100f / item.size).coerceAtMost(100f)
            }
        }
    }
