/*
 * Formats receipt dates and amounts. ISO timestamps go through prettyFormatter. Integer totals
 * become Money tagged with the currency's raw value before they are formatted.
 */
package com.talsabex.extensions

import com.talsabex.models.Money
import com.pos.CustomerReceiptsSmall
import com.pos.fragment.ClientReceipt
import com.pos.type.Currency

fun ClientReceipt.formattedDate(): String {
    // A timestamp that fails to parse yields an empty string.
    val date = createdAt.parseISO()
    return date?.let { prettyFormatter.format(it) } ?: ""
}

fun ClientReceipt.formattedAmount(): String {
    return totals.total.money(totals.currency).formattedAmount()
}

fun CustomerReceiptsSmall.CustomerReceipt.formattedAmount(): String {
    // A missing total is shown as zero in the given currency.
    return (total ?: 0).money(currency).formattedAmount()
}

fun CustomerReceiptsSmall.CustomerReceipt.formattedDate(): String {
    val date = createdAt?.parseISO()
    return date?.let { prettyFormatter.format(it) } ?: ""
}

fun Int.money(currency: Currency?): Money {
    // A null currency passes a null code into Money.
    return Money(currency?.rawValue, this)
}

/** [amount] (in minor units) in [currency]. */
@JvmName("moneyOf")
fun money(amount: Int, currency: Currency?): Money = amount.money(currency)
