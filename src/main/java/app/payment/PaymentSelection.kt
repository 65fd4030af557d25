package app.payment

import com.talsabex.managers.payment_methods.WalletPaymentMethodEnum

/**
 * What the customer chose to pay with in the payment sheet: a wallet (Google Pay, Cash App Pay)
 * or a card, told apart by the option's label.
 */
sealed class PaymentSelection {
    data class Wallet(val method: WalletPaymentMethodEnum) : PaymentSelection()
    data class Card(val cardId: String) : PaymentSelection()

    companion object {
        /** Null for no choice; a wallet's label gives that wallet, any other label a card. */
        fun fromCardId(cardId: String?): PaymentSelection? {
            if (cardId == null) return null
            return WalletPaymentMethodEnum.fromLabel(cardId)?.let { Wallet(it) } ?: Card(cardId)
        }
    }
}
