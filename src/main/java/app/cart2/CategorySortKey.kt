/*
 * Returns a category's nested sort value as a nullable Comparable key.
 */
package app.cart2

import com.pos.fragment.StoreSource

private class CategorySortKey : (StoreSource.Category) -> Comparable<*>? {
    override fun invoke(category: StoreSource.Category) = category.category.sort
}
