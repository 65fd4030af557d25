/*
 * Key selector giving a category's sort value as an ordering key.
 */
package com.talsabex.compose.orders

import com.pos.fragment.StoreSource

private object CurrentStateCategorySortKey : (StoreSource.Category) -> Comparable<*>? {
    override fun invoke(it: StoreSource.Category): Comparable<*>? = it.category.sort
}
