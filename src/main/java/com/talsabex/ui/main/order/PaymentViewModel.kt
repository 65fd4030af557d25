/*
 * Backs the checkout payment screen by mirroring the shared Cart live data and building one
 * PaymentViewState from it. It also keeps the chosen card or wallet option in sync with Cart and
 * UserManager. setup must be called with a lifecycle owner: it routes every source to updateState,
 * collects the customer account map, picks a default card and logs a view event. Each updateState
 * call rebuilds the whole state, reruns checkPaymentMethod and records the wallet choice.
 * canPlaceOrder reads the latest state to gate ordering, while tip, setPaymentMethod and
 * setPaymentOption feed user choices back in.
 */
package com.talsabex.ui.main.order

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.App
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.RemoteConfigManager
import com.talsabex.managers.UserManager
import com.talsabex.managers.payment_methods.WalletPaymentMethodEnum
import com.talsabex.managers.payment_methods.WalletPaymentMethodManager
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.clientPaymentMethod
import com.talsabex.util.extensions.getBrandImage
import com.talsabex.util.extensions.money
import com.pos.fragment.BrandAccount
import com.pos.fragment.CustomerPaymentMethod
import com.pos.fragment.OrderTotalFragment
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.model.PaymentOption
import kotlinx.coroutines.launch

class PaymentViewModel(application: Application) : AndroidViewModel(application) {
    val clientOrderData = Cart.clientOrderData
    val paymentMethodList = Cart.paymentMethodList
    val clientOrderLoading = Cart.clientOrderLoading
    val cartData = Cart.cartData
    val orderType = Cart.orderTypeData
    val metaData = Cart.metaData
    val userAccount = MutableLiveData<BrandAccount>()
    val state = MutableLiveData<PaymentViewState>()
    val paymentCardLiveData = MutableLiveData<CustomerPaymentMethodWrapper>()
    var paymentMethod = MutableLiveData<CustomerPaymentMethod>()
    /**
     * Starts from the cached wallet choice, so an earlier pick carries over to this screen.
     */
    var walletPaymentMethod = MutableLiveData<WalletPaymentMethodEnum?>(WalletPaymentMethodManager.getCachedWalletPaymentMethod())
    val isLoadingPayments = MutableLiveData(RemoteConfigManager.newStripeSDK)

    // True while either the order or the payment methods are still loading
    val isLoading = MediatorLiveData<Boolean>().apply {
        // MediatorLiveData hands over only the changed source's value, so each branch reads the
        // other source directly; a null value counts as not loading.
        addSource(clientOrderLoading) { value = it == true || isLoadingPayments.value == true }
        addSource(isLoadingPayments) { value = clientOrderLoading.value == true || it == true }
    }

    fun setup(lifecycleOwner: LifecycleOwner) {
        // Every observer funnels into updateState, and LiveData replays current values to new
        // observers, so updateState can run several times during setup.
        clientOrderData.observe(lifecycleOwner) { updateState() }
        metaData.observe(lifecycleOwner) { updateState() }

        paymentMethod.observe(lifecycleOwner) { updateState() }
        paymentCardLiveData.observe(lifecycleOwner) { updateState() }
        paymentMethodList.observe(lifecycleOwner) { updateState() }
        walletPaymentMethod.observe(lifecycleOwner) { updateState() }

        userAccount.observe(lifecycleOwner) { updateState() }
        viewModelScope.launch {
            launch {
                // A null map is skipped and the previous account stays; the account is looked up
                // by Cart.currency, so a missing currency key sets null.
                CustomerDataManager.userAccountMapFlow.collect { userAccountMap ->
                    userAccountMap?.let {
                        userAccount.value = it[Cart.currency]
                    }
                }
            }
        }

        // Picks a default card before the first state build, so state.paymentMethod is filled when
        // possible.
        checkPaymentMethod()

        fetchAccount()
        updateState()

        val eventData = Bundle()
        // These values come from the state just built; if any link is null, Kotlin's toString on
        // null yields the text "null".
        eventData.putString("orderTotal", state.value?.total?.money(Cart.currency)?.dollarAmount().toString())
        eventData.putString("tipTotal", state.value?.tip?.money(Cart.currency)?.dollarAmount().toString())
        App.analytics.logEvent(CheckoutEvent.ViewTipAndPayment, eventData)
    }

