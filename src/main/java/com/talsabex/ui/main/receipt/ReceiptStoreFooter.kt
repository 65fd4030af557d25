/*
 * Holds the receipt footer row: the store's name and phone, plus a cancellable flag that may be
 * null.
 */
package com.talsabex.ui.main.receipt

data class ReceiptStoreFooter(
    val storeName: String,
    val storePhone: String,
    val isCancellable: Boolean?
) : ReceiptViewItem()
