/*
 * Key selector giving a category's name as a sort key; the key may be null.
 */
package com.talsabex.compose.orders

import com.pos.fragment.StoreSource

private object CurrentStateCategoryNameKey : (StoreSource.Category) -> Comparable<*>? {
    override fun invoke(it: StoreSource.Category): Comparable<*>? = it.category.name
}
