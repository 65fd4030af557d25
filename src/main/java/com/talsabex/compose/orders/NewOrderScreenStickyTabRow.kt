/*
 * Composes the sticky category tab row for a lazy list item. It wraps the tab-building state in a
 * NewOrderScreenTabRow and hands that to TabRow together with a clamped selected index. Each call
 * does one of two things: it runs the body between paired trace start and end markers, or, when
 * the change flags allow it and the composer is skipping, it skips the whole group.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.talsabex.compose.components.TabRow
import kotlinx.coroutines.CoroutineScope

internal class NewOrderScreenStickyTabRow(
    private val selectedIndex: Int,
    private val categoryList: List<String>,
    private val currentItem: State<OrderViewItems>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val productItemList: List<OrderViewItems>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        // The body runs unless the flag test says nothing relevant changed and the composer is
        // also skipping; in that case skipToGroupEnd below keeps the prior output.
        if ((p3 and 81 != 16 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(719665141, p3, -1, "com.talsabex.compose.orders.NewOrderScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewOrderScreenRoot.kt:183)")
            }
            val upcomingOrderScreenTabRow = NewOrderScreenTabRow(
                categoryList = categoryList,
                currentItem = currentItem,
                coroutineScope = coroutineScope,
                lazyListState = lazyListState,
                productItemList = productItemList,
            )

            // Values 0 and below map to 0, so -1 becomes 0, while 3 stays 3 and is passed on as
            // is.
            val stickyHeader = when {
                //A negative selected index falls back to the first tab
                selectedIndex < 1 -> 0
                else -> selectedIndex
            }

            TabRow(
                tabIndex = stickyHeader,
                verticalPadding = null,
                horizontalArrangement = Arrangement.Start,
                lazyListScope = upcomingOrderScreenTabRow,
                composer = composer,
                changed = 0x180,
                dirty = 2
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }

    }
}
