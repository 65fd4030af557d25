package app.payment

import com.pos.fragment.BrandAccount
import com.pos.type.PaymentMethod

/** The customer's brand account together with the account payment taken from it for the order. */
data class AccountPaymentMethod(
    val account: BrandAccount,
    val payment: PaymentMethod,
)
