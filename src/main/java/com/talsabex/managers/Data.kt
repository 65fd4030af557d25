/*
 * Holds user session fields as nullable string preferences and lists the supported currencies, USD
 * and CAD, ordered by sortCurrencies with non-Currency results filtered out.
 */
package com.talsabex.managers

import com.chibatching.kotpref.KotprefModel
import com.talsabex.util.extensions.sortCurrencies
import com.pos.type.Currency

object Data : KotprefModel() {

    val supportedCurrencies: List<Currency>
        get() = listOf(
            Currency.USD, Currency.CAD
        ).sortCurrencies().filterIsInstance<Currency>()
    var talsabexToken by nullableStringPref()
    var phone by nullableStringPref()
    var userId by nullableStringPref()
    var name by nullableStringPref()
    var fcmToken by nullableStringPref()
}
