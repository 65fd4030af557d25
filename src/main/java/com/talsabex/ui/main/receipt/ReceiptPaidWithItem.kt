/*
 * Holds a card string and a cancelled flag for one paid-with receipt entry.
 */
package com.talsabex.ui.main.receipt

data class ReceiptPaidWithItem(
    val card: String,
    val isCancelled: Boolean
) : ReceiptViewItem()
