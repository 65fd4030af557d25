/*
 * Data-class ReceiptViewItem carrying a card string and an integer crumbsEarned count.
 */
package com.talsabex.ui.main.receipt

data class CateringExtraInfo(val card: String, val crumbsEarned: Int) : ReceiptViewItem()