    fun updateState() {
        val cart = clientOrderData.value

        val orderTotal: OrderTotalFragment? = cart?.totals?.orderTotalFragment
        // With an order subscription upsell, subscription totals drive most figures, while
        // totalWithoutTip still reads the regular totals.
        val totalWithoutTaxesAndFees: OrderTotalFragment? = when (Cart.hasOrderSubscriptionUpsell()) {
            true -> cart?.subscriptionTotal?.orderTotalFragment
            false -> cart?.totals?.orderTotalFragment
        }
        // Sums each breakdown item, treating a missing amount as 0: items of 150 and null give
        // 150. No breakdown gives 0, but absent totals give null.
        val taxesAndFees = totalWithoutTaxesAndFees?.let { total ->
            total.taxesAndFeesBreakdown?.items?.sumOf { it.taxesAndFeesBreakdownItem.amount?.amount ?: 0 } ?: 0
        }

        val account = userAccount.value?.let {
            // Only a positive balance is exposed, so a zero balance hides the account.
            if (it.balance > 0) {
                it
            } else {
                null
            }
        }

        // useWalletPayment needs a wallet choice, a positive remaining total and no upsell;
        // isLoading stays true until totals exist.
        val state = PaymentViewState(
            currency = totalWithoutTaxesAndFees?.total?.currency,
            subtotal = totalWithoutTaxesAndFees?.subtotal?.amount,
            totalWithoutTip = if (Cart.hasOrderSubscriptionUpsell()) orderTotal?.subtotalWithoutOrderLevelDiscounts?.amount else orderTotal?.subtotal?.amount,
            delivery = totalWithoutTaxesAndFees?.deliveryFee?.amount,
            shipping = totalWithoutTaxesAndFees?.shippingFee?.amount,
            fees = taxesAndFees,
            tip = totalWithoutTaxesAndFees?.tip?.amount,
            total = totalWithoutTaxesAndFees?.total?.amount,
            remainingTotal = Cart.remainingTotalWithoutCard,
            userAccount = account,

            accountPaymentMethod = Cart.userAccount,
            giftcardPaymentMethods = Cart.giftcards,
            vouchers = Cart.vouchers,
            items = cartData.value.orEmpty(),
            paymentMethod = paymentMethod.value,
            paymentCard = paymentCardLiveData.value,
            useWalletPayment = walletPaymentMethod.value != null && Cart.remainingTotalWithoutCard > 0 && !Cart.hasOrderSubscriptionUpsell(),
            isLoading = totalWithoutTaxesAndFees == null
        )
        this.state.value = state
        // Reruns so a payment list arriving after setup still yields a default card; once a method
        // is set this does nothing.
        checkPaymentMethod()

        WalletPaymentMethodManager.setCurrentWalletPaymentMethod(walletPaymentMethod.value)
    }

    private fun checkPaymentMethod() {
        if (paymentMethod.value == null) {
            val list = paymentMethodList.value.orEmpty()
            // Prefers the card matching the saved id, else the first card; an empty list gives
            // null, which setPaymentMethod ignores.
            val selectedPaymentMethod = list.firstOrNull { it.id == UserManager.getSelectedCardId() } ?: list.firstOrNull()
            setPaymentMethod(selectedPaymentMethod)
        }
    }

    private fun fetchAccount() {
        viewModelScope.launch {
            // The result is not read here; accounts reach this view model through the flow
            // collected in setup.
            CustomerDataManager.fetchAccounts()
        }
    }

    fun tip(tip: Int) {
        val eventData = Bundle()
        eventData.putString("tipAmount", tip.money(Cart.currency).dollarAmount().toString())
        App.analytics.logEvent(CheckoutEvent.ChangeTip, eventData)
        Cart.updateTip(tip)
    }

    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        setPaymentMethod(paymentMethod.clientPaymentMethod())
    }

    private fun setPaymentMethod(paymentMethod: CustomerPaymentMethod?) {
        // A null selection never clears the current one. Setting the LiveData below re-enters
        // updateState, which does not loop because paymentMethod is now non-null.
        if (paymentMethod == null) return
        UserManager.setSelectedCardId(paymentMethod.id)
        Cart.paymentMethod = paymentMethod
        this.paymentMethod.value = paymentMethod
        paymentCardLiveData.value = CustomerPaymentMethodWrapper(
            paymentMethod.clientCard.card?.last4,
            ContextCompat.getDrawable(getApplication<Application>().applicationContext, paymentMethod.clientCard.getBrandImage())
        )
    }

    val canPlaceOrder: Boolean
        get() {
            // Ordering is blocked while loading or before any state; otherwise a card, the new SDK
            // flag, wallet payment or nothing left to pay allows it, e.g. remainingTotal 0 with no
            // card.
            if (isLoading.value == true) {
                return false
            }

            val state = state.value ?: return false
            return state.paymentMethod != null || RemoteConfigManager.newStripeSDK || state.useWalletPayment || !(state.remainingTotal > 0)
        }

    fun setPaymentOption(paymentOption: PaymentOption?) {
        // The option's label fills the card display's last4 slot, so the label text is what is
        // shown in its place.
        walletPaymentMethod.value = WalletPaymentMethodEnum.fromLabel(paymentOption?.label)

        paymentCardLiveData.value = CustomerPaymentMethodWrapper(
            paymentOption?.label,
            paymentOption?.icon()
        )
    }
}
