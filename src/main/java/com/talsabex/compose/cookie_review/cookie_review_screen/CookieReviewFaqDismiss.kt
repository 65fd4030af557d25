/*
 * FAQ dismiss callback that first runs the supplied close action, then calls setDisplayFaq with
 * false on the displayFaq state.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import androidx.compose.runtime.MutableState

internal class CookieReviewFaqDismiss(
    private val close: () -> Unit,
    private val displayFaq: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        close.invoke()
        displayFaq.setDisplayFaq(display = false)
    }
}
