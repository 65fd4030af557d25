/*
 * Non-null key selector that returns a category's sort value.
 */
package com.talsabex.compose.orders

import com.pos.fragment.StoreSource

private object SetupItemsCategorySortKey : (StoreSource.Category) -> Comparable<*> {
    override fun invoke(it: StoreSource.Category): Comparable<*> = it.category.sort
}
