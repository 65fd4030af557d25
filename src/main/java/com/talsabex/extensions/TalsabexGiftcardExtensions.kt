package com.talsabex.extensions

import com.pos.fragment.TalsabexGiftcard
import com.pos.type.Currency

fun TalsabexGiftcard.formattedBalance(): String =
    money(balance, currency).formattedAmount()

/**
 * Without an account the balance is 0 and the currency USD.
 */
val TalsabexGiftcard.balance: Int
    get() = account?.fragments?.talsabexAccount?.balance ?: 0

val TalsabexGiftcard.currency: Currency
    get() = account?.fragments?.talsabexAccount?.currency ?: Currency.USD
