/*
 * Receipt row that holds day, time and address as text, none of which may be null.
 */
package com.talsabex.ui.main.receipt

data class WhenWhereItem(val day: String, val time: String, val address: String) : ReceiptViewItem()
