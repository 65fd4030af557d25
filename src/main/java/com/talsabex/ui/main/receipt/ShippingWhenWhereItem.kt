/*
 * Shipping row that holds an address and a tracking URL string, which may be null.
 */
package com.talsabex.ui.main.receipt

data class ShippingWhenWhereItem(val address: String, val trackingUrl: String?) : ReceiptViewItem()
