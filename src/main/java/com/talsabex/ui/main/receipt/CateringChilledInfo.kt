/*
 * Field-less singleton ReceiptViewItem, so every reference shares one instance.
 */
package com.talsabex.ui.main.receipt

object CateringChilledInfo : ReceiptViewItem()
