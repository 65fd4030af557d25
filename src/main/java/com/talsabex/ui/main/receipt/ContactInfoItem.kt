/*
 * ReceiptViewItem pairing a contact name with a phone string.
 */
package com.talsabex.ui.main.receipt

data class ContactInfoItem(val name: String, val phone: String) : ReceiptViewItem()
