/*
 * Receipt list entry with the pickup time, the store address and its order.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.ClientOrder
import java.util.Date

data class PickupItem(val pickupAt: Date, val storeAddress: String, val clientOrder: ClientOrder) : ReceiptViewItem()
