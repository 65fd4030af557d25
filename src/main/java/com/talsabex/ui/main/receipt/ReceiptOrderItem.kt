/*
 * Bundles an order line item with its currency and source type as one receipt entry; none of the
 * fields may be null.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.OrderTotalFragment
import com.pos.type.Currency
import com.pos.type.SourceType

data class ReceiptOrderItem(
    val product: OrderTotalFragment.LineItem,
    val currency: Currency,
    val sourceType: SourceType
) : ReceiptViewItem()
