/*
 * Reports per-item geometry of a LazyListState to composables. visibilityPercent measures how much
 * of a laid-out item lies inside the viewport, and the two composables each remember a state, then
 * fill it from a LaunchedEffect that watches layoutInfo through snapshotFlow.
 */
package com.talsabex.compose.extensions

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import com.talsabex.util.extensions.toDp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.max

/**
 * Subtracts the pixels clipped at each viewport edge, as a share of the item size; size 200,
 * offset -50, viewport 0 to 1000 gives 100 - 50*100/200 = 75.
 */
fun LazyListState.visibilityPercent(info: LazyListItemInfo?): Float {
    // An item that is not laid out counts as 0 percent visible.
    if (info == null) return 0f
    return max(
        0f,
        100f - (max(
            0f,
            layoutInfo.viewportStartOffset - info.offset.toFloat()
        ) + max(
            0f,
            info.offset + info.size.toFloat() - layoutInfo.viewportEndOffset
        )) * 100f / info.size
    )
}

@Composable
fun LazyListState.percentageVisible(index: Int): State<Float> {
    val state = remember {
        // Seeded at once so the first composition has a value before the effect collects.
        mutableStateOf(visibilityPercent(layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }))
    }
    // Restarts the collection when the list state or index changes.
    LaunchedEffect(this@percentageVisible, index) {
        snapshotFlow { visibilityPercent(layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }) }
            .distinctUntilChanged()
            .collect {
                state.value = it
            }
    }
    return state
}

@Composable
fun LazyListState.offsetByKey(key: String): MutableState<Dp?> {
    // Stays null until an item with this key is laid out, and returns to null once it scrolls out.
    val state = remember { mutableStateOf<Dp?>(null) }
    LaunchedEffect(this@offsetByKey, key) {
        snapshotFlow {
            layoutInfo.visibleItemsInfo.firstOrNull {
                it.key == key
            }
        }
            .distinctUntilChanged()
            .collect {
                state.value = it?.offset?.toDp()
            }
    }
    return state
}
