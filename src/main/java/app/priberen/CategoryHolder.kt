/*
 * Wraps a single MenuItemCategories.Category in an immutable holder object.
 */
package app.priberen

import com.customer.MenuItemCategories

class CategoryHolder(
    val category: MenuItemCategories.Category
)
