/*
 * Holds a payment method title and its value as plain strings for one receipt entry.
 */
package com.talsabex.ui.main.receipt

data class ReceiptOrderPaymentMethodItem(
    val title: String,
    val value: String,
) : ReceiptViewItem()
