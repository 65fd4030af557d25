/*
 * ReceiptViewItem holding a store's name, address and phone number as strings.
 */
package com.talsabex.ui.main.receipt

data class CateringStoreInfo(val storeName: String, val address: String, val storePhone: String) :
    ReceiptViewItem()
