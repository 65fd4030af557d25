/*
 * Holds one receipt row's preformatted date-time text together with the store's name and address.
 */
package com.talsabex.ui.main.receipt

data class ReceiptStoreAddressAndTimeItem(
    val formattedDateTime: String,
    val storeName: String,
    val formattedStoreAddress: String
) : ReceiptViewItem()
