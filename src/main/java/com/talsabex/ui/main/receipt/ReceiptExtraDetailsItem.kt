/*
 * Holds a list of extra receipt details as one receipt entry; both the list and each element may
 * be null.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.OrderTotalFragment

data class ReceiptExtraDetailsItem(
    val extraReceiptDetailList: List<OrderTotalFragment.ExtraReceiptDetail?>?
): ReceiptViewItem()
