/*
 * Represents a progress-complete entry that carries no data, so it exists as a single shared
 * object.
 */
package com.talsabex.ui.main.receipt

object ProgressCompleteItem : ReceiptViewItem()
