/*
 * Represents the receipt footer entry as a data-free singleton object.
 */
package com.talsabex.ui.main.receipt

object ReceiptFooter : ReceiptViewItem()
