/*
 * Publishes the swipe error dialog text, formatted with the bundle minimum, by setting the view
 * model's swipeErrorData value.
 */
package com.talsabex.compose.catering.checkout

import android.content.Context
import com.talsabex.R

private class SwipeErrorMessage(
    private val viewModel: MyBagViewModel,
    private val context: Context,
    private val bundleMin: Int?
) : () -> Unit {
    override fun invoke() {
        viewModel.swipeErrorData.value = context.getString(
            R.string.swipe_error_dialog_body,
            bundleMin
        )
    }
}
