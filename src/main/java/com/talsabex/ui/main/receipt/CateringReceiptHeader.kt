/*
 * ReceiptViewItem with day and time strings, where receiptId is nullable and may be absent.
 */
package com.talsabex.ui.main.receipt

data class CateringReceiptHeader(val day: String, val time: String, val receiptId: String?) :
    ReceiptViewItem()
