/*
 * Category name key that falls back to an empty string, so it is never null.
 */
package com.talsabex.compose.orders

import com.pos.fragment.StoreSource

private object SetupItemsCategoryNameKey : (StoreSource.Category) -> Comparable<*> {
    override fun invoke(it: StoreSource.Category): Comparable<*> = it.category.name ?: ""
}
