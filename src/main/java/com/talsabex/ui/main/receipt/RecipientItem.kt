/*
 * Wraps one GiftRecipient so it can be shown as a single receipt row.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.GiftRecipient

data class RecipientItem(val recipient: GiftRecipient) : ReceiptViewItem()
