/*
 * Puts list items whose currency matches LocaleManager's current currency first, and converts a
 * customer currency into the pos Currency type.
 */
package com.talsabex.util.extensions

import app.locale.LocaleManager
import com.pos.fragment.BrandAccounts
import com.pos.type.Currency

fun <T> List<T>.sortAccountsByCurrency(): List<T> {
    return sortedWith { a, b ->
        val aNotDefault = (a as BrandAccounts.Account).currency != LocaleManager.getCurrency()
        val bNotDefault = (b as BrandAccounts.Account).currency != LocaleManager.getCurrency()

        // Boolean false sorts before true, so matching items come first; sortedWith is stable, so
        // items in the same group keep their input order.
        aNotDefault.compareTo(bNotDefault)
    }
}

fun List<*>.sortCurrencies(): List<Any?> {
    return sortedWith { a, b ->
        val aNotDefault = a as Currency != LocaleManager.getCurrency()
        val bNotDefault = b as Currency != LocaleManager.getCurrency()
        
        aNotDefault.compareTo(bNotDefault)
    }
}

fun com.customer.type.Currency.toPosCurrency(): Currency? {
    val safeCurrency = Currency.safeValueOf(rawValue)
    // A rawValue with no pos counterpart comes back as UNKNOWN__, which is turned into null here.
    if (safeCurrency != Currency.UNKNOWN__) {
        return safeCurrency
    }

    return null
}
