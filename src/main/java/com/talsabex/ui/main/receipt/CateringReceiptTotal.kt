/*
 * ReceiptViewItem that wraps only the Totals part of a ClientOrder.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.ClientOrder

data class CateringReceiptTotal(val totals: ClientOrder.Totals) : ReceiptViewItem()
