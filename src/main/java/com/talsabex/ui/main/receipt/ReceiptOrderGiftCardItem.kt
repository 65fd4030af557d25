/*
 * Pairs one order line item with its sent digital gift cards and currency as a single receipt
 * entry; data class equality compares all three, including the whole card list.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.OrderTotalFragment
import com.pos.fragment.SentDigitalGiftCard
import com.pos.type.Currency

data class ReceiptOrderGiftCardItem(
    val product: OrderTotalFragment.LineItem,
    val sentDigitalGiftCards: List<SentDigitalGiftCard>,
    val currency: Currency
) : ReceiptViewItem()
