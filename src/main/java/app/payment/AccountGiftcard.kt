package app.payment

import com.pos.fragment.TalsabexGiftcard
import com.pos.type.PaymentMethod

/** A gift card applied to the order together with the account payment taken from it. */
data class AccountGiftcard(
    val account: TalsabexGiftcard,
    val payment: PaymentMethod,
)
