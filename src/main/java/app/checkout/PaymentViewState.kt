/*
 * Holds the figures, account data, payment options, cart items and card state that the checkout
 * payment view renders. Any of the amount fields may be null, but remainingTotal may not.
 */
package app.checkout

import com.pos.fragment.BrandAccount
import com.pos.type.Currency
import app.payment.AccountPaymentMethod
import app.payment.AccountGiftcard
import app.cart.CartItem
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.TaxesAndFeesBreakdownItem

/**
 * Only the amounts, currency, tax and fee breakdowns, account data and card may be null. The
 * giftcard, voucher and item lists and the isEmpty flag always carry a value.
 */
data class PaymentViewState(
    val currency: Currency?,
    val subtotal: Int?,
    val originalSubtotal: Int?,
    val shippingFee: Int?,
    val deliveryFee: Int?,
    val taxesAndFees: Int?,
    val taxes: List<TaxesAndFeesBreakdownItem>?,
    val fees: List<TaxesAndFeesBreakdownItem>?,
    val tip: Int?,
    val total: Int?,
    val remainingTotal: Int,
    val userAccount: BrandAccount?,
    val userAccountPaymentMethod: AccountPaymentMethod?,
    val giftcards: List<AccountGiftcard>,
    val vouchers: List<TalsabexVoucher>,
    val items: List<CartItem>,
    val card: AddressesUiState?,
    val isEmpty: Boolean
)
