/*
 * Value holder pairing a TalsabexGiftcard with a PaymentMethod; equality compares both.
 */
package com.talsabex.models

import com.pos.fragment.TalsabexGiftcard
import com.pos.type.PaymentMethod

data class TalsabexGiftcardPaymentMethod(
    val giftcard: TalsabexGiftcard,
    val paymentMethod: PaymentMethod
)
