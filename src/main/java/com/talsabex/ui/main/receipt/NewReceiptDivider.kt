/*
 * A single shared receipt row instance carrying no data of its own.
 */
package com.talsabex.ui.main.receipt

object NewReceiptDivider : ReceiptViewItem()
