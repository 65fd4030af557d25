/*
 * Singleton row with no state that stands for the recipient list while it is loading.
 */
package com.talsabex.ui.main.receipt

object RecipientListLoading : ReceiptViewItem()
