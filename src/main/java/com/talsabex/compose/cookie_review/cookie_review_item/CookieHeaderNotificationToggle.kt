/*
 * Same behaviour as CookieHeaderNotificationSwitch: each call toggles the view model's
 * notification once, exposed as a () -> Unit.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel

class CookieHeaderNotificationToggle(private val viewModel: CookieReviewItemViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleNotification()
    }

}
