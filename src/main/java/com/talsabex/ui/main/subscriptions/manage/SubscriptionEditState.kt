package com.talsabex.ui.main.subscriptions.manage

import com.pos.type.Currency

/** The amounts the subscription's tip and payment screen shows (minor units), from the subscription's order totals. */
data class SubscriptionEditState(
    val currency: Currency?,
    val subtotal: Int?,
    val subtotalWithoutDiscounts: Int?,
    val taxesAndFees: Int?,
    val tip: Int?,
    val total: Int?,
    val isLoading: Boolean
)
