/*
 * ReceiptViewItem holding store name, address, order id and date, all as plain strings.
 */
package com.talsabex.ui.main.receipt

data class CateringOrderInfoFooter(
    val storeName: String,
    val address: String,
    val orderId: String,
    val date: String,
) : ReceiptViewItem()
