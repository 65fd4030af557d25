/*
 * Carries an order's totals, optional subscription totals and source type; only subscriptionTotals
 * may be null.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.ClientOrder
import com.pos.type.SourceType

data class ReceiptOrderTotalItem(
    val totals: ClientOrder.Totals,
    val subscriptionTotals: ClientOrder.SubscriptionTotal?,
    val sourceType: SourceType,
) : ReceiptViewItem()
