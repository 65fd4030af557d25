/*
 * Receipt list entry holding an optional name, source type and fulfillment status.
 */
package com.talsabex.ui.main.receipt

import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType

data class ProgressItem(val name: String?, val type: SourceType, val fulfillmentStatus: OrderFulfillmentStatus) : ReceiptViewItem()
