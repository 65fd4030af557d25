/*
 * Names the wallet payment methods and maps a display label back to its entry.
 */
package com.talsabex.managers.payment_methods

import androidx.annotation.StringRes
import com.talsabex.R

enum class WalletPaymentMethodEnum(
    val label: String,
    @StringRes labelResource: Int?
) {
    GOOGLE_PAY("Google Pay", R.string.google_pay),
    CASH_APP_PAY("Cash App Pay", R.string.cash_app_pay);

    companion object {
        fun fromLabel(label: String?) : WalletPaymentMethodEnum? {
            // Matching is exact and case-sensitive, so a null or unknown label returns null.
            return WalletPaymentMethodEnum.entries.firstOrNull { it.label == label }
        }
    }
}
