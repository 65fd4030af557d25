package app.checkout

import com.pos.fragment.BrandAccount
import com.pos.type.Currency
import payment.AccountPaymentMethod

/**
 * Only remainingTotal is a non-null amount. Every other amount, the tax and fee lists and the card
 * may be null, so readers must handle their absence.
 */
data class PaymentViewState(
    val currency: Currency?,
    val subtotal: Int?,
    val originalSubtotal: Int?,
    val shippingFee: Int?,
    val deliveryFee: Int?,
    val taxesAndFees: Int?,
    val taxes: List<TaxFeeItem>?,
    val fees: List<TaxFeeItem>?,
    val tip: Int?,
    val total: Int?,
    val remainingTotal: Int,
    val userAccount: BrandAccount?,
    val userAccountPaymentMethod: AccountPaymentMethod?,
    val giftcards: List<PaymentMethod>,
    val vouchers: List<UserVoucher>,
    val items: List<OrderItem>,
    val card: AddressesUiState.PaymentMethod?,
    val isEmpty: Boolean
)
