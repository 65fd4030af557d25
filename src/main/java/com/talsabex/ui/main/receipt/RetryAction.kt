/*
 * Callback that forwards each invocation to the fragment view model's retry.
 */
package com.talsabex.ui.main.receipt

private class RetryAction(private val fragment: NewReceiptFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.retry()
}
