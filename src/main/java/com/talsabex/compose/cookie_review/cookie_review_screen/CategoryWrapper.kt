package com.talsabex.compose.cookie_review.cookie_review_screen

import android.graphics.drawable.Drawable
import com.customer.MenuItemCategories

/**
 * Both drawables default to null, so a category can be wrapped without icons.
 */
class CategoryWrapper(val category: MenuItemCategories.Category,
                      val activeDrawable: Drawable? = null,
                      val inactiveDrawable: Drawable? = null) {
    /** The tab's title, and the flavors that the view model has loaded for the category. */
    val title: String get() = category.name
    var cookies: List<CookieReview> = emptyList()
}
