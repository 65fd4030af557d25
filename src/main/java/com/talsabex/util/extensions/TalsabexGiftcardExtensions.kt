/*
 * Reads a gift card's brand-account balance and currency, falling back to 0 and USD when any link
 * in the account chain is null. It then formats the balance as money for display.
 */
package com.talsabex.util.extensions

import android.content.Context
import com.pos.fragment.TalsabexGiftcard
import com.pos.type.Currency

fun TalsabexGiftcard.formattedBalance(context: Context): String = balance.money(currency).formattedAmount(context)

val TalsabexGiftcard.balance: Int
    get() = account?.brandAccount?.balance ?: 0
val TalsabexGiftcard.currency: Currency
    get() = account?.brandAccount?.currency ?: Currency.USD
