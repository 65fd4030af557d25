/*
 * Wraps a permission-check lambda as a () -> Unit that forwards each call unchanged.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

class CookieHeaderPermissionCheck(private val runPermissionCheck: () -> Unit) : () -> Unit {
    override fun invoke() {
        runPermissionCheck()
    }

}
