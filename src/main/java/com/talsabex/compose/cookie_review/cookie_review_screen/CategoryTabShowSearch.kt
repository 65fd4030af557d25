/*
 * Callback object that sets the shared showSearch state to true each time it is invoked.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import androidx.compose.runtime.MutableState

internal class CategoryTabShowSearch(
    private val showSearch: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSearch.value = true
    }
}
