/*
 * Receipt row that heads the recipient list and carries a size value, which may be null.
 */
package com.talsabex.ui.main.receipt

data class RecipientListHeader(val size: Int?) : ReceiptViewItem()
