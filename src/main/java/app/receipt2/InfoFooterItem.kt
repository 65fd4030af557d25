/*
 * Footer receipt item holding the receipt id, store, whether the order is cancellable, and
 * creation time as text.
 */
package app.receipt2

import com.pos.fragment.FormattedReceipt

data class InfoFooterItem(
    val receiptId: String,
    val store: FormattedReceipt.Store,
    val isCancellable: Boolean,
    val createdAt: String
) : ReceiptItem()
