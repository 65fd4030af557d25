/*
 * Composes one category tab for a lazy list position. It reads the category text at that index and
 * selects the tab when that text equals the current item's sectionKey. On click it scrolls the
 * product list to the first entry whose sectionKey matches. NewOrderScreenTabRow registers it as
 * the content of every category item.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.talsabex.compose.components.Tab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewOrderScreenTabItem(
    private val items: List<String>,
    private val currentItem: State<OrderViewItems>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val productItemList: List<OrderViewItems>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        p2: Composer,
        p3: Int,
    ) {
        var p3 = p3
        sourceInformation(p2, "C148@6730L22:LazyDsl.kt#428nma")
        // If the caller left the scope or index change bits unset, the composer is asked whether
        // each one changed and p3 records the answer, so the skip test below accounts for both.
        if (p3 and 14 == 0) {
            p3 = p3 or if (p2.changed(scope)) 4 else 2
        }
        if (p3 and 112 == 0) {
            p3 = p3 or if (p2.changed(index)) 32 else 16
        }
        if ((p3 and 731) != 146 || !p2.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    p3,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)",
                )
            }

            // The index is in range because NewOrderScreenTabRow sets the item count to the size
            // of this same list.
            val text = this@NewOrderScreenTabItem.items[index]

            Tab(
                text = text,
                selected = text == currentItem.value.sectionKey,
                verticalPadding = 0.0f,
                onTabClicked = {
                    coroutineScope.launch {
                        // animateScrollToItem suspends, so the lookup and the scroll run in the
                        // launched coroutine instead of in the click handler.
                        val selectedItem = productItemList.firstOrNull { it.sectionKey == text }
                        val index = productItemList.indexOf(selectedItem ?: 0)
                        lazyListState.animateScrollToItem(index)
                    }
                },
                composer = p2,
                changed = p3 and 14 shr 3 and 14,
                dirty = 12,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }

}
