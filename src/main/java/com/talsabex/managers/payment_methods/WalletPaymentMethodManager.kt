/*
 * Keeps the wallet method chosen now in memory and persists a copy through Kotpref.
 */
package com.talsabex.managers.payment_methods

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.enumpref.nullableEnumValuePref

object WalletPaymentMethodManager : KotprefModel() {
    var currentWalletPaymentMethod : WalletPaymentMethodEnum? = null
    var cachedWalletPaymentMethod : WalletPaymentMethodEnum? by nullableEnumValuePref()


    fun savePaymentMethodToCache() {
        // Cash App Pay never reaches the cache, so the earlier cached value stays, while a null
        // current value clears the cache.
        if (currentWalletPaymentMethod != WalletPaymentMethodEnum.CASH_APP_PAY) {
            cachedWalletPaymentMethod = currentWalletPaymentMethod
        }
        currentWalletPaymentMethod = null
    }
}
