/*
 * ReceiptViewItem whose only field is a whole ClientOrder fragment.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.ClientOrder

data class CateringReceiptPricingBreakdown(val clientOrder: ClientOrder) : ReceiptViewItem()
