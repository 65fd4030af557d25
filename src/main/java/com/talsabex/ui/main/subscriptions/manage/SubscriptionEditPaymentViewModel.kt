/*
 * Tracks the payment side of editing one subscription: the tip, the payment method and a price
 * breakdown published as SubscriptionEditState. Construction seeds the totals and the payment
 * method from the subscription. A tip change refetches the totals from SubscriptionsManager. Each
 * change ends in updateState, which rebuilds the state from whatever totals are current.
 */
package com.talsabex.ui.main.subscriptions.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.util.OrderSubscriptionUtil
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.CustomerPaymentMethod
import com.pos.fragment.OrderTotalFragment
import kotlinx.coroutines.launch

class SubscriptionEditPaymentViewModel(
    var orderSubscription: CustomerOrderSubscription?
): ViewModel() {
    var tip: MutableLiveData<Int> = MutableLiveData()
    val state = MutableLiveData<SubscriptionEditState>()
    val paymentMethod = MutableLiveData<CustomerPaymentMethod>()
    var orderTotals: OrderTotalFragment? = null
    val isLoading = MutableLiveData(false)

    init {
        orderTotals = orderSubscription?.let {
            OrderSubscriptionUtil.getOrderTotals(it)
        }
        paymentMethod.value = orderSubscription?.paymentMethod?.customerPaymentMethod

        updateState()
    }

    fun updateTip(tip: Int) {
        this.tip.value = tip

        fetchOrderTotals(tip)
    }

    private fun fetchOrderTotals(tip: Int?) {
        viewModelScope.launch {
            isLoading.value = true
            // The subscription is passed to the manager as it is, null included, together with the
            // new tip.
            orderSubscription.also { orderTotals = SubscriptionsManager.fetchOrderTotals(it, tip) }
            updateState()
            isLoading.value = false
        }
    }

    fun updatePaymentMethod(paymentMethod: CustomerPaymentMethod?) {
        // A null method is ignored, keeping the previous method and state.
        paymentMethod ?: return

        this.paymentMethod.value = paymentMethod

        updateState()
    }

    fun updateState() {
        // Null item amounts count as 0, and missing totals give 0.
        val taxes = orderTotals?.taxesAndFeesBreakdown?.items?.sumOf {
            it.taxesAndFeesBreakdownItem.amount?.amount ?: 0
        } ?: 0
        val deliveryFee = orderTotals?.deliveryFee?.amount ?: 0
        val shippingFee = orderTotals?.shippingFee?.amount ?: 0

        // taxesAndFees adds taxes, delivery and shipping: items of 120 and 30 with a delivery fee
        // of 200 and no shipping fee give 350. It stays null, and isLoading stays true, while no
        // totals exist.
        SubscriptionEditState(
            currency = orderTotals?.total?.currency,
            subtotal = orderTotals?.subtotal?.amount,
            subtotalWithoutDiscounts = orderTotals?.subtotalWithoutOrderLevelDiscounts?.amount,
            taxesAndFees = orderTotals?.let { taxes + deliveryFee + shippingFee },
            tip = orderTotals?.tip?.amount,
            total = orderTotals?.total?.amount,
            isLoading = orderTotals == null
        ).run {
            state.value = this
        }
    }

}
