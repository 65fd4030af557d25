package com.talsabex.ui.main.receipt

/**
 * Runs when the feedback sheet opened from the receipt closes: the order is loaded again, so the receipt shows the
 * survey's new state (completed, crumbs earned).
 */
class FeedbackDismissAction(private val fragment: NewReceiptFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.retry()
}
