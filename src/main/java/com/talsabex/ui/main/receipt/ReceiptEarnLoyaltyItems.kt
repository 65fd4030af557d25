/*
 * Wraps a list of LoyaltyItem values as one receipt entry; equality compares the whole list.
 */
package com.talsabex.ui.main.receipt

import com.talsabex.models.data.LoyaltyItem

data class ReceiptEarnLoyaltyItems(val items: List<LoyaltyItem>): ReceiptViewItem()
