/*
 * Value holder pairing a BrandAccount with a PaymentMethod; equality compares both.
 */
package com.talsabex.models

import com.pos.fragment.BrandAccount
import com.pos.type.PaymentMethod

data class TalsabexAccountPaymentMethod(
    val account: BrandAccount,
    val paymentMethod: PaymentMethod
)
