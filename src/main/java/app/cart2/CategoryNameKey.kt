/*
 * Returns a category's nested name as a nullable Comparable key.
 */
package app.cart2

import com.pos.fragment.StoreSource

private class CategoryNameKey : (StoreSource.Category) -> Comparable<*>? {
    override fun invoke(category: StoreSource.Category) = category.category.name
}
