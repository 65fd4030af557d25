/*
 * Formats receipt dates and totals for display. ISO timestamps become prettyFormatter text, and
 * integer totals with a currency become Money values that format themselves with a Context.
 */
package com.talsabex.util.extensions

import android.content.Context
import com.talsabex.models.data.Money
import com.pos.CustomerReceiptsSmall
import com.pos.fragment.ClientReceipt
import com.pos.type.Currency
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.prettyFormatter

/**
 * A null parse result gives an empty string instead of failing.
 */
fun ClientReceipt.formattedDate(): String =
    createdAt.parseISO()?.let(prettyFormatter::format).orEmpty()

fun ClientReceipt.formattedAmount(context: Context) = totals.total.money(totals.currency).formattedAmount(context)

fun CustomerReceiptsSmall.CustomerReceipt.formattedDate(): String =
    createdAt?.parseISO()?.let(prettyFormatter::format).orEmpty()

/**
 * A null total formats as zero.
 */
fun CustomerReceiptsSmall.CustomerReceipt.formattedAmount(context: Context) = (total ?: 0).money(currency).formattedAmount(context)

fun Int.money(currency: Currency?) = Money(currency?.rawValue, this)
@JvmName("moneyOf") fun money(amount: Int, currency: Currency?) = amount.money(currency)
