/*
 * Marks a divider entry among the receipt items; it has no data and only one instance.
 */
package com.talsabex.ui.main.receipt

object ReceiptDivider : ReceiptViewItem()
