/*
 * Builds the checkout screen's SubscriptionState from the shared subscription cart's totals, items
 * and selected payment method. setup fetches totals and observes both the totals and the payment
 * method with the given lifecycle owner. It rebuilds the state on each change and also once
 * directly. Tip and payment-method changes go to the SubscriptionCart singleton. Placing an order
 * is allowed only when nothing is loading and the last built state has a card.
 */
package com.talsabex.ui.main.subscriptions.create

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.order.cart.selectedCardId
import com.pos.fragment.BrandAccount
import com.pos.fragment.CustomerPaymentMethod
import com.pos.fragment.OrderTotalFragment
import com.pos.fragment.StoreSource

class SubscriptionCheckoutViewModel : ViewModel() {

    val subscriptionTotals: MutableLiveData<OrderTotalFragment> =
        SubscriptionCart.clientSubscriptionTotals
    val subscriptionLoading: MutableLiveData<Boolean?> =
        SubscriptionCart.clientSubscriptionLoading
    val cartData: MutableLiveData<List<CartItem>> = SubscriptionCart.cartData
    val userAccount = MutableLiveData<BrandAccount?>()

    val state = MutableLiveData<SubscriptionState?>()

    val tip: Int? get() {
        return SubscriptionCart.tip
    }

    val source: StoreSource? get() {
        return SubscriptionCart.storeSource
    }

    fun setup(lifecycleOwner: LifecycleOwner) {
        SubscriptionCart.fetchOrderTotals()
        subscriptionTotals.observe(lifecycleOwner) {
            updateState()
        }

        SubscriptionCart.paymentMethodLiveData.observe(lifecycleOwner) {
            updateState()
        }

        updateState()
    }

    fun updateState() {
        val subtotals = subscriptionTotals.value
        // Sums the amount of every breakdown item, counting a missing amount as 0. Gives null
        // while no totals exist and 0 when the totals have no breakdown. For example, items of 120
        // and 35 give 155.
        val taxesAndFees: Int? = subtotals?.let { totals ->
            totals.taxesAndFeesBreakdown?.items?.sumOf { item ->
                item.taxesAndFeesBreakdownItem.amount?.amount ?: 0
            } ?: 0
        }

        // This local value shadows the userAccount property and stays null unless an account is
        // set and qualifies.
        val userAccount = userAccount.value?.let { account ->
            // Only use the account when it has a positive balance and this isn't a shipping order
            if (account.balance > 0 && !Cart.isShippingOrder()) account else null
        }

        // isEmpty is true while the subscription cart holds nothing.
        state.value = SubscriptionState(
            currency = subtotals?.total?.currency,
            subtotal = subtotals?.subtotal?.amount,
            originalSubtotal = SubscriptionCart.originalSubtotal(),
            deliveryFee = subtotals?.deliveryFee?.amount,
            taxesAndFees = taxesAndFees,
            tip = subtotals?.tip?.amount,
            total = subtotals?.total?.amount,
            userAccount = userAccount,
            userAccountPaymentMethod = Cart.userAccount,
            items = cartData.value?.toMutableList() ?: mutableListOf(),
            card = SubscriptionCart.paymentMethodLiveData.value,
            isEmpty = cartData.value.isNullOrEmpty()
        )
    }

    fun tip(tip: Int) {
        SubscriptionCart.updateTip(tip)
    }

    fun setPaymentMethod(cardPaymentMethod: CustomerPaymentMethod?) {
        // A null method clears the stored id. The LiveData update then triggers the observer from
        // setup, which rebuilds the state.
        UserManager.selectedCardId = cardPaymentMethod?.id
        SubscriptionCart.paymentMethodLiveData.value = cardPaymentMethod
    }

    fun isLoading(): Boolean {
        // A null loading value counts as not loading.
        return subscriptionLoading.value == true
    }

    val canPlaceOrder: Boolean
        get() {
            if (isLoading()) return false

            // False while no state has been built yet.
            return state.value?.let { data ->
                // Check if there is a payment method
                data.card != null
            } ?: false
        }

}
