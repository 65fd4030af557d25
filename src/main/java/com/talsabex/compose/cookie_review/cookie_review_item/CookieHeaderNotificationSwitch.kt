/*
 * Adapts the view model's toggleNotification into a plain () -> Unit callback, calling it once per
 * invocation.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel

class CookieHeaderNotificationSwitch(private val viewModel: CookieReviewItemViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleNotification()
    }

}
