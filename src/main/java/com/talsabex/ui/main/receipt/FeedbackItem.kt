/*
 * Receipt row holding show flags, optional reward amounts and completion flags for two surveys,
 * plus a more-ways-to-earn flag.
 */
package com.talsabex.ui.main.receipt

data class FeedbackItem(
    val receiptId: String,
    val shouldShowRightAfterReceptionSurvey: Boolean,
    val rightAfterReceptionAmountToEarn: Int?,
    val rightAfterReceptionCompleted: Boolean,
    val shouldShowAfterEatingSurvey: Boolean,
    val afterEatingAmountToEarn: Int?,
    val afterEatingCompleted: Boolean,
    val shouldShowMoreWaysToEarn: Boolean
) : ReceiptViewItem()
