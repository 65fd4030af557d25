/*
 * Builds the checkout payment state from the order data shared with OrderManager, decides whether
 * payment may go ahead, applies a brand-account balance as a payment, and records analytics when
 * the order completes. bindToLifecycle registers observers that rerun recalculateSummary whenever
 * the order, store info, card, payment selection or brand account changes. The resulting
 * orderSummary feeds resolveVoucherState, submitPayment and payWithAccount. Several fields are the
 * very LiveData objects held by OrderManager, so writes on either side are seen by both.
 * orderSummary stays null until bindToLifecycle or recalculateSummary runs, and the summary-based
 * methods do nothing until then.
 */
package app.checkout

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.talsabex.CoreApplication
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.models.events.analytics.GiftCardEvent
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.BrandAccount
import com.pos.fragment.ClientOrder
import com.pos.type.MoneyInput
import com.pos.type.OrderTaxesAndFeesBreakdownType
import com.pos.type.PaymentMethod
import com.pos.type.PaymentMethodType
import app.payment.AccountPaymentMethod
import com.stripe.android.paymentsheet.model.PaymentOption
import app.cart.OrderManager
import app.data.CartItemMapper
import app.data.StripeManager
import logging.Logger
import app.payment.PaymentSelection
import org.greenrobot.eventbus.EventBus
import com.talsabex.ui.main.gifting.DigitalGiftCardPurchaseSuccessMessage
import kotlinx.coroutines.launch
import app.di2.BaseApplication

class CheckoutViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Same LiveData instance as OrderManager.clientOrder, so an order set there is observed here
     * once bound.
     */
    val order: MutableLiveData<ClientOrder?> = OrderManager.clientOrder
    /**
     * A true value here makes readyState true whatever canPay holds.
     */
    val account: MutableLiveData<Boolean> = OrderManager.upsertInProgress
    val promotions = OrderManager.cartItemsFlow
    val fulfillmentType = OrderManager.getOrderTypeState()
    val storeLocation = OrderManager.orderInfo
    private val excludedVouchers = OrderManager.giftcardList
    private val paymentOptions = OrderManager.vouchers

    /**
     * Holds the BrandAccount for OrderManager.currency, filled from
     * CustomerDataManager.userBrandAccounts; recalculateSummary uses it only when its balance is
     * above 0.
     */
    val exchangeRate: MutableLiveData<BrandAccount?> = MutableLiveData()

    val orderSummary = MutableLiveData<PaymentViewState?>()
    /**
     * Set by setPaymentCard and copied into the summary's card; resolveVoucherState checks whether
     * it is null.
     */
    val voucher = MutableLiveData<AddressesUiState?>()
    val paymentType: MutableLiveData<PaymentSelection?> = MutableLiveData()
    /**
     * Set to GooglePayResult.CAPTURE only by submitPayment in this class.
     */
    val captureMode: MutableLiveData<GooglePayResult?> = MutableLiveData()
    val orderFinalized: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Last order id passed to logPurchase, so completeOrder logs a purchase once per id.
     */
    private var lastLoggedOrderId: String? = null

    val isProcessing = MutableLiveData<Boolean?>(false)
    val tipAmount = MutableLiveData<Int?>(null)
    /**
     * Starts true and is recomputed only when tipAmount emits.
     */
    val canPay = MutableLiveData<Boolean?>(true)

    /**
     * When true, resolveVoucherState returns None and submitPayment does nothing.
     */
    val readyState = MediatorLiveData<Boolean>()

    init {
        readyState.addSource(account) {
            readyState.value = it == true || canPay.value == true
        }
        readyState.addSource(tipAmount) {
            // canPay is false only when total and tip are both non-null and equal: total 500 and
            // tip 500 gives false, total 500 and tip 200 gives true, and a null on either side
            // gives true.
            canPay.value = orderSummary.value?.total?.let { total ->
                tipAmount.value?.let { tip ->
                    total != tip
                }
            } != false

            readyState.value = canPay.value == true || account.value == true
        }
    }

    private fun loadCustomerData() {
        // Results arrive through CustomerDataManager.userBrandAccounts, which bindToLifecycle
        // collects into exchangeRate.
        viewModelScope.launch {
            CustomerDataManager.loadAccounts()
        }
    }

    /**
     * Checks run in order: readyState true or no summary gives None, no card while an amount
     * remains gives Missing, an event from buildVoucherRedemption gives InvalidVoucherEvent,
     * otherwise Valid.
     */
    private fun resolveVoucherState(): VoucherState {
        if (readyState.value == true) return VoucherState.None

        // Check orderSummary is loaded
        val summary = orderSummary.value ?: return VoucherState.None
        
        val hasVoucher = voucher.value != null
        // A remainingTotal of 0 or less means payment goes ahead without a card.
        val needsVoucher = summary.remainingTotal > 0

        if (!hasVoucher && needsVoucher) return VoucherState.Missing

        val event = OrderManager.buildVoucherRedemption()

        return if (event != null) {
            VoucherState.InvalidVoucherEvent(event)
        } else {
            VoucherState.Valid
        }
    }

    /**
     * Only Valid and InvalidVoucherEvent lead to an action; None and Missing return without
     * calling onInvalidVoucher.
     */
    fun submitPayment(onInvalidVoucher: (VoucherState) -> Unit) {
        when (val state = resolveVoucherState()) {
            VoucherState.None -> return
            is VoucherState.InvalidVoucherEvent -> onInvalidVoucher(state)
            VoucherState.Missing -> return
            VoucherState.Valid -> {
                val totalCurrency = order.value

                // Falls back to 0 when the order or any part of its totals is null.
                val total = totalCurrency?.totals?.orderTotalFragment?.total?.amount ?: 0
                // Orders of unspecified type log GiftOrderPlaced; all others log Pay with
                // currency, order id and total in major units.
                if (OrderManager.isOrderTypeUnspecified) {
                    CoreApplication.analytics.logEvent2(GiftCardEvent.GiftOrderPlaced)
                } else {
                    val bundle = Bundle().apply {
                        putString("currency", OrderManager.currency.toString())
                        putString("orderId", totalCurrency?.orderId)
                        putString("orderTotal",
                            total.toMoney(OrderManager.currency).toMajorUnits().toString()
                        )
                    }

                    CoreApplication.analytics.logEvent2(CheckoutEvent.Pay, bundle)
                }

                // Set after the analytics event has been logged.
                captureMode.value = GooglePayResult.CAPTURE
            }
        }
    }

    /**
     * The option's label serves as the card id for both fields, and lastFour is its last four
     * characters, e.g. "abc12345" gives "2345"; a null option sets nulls. Once bound, both writes
     * trigger recalculateSummary.
     */
    fun setPaymentCard(dry: PaymentOption?) {
        paymentType.value = PaymentSelection.fromCardId(dry?.label)
        voucher.value = AddressesUiState(
            stripeCardId = dry?.label,
            lastFour = dry?.label?.takeLast(4),
        )
    }

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            // Runs in its own child coroutine because collect suspends, and without it the
            // observers below would never be registered.
            launch {
                CustomerDataManager.userBrandAccounts.collect {
                    // Null emissions are skipped, so exchangeRate keeps its previous value.
                    it?.let {
                        // Becomes null when the map has no entry for the current currency.
                        exchangeRate.value = it[OrderManager.currency]
                    }
                }
            }

            order.observe(lifecycleOwner) { recalculateSummary() }
            storeLocation.observe(lifecycleOwner) { recalculateSummary() }
            voucher.observe(lifecycleOwner) { recalculateSummary() }
            paymentType.observe(lifecycleOwner) { recalculateSummary() }
            exchangeRate.observe(lifecycleOwner) { recalculateSummary() }

            // Account loading starts only after the collector is running, so its results reach
            // exchangeRate.
            loadCustomerData()

            // Called directly so that orderSummary exists before the analytics bundle below reads
            // it.
            recalculateSummary()

            val bundle = Bundle().apply {
                // When the summary has no total, the stored value is the text "null", because
                // toString is called on a nullable result.
                putString(
                    "orderTotal",
                    orderSummary.value?.total?.toMoney(OrderManager.currency)?.toMajorUnits()
                        .toString()
                )
                putString(
                    "tipTotal",
                    orderSummary.value?.tip?.toMoney(OrderManager.currency)?.toMajorUnits()
                        .toString()
                )
            }

            CoreApplication.analytics.logEvent2(CheckoutEvent.ViewTipAndPayment, bundle)
        }
    }

    /**
     * Logs the tip and forwards it to OrderManager.setSelectedTip; tipAmount is not written here.
     */
    fun setTipAmount(tip: Int) {
        Bundle().apply {
            putString("tipAmount", tip.toMoney(OrderManager.currency).toMajorUnits().toString())
        }.let { CoreApplication.analytics.logEvent2(CheckoutEvent.ChangeTip, it) }

        OrderManager.setSelectedTip(tip)
    }

    fun recalculateSummary() {
        val total = order.value
        val fee = total?.totals?.orderTotalFragment

        val taxesAndFeesBreakdown = fee?.taxesAndFeesBreakdown?.items

        val subtotal = fee?.subtotal?.amount
        val totalAmount = fee?.total?.amount

        // Null when the order has no totals, 0 when totals exist without breakdown items,
        // otherwise the sum with missing amounts as 0, e.g. 120, null and 30 give 150.
        val taxesAndFees = if (fee != null) {
            taxesAndFeesBreakdown?.sumOf { it.taxesAndFeesBreakdownItem.amount?.amount ?: 0 } ?: 0
        } else {
            null
        }
        // Items of any other type fall into neither list but still count in taxesAndFees.
        val salesTaxes = taxesAndFeesBreakdown?.filter { it.taxesAndFeesBreakdownItem.type == OrderTaxesAndFeesBreakdownType.SALESTAX }?.map { it.taxesAndFeesBreakdownItem }
        val otherFees = taxesAndFeesBreakdown?.filter { it.taxesAndFeesBreakdownItem.type == OrderTaxesAndFeesBreakdownType.OTHER }?.map { it.taxesAndFeesBreakdownItem }

        // A balance of 0 or less leaves userAccount null.
        val account = exchangeRate.value?.takeIf { (it.balance) > 0 }
        val shipping = fee?.shippingFee?.amount
        val delivery = fee?.deliveryFee?.amount
        val tip = fee?.tip?.amount
        val currency = fee?.total?.currency

        // subtotal and originalSubtotal get the same value, remainingTotal comes from
        // OrderManager.balanceDifference rather than the order total, and isEmpty is true only
        // when the order has no totals fragment.
        orderSummary.value = PaymentViewState(
            currency = currency,
            subtotal = subtotal,
            originalSubtotal = subtotal,
            shippingFee = shipping,
            deliveryFee = delivery,
            taxesAndFees = taxesAndFees,
            taxes = salesTaxes,
            fees = otherFees,
            tip = tip,
            total = totalAmount,
            remainingTotal = OrderManager.balanceDifference,
            userAccount = account,
            userAccountPaymentMethod = OrderManager.accountPaymentMethod,
            giftcards = OrderManager.giftcardList,
            vouchers = OrderManager.vouchers.value ?: ArrayList(),
            items = OrderManager.cartItemsFlow.value ?: emptyList(),
            card = voucher.value,
            isEmpty = fee == null,
        )

        // Each recalculation pushes the current paymentType to StripeManager, so selection changes
        // reach it through the paymentType observer.
        StripeManager.setPaymentMethod(paymentType.value)
    }

    fun payWithAccount(useAccount: Boolean) {
        val summary = orderSummary.value ?: return
        val accountBalance = summary.userAccount
        if (useAccount && accountBalance != null) {
            // Clamps the balance into 0 to remainingTotal: balance 3000 with 1000 remaining pays
            // 1000, and a negative remainingTotal pays 0.
            val requestedPayment = accountBalance.balance
                .coerceAtMost(summary.remainingTotal)
                .coerceAtLeast(0)
            val remainingAfterPayment = (summary.remainingTotal - requestedPayment)

            // A leftover of 1 to 49 minor units is raised to 50 by paying less, but never below 0.
            // Example: remaining 1000, balance 980 leaves 20, so 950 is paid and 50 remains.
            val paymentAmount = when {
                // With little owed the payment can drop to zero: remaining 30 and balance 10 leave
                // 20, so max(30 - 50, 0) = 0 is paid.
                remainingAfterPayment in 1..<50 -> (summary.remainingTotal - 50).coerceAtLeast(0)
                else -> requestedPayment
            }

            // The amount is expressed in the account's currency, with its accountId attached.
            val p = PaymentMethod(
                type = PaymentMethodType.ACCOUNT,
                amount = MoneyInput(
                    currency = accountBalance.currency,
                    amount = paymentAmount,
                ),
                accountId = Optional.present(accountBalance.accountId)
            )

            // Stored in OrderManager, and later read back by recalculateSummary as
            // userAccountPaymentMethod.
            OrderManager.setAccountPaymentMethod(
                AccountPaymentMethod(
                    account = accountBalance,
                    payment = p
                )
            )
        } else {
            // Reached when useAccount is false or the summary holds no account with a positive
            // balance.
            OrderManager.clearAccountPaymentMethod()
        }
    }

    fun completeOrder(notifyActivity: (ClientOrder) -> Unit) {
        val currentOrder = order.value

        val storeId = currentOrder?.storeId

        // Total falls back to 0 and currency to OrderManager.currency when the order or its totals
        // are missing.
        val totalAmount =
            currentOrder?.totals?.orderTotalFragment?.total?.amount
                ?: 0

        val currency =
            currentOrder?.totals?.orderTotalFragment?.total?.currency
                ?: OrderManager.currency

        val taxesAndFees =
            currentOrder?.totals?.orderTotalFragment?.taxesAndFeesBreakdown?.items
                ?.sumOf { it.taxesAndFeesBreakdownItem.amount?.amount ?: 0 }
                ?: 0

        // The fallback text also serves as the dedupe key, so repeated calls without an order log
        // one purchase.
        val orderId = currentOrder?.orderId ?: "Unknown Order ID"

        // Sets drop duplicates; a missing product yields a null entry.
        val productIds = currentOrder?.items?.map { it.product?.productId }?.toSet().orEmpty()

        val optionIds = currentOrder?.items
            ?.map { item ->
                item.modifiers?.flatMap { modifier -> modifier.options.map { it.modifierOptionId } }
                    .orEmpty()
            }
            ?.flatten()
            ?.toSet()
            .orEmpty()

        // Set before the callback runs.
        orderFinalized.value = true

        // The callback is skipped when there is no current order.
        currentOrder?.let(notifyActivity)

        if (OrderManager.isOrderTypeUnspecified) {
            EventBus.getDefault().post(DigitalGiftCardPurchaseSuccessMessage())
        }

        Bundle().apply {
            putStringArrayList("optionIds", ArrayList(optionIds))
            putStringArrayList("productIds", ArrayList(productIds))
            putString("receiptId", currentOrder?.receiptId)
            putString("orderId", orderId)
            putString("amount", totalAmount.toMoney(currency).toMajorUnits().toString())
        }.let { CoreApplication.analytics.logEvent2(CheckoutEvent.OrderCompleted, it) }

        // Stops a second logPurchase when completeOrder runs again for the same order id.
        if (orderId != lastLoggedOrderId) {
            CoreApplication.analytics.logPurchase(
                orderTotal = totalAmount.toMoney(currency).toMajorUnits(),
                currency = currency.rawValue,
                orderSalesTax = taxesAndFees.toMoney(currency).toMajorUnits(),
                orderId = orderId,
                content = OrderManager.buildCartSource(),
                items = OrderManager.cartItemsFlow.value?.let {
                    CartItemMapper.toCartItems(
                        it
                    ).toMutableList()
                },
                storeId = storeId ?: ""
            )
            lastLoggedOrderId = orderId
        } else {
            Logger.log("Attempted to log order: $orderId more than once")
        }

        // Runs last because buildCartSource and cartItemsFlow are read from OrderManager above.
        OrderManager.reset()
    }
}
