/*
 * Reads a gift card's balance and currency, defaulting to 0 and USD, and formats them as money.
 */
package com.talsabex.extensions

import com.pos.fragment.TalsabexGiftcard
import com.pos.type.Currency

fun TalsabexGiftcard.formattedBalance(): String =
    balance.money(currency).formattedAmount()

val TalsabexGiftcard.balance: Int
    get() = account?.brandAccount?.balance ?: 0

val TalsabexGiftcard.currency: Currency
    get() = account?.brandAccount?.currency ?: Currency.USD
