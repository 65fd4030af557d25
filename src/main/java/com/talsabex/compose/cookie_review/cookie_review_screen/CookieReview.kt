/*
 * A flavor entry in a category list: either the user's own review with a rating, or a plain item.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import com.customer.fragment.CookiePribeRen

/**
 * The flavor is a mutable, nullable var, so it can be replaced after construction.
 */
sealed class CookieReview(var cookieFlavor: CookiePribeRen?) {

    class MyCookieReview(cookieFlavor: CookiePribeRen?, val rating: Int) : CookieReview(cookieFlavor)
    class CookieReviewCategoryItem(cookieFlavor: CookiePribeRen?) : CookieReview(cookieFlavor)
}
