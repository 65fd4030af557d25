/*
 * Holds a snapshot of a subscription's money amounts, user account and its payment method, card
 * and cart items; every amount may be null, while items is a mutable list and emptiness is a
 * separate flag.
 */
package com.talsabex.ui.main.subscriptions.create

import com.talsabex.models.TalsabexAccountPaymentMethod
import com.talsabex.ui.main.order.cart.CartItem
import com.pos.fragment.BrandAccount
import com.pos.fragment.CustomerPaymentMethod
import com.pos.type.Currency

data class SubscriptionState(
	val currency: Currency?,
	val subtotal: Int?,
	val originalSubtotal: Int?,
	val deliveryFee: Int?,
	val taxesAndFees: Int?,
	val tip: Int?,
	val total: Int?,
	val userAccount: BrandAccount?,
	val userAccountPaymentMethod: TalsabexAccountPaymentMethod?,
	val items: MutableList<CartItem>,
	val card: CustomerPaymentMethod?,
	val isEmpty: Boolean
)
