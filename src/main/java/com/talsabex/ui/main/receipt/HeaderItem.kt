/*
 * Receipt header row: optional receipt id, source type and status, plus a quantity defaulting to
 * 0.
 */
package com.talsabex.ui.main.receipt

import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType

data class HeaderItem(
    val receiptId: String? = null,
    val type: SourceType?,
    val orderStatus: OrderFulfillmentStatus? = null,
    val qty: Int = 0
) : ReceiptViewItem()
