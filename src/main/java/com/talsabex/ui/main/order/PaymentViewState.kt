/*
 * Holds one immutable snapshot of the payment screen: order amounts, the saved account, gift cards
 * and vouchers, the cart items, the chosen payment method and whether the cart is empty.
 */
package com.talsabex.ui.main.order

import com.talsabex.models.TalsabexAccountPaymentMethod
import com.talsabex.models.TalsabexGiftcardPaymentMethod
import com.talsabex.ui.main.order.cart.CartItem
import com.pos.fragment.BrandAccount
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.CustomerPaymentMethod
import com.pos.type.Currency

/**
 * Only card and useWalletPayment have defaults, so callers must pass every other field; being a
 * data class, updates are made with copy() and states compare by value.
 */
data class PaymentViewState(
    val currency: Currency?,
    val subtotal: Int?,
    val originalSubtotal: Int?,
    val shippingFee: Int?,
    val deliveryFee: Int?,
    val taxesAndFees: Int?,
    val tip: Int?,
    val total: Int?,
    val remainingTotal: Int,
    val userAccount: BrandAccount?,
    val userAccountPaymentMethod: TalsabexAccountPaymentMethod?,
    val giftcards: List<TalsabexGiftcardPaymentMethod>,
    val vouchers: List<TalsabexVoucher>,
    val items: List<CartItem>,
    val paymentMethod: CustomerPaymentMethod?,
    val card: CustomerPaymentMethodWrapper? = null,
    val useWalletPayment: Boolean = false,
    val isEmpty: Boolean
)
