/*
 * Receipt list entry that carries one client order for display.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.ClientOrder

data class NewReceiptOrderItem(val clientOrder: ClientOrder) : ReceiptViewItem()
