/*
 * Fills a lazy row with one tab per category. When invoked with a LazyListScope, it registers
 * categoryList.size items whose content is a NewOrderScreenTabItem built from the same category
 * list, state, scope and product list.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

internal class NewOrderScreenTabRow(
    private val categoryList: List<String>,
    private val currentItem: State<OrderViewItems>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val productItemList: List<OrderViewItems>,
) : Function1<LazyListScope, Unit> {
        override fun invoke(p1: LazyListScope) {
            // No key is passed and every content type is null, so items are identified by
            // position; the lambda key matches the trace key used inside NewOrderScreenTabItem.
            p1.items(
                categoryList.size,
                null,
                { null },
                composableLambdaInstance(
                    -632812321,
                    true,
                    NewOrderScreenTabItem(
                        categoryList,
                        currentItem,
                        coroutineScope,
                        lazyListState,
                        productItemList,
                    ),
                ),
            )
        }
    }
