/*
 * Receipt list entry that shows a section title string.
 */
package com.talsabex.ui.main.receipt

data class OrderHeader(val title: String) : ReceiptViewItem()
