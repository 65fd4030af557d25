package com.talsabex.ui.main.receipt

/** The order type header row of the receipt list; it has no data. */
object OrderTypeHeaderItem : ReceiptViewItem()
