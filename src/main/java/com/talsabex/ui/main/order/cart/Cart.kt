/*
 * Holds the one in-progress order for the whole app and keeps it in step with the server. The
 * order type, items, tip and notes, the server's copy of the order and a loading flag live in
 * LiveData. Gift cards, the loyalty account, vouchers, payment intents and the subscription
 * schedule are plain fields. Most mutators change this state and then call upsertOrder, which
 * builds a CaptureOrderUpsert through upsertData, sends it, and stores the returned order and card
 * payment intent. At checkout, finalizeOrder sets lockedOrder and then orderFinalized so that
 * upserts still in flight drop their results, and the capture calls use the orderId it obtained.
 */
package com.talsabex.ui.main.order.cart

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.Optional
import com.talsabex.managers.AuthManager
import com.talsabex.managers.CampaignManager
import com.talsabex.managers.CartContent
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.talsabex.managers.RemoteConfigManager
import app.data.StripeManager
import com.talsabex.managers.UserManager
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.models.TalsabexAccountPaymentMethod
import com.talsabex.models.TalsabexGiftcardPaymentMethod
import com.talsabex.services.Service
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.util.PushNotificationManager
import com.talsabex.util.extensions.applicableToProduct
import com.talsabex.util.extensions.createOrderItemInput
import com.talsabex.extensions.talsabexProduct
import com.talsabex.util.extensions.default
import com.talsabex.extensions.isCateringProduct
import com.talsabex.util.extensions.isRedeemedOrExpired
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.getSpecialType
import com.talsabex.util.locale.LocaleUtil
import com.pos.GetCustomerPaymentMethods
import com.pos.KickoffOrderCapture
import com.pos.OrderUpsert
import com.pos.OrderUpsertWithPaymentIntent
import com.pos.fragment.ClientOrder
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.CustomerPaymentMethod
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.AllPaymentMethodsInput
import com.pos.type.CaptureOrderUpsert
import com.pos.type.CaptureStatus
import com.pos.type.Currency
import com.pos.type.MoneyInput
import com.pos.type.OrderErrorType
import com.pos.type.OrderOrigin
import com.pos.type.OrderPaymentIntentInput
import com.pos.type.OrderSubscriptionMetadataInput
import com.pos.type.OrderVoucherInput
import com.pos.type.PaymentMethod
import com.pos.type.PaymentMethodType
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType
import com.pos.type.ScheduleInput
import com.pos.type.SourceType
import com.stripe.android.model.PaymentIntent
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.apollographql.apollo3.api.Input

/**
 * A process-wide singleton, so every screen shares one cart. Its methods assign LiveData.value
 * directly, which Android allows only on the main thread, so callers must stay on that thread.
 */
object Cart {
    /**
     * Lower bound for the large-order threshold in isLargeOrder, in the same units as item totals.
     */
    private const val MAX_ORDER_SIZE = 300

    /**
     * True only while finalizeOrder's mutation is in flight; upsertOrder checks it both before and
     * after its request.
     */
    internal var lockedOrder = false
    /**
     * Set when finalizeOrder gets an order back, and kept until clearFinalized or clear resets it;
     * while it is set, every upsert is dropped.
     */
    internal var orderFinalized = false
    /**
     * Only the newest upsert matters: each upsertOrder call cancels the job held here before it
     * starts another.
     */
    private var upsertJob: Job? = null
    /**
     * MainScope runs on the main dispatcher, so the upsert coroutine can assign LiveData values
     * directly. clear cancels only the job, never this scope.
     */
    private var cartScope = MainScope()


    // Order
    val orderTypeData = MutableLiveData<OrderType>()
    /**
     * Several mutators change this list in place and then assign it again, so observers are
     * notified.
     */
    val cartData: MutableLiveData<MutableList<CartItem>> =
        MutableLiveData<MutableList<CartItem>>().default(mutableListOf())
    val metaData: MutableLiveData<CartMeta> = MutableLiveData<CartMeta>().default(CartMeta())
    /**
     * The server's copy of the order. Its orderId and receiptId go into the next upsert, so later
     * requests update the same server order instead of creating another.
     */
    val clientOrderData = MutableLiveData<ClientOrder>()
    /**
     * Set to true as soon as upsertOrder is called. While it is true, subtotal ignores the
     * server's figures.
     */
    val clientOrderLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    // Payment Methods
    val paymentMethodList = MutableLiveData<List<CustomerPaymentMethod>>(listOf())

    var paymentMethod: CustomerPaymentMethod?  = null
    var userAccount: TalsabexAccountPaymentMethod?  = null
    var giftcards: MutableList<TalsabexGiftcardPaymentMethod> =  ArrayList()
    /**
     * The card payment intent returned by the latest upsert. It is dropped when non-card methods
     * cover the total.
     */
    var cardPaymentIntent: OrderUpsertWithPaymentIntent.PaymentIntentForOrder?  = null
    /**
     * Read only by getPaymentMethodsForCapture, and only while the remote config flag for the new
     * Stripe SDK is off.
     */
    var confirmedPaymentIntent: PaymentIntent?  = null
    /**
     * add keeps at most one voucher per voucherId here.
     */
    var vouchers: MutableList<TalsabexVoucher> =  ArrayList()
    var orderSubscriptionSchedule: SubscriptionSchedule?  = null

    // Helpful info on the cart
    val products: List<TalsabexProductWrapper>
        get() {
            // Flattens every category of the order type's menu into one list, which is empty when
            // no order type is set.
            return orderTypeData.value?.products()?.flatMap { category -> category.products.map { it.talsabexProductWrapper } } ?: listOf()
        }

    val currency: Currency
        get() {
            // Tries, in order, the store of the order type, then the total of the server order,
            // then the source, then USD. A currency string that cannot be parsed maps to UNKNOWN__
            // and falls through to the next option.
            return Currency
                .safeValueOf(orderTypeData.value?.storeForType()?.currency as? String ?: "") // gets the currency
                .takeIf { it != Currency.UNKNOWN__ } // checks for an issue with that
                ?: clientOrderData.value?.totals?.orderTotalFragment?.total?.currency // try to get it with client store
                ?: orderTypeData.value?.source?.currency // try to get with source if not
                ?: Currency.USD // pick something
        }

    /**
     * Every gate must pass. Each cart item needs at least one modifier, no voucher and no
     * discounts, and each of its modifiers must be a COOKIEFLAVOR modifier with more than one
     * option chosen. An item with one cookie-flavor modifier and 4 options passes; the same item
     * with 1 option fails. A null list skips the item checks.
     */
    fun canSubscribe(cartItemList: List<CartItem>?): Boolean {
        // check remote config
        if (!RemoteConfigManager.isSubscriptionFeatureEnabled) {
            return false
        }

        // check user account
        if (!SubscriptionsManager.canSubscribe()) {
            return false
        }

        // feature flag to show upsell
        if (!SubscriptionsManager.isSubscriptionUpsellEnabled) {
            return false
        }

        // cannot support promo or free product discounts
        if (cartItemList?.any {
                // If a pint has more than 1, it's potentially a flavor bundle
                it.selectedModifiers.isEmpty() || it.voucher != null || it.hasDiscounts || (it.selectedModifiers.any { mod ->
                    !(mod.selectedOptions.size > 1 && mod.modifier.specialType == ProductModifierSpecialType.COOKIEFLAVOR)
                })
            } == true) {
            return false
        }

        // With no order type or source there is nothing to subscribe to, so the answer is false.
        val source = orderTypeData.value?.source ?: return false
        return source.type == SourceType.DELIVERY  || source.type == SourceType.CARRY_OUT
    }

    /**
     * The pending upsert is cancelled before the reset so it does not refill the fields below.
     * Every field goes back to its start value, including both checkout flags.
     */
    fun clear() {
        upsertJob?.cancel()
        orderTypeData.value = null
        cartData.value = mutableListOf()
        metaData.value = CartMeta()
        clientOrderData.value = null
        clientOrderLoading.value = false
        userAccount = null
        giftcards = ArrayList()
        cardPaymentIntent = null
        confirmedPaymentIntent = null
        vouchers = ArrayList()
        paymentMethod = null
        paymentMethodList.value = listOf()
        lockedOrder = false
        orderFinalized = false
        orderSubscriptionSchedule = null
    }


    /**
     * Sets the loading flag at once, then in a coroutine builds the request, sends the upsert
     * together with a payment-intent request, refreshes the saved payment methods and stores the
     * results. Every exit path except cancellation clears the loading flag.
     */
    fun upsertOrder() {
        clientOrderLoading.value = true

        upsertJob?.cancel()
        upsertJob = cartScope.launch {
            // Guests get no server order; the call only clears the loading flag.
            if (!AuthManager.isAuthenticated) {
                clientOrderLoading.value = false
                return@launch
            }

            // upsertData gives null when there is no order type, source or fulfillment, or when
            // the cart has no items.
            val orderUpsert = upsertData() ?: run {
                clientOrderLoading.value = false
                return@launch
            }

            // prevent proceeding coroutine work if payment process started
            if (lockedOrder || orderFinalized) {
                clientOrderLoading.value = false
                return@launch
            }

            // Account and gift card amounts are sent along with the payment-intent request.
            val paymentIntentInput = OrderPaymentIntentInput(nonCardPaymentMethods, false)
            try {
                Service.pos.mutation(OrderUpsertWithPaymentIntent(
                    orderUpsert,
                    paymentIntentInput
                )).execute().also { response ->
                    val newOrder = response.data?.customer?.upsertOrder?.order?.clientOrder
                    // Runs before the lock check below, so the saved card list is refreshed even
                    // when the order result is then dropped. Without a Stripe region, the default
                    // region from LocaleUtil is used.
                    paymentMethodList.value = Service.pos.query(GetCustomerPaymentMethods(orderTypeData.value?.stripeRegion ?: LocaleUtil.getTalsabexDefaultRegion().rawValue)).execute().data?.customer?.customer?.stripePaymentMethods?.map {
                        it.customerPaymentMethod
                    } ?: emptyList()
                    // Points the Stripe client at the key and region of the store that owns the
                    // returned order.
                    StripeManager.updateStripeRegion(newOrder?.store?.stripePublishableKey, newOrder?.store?.stripeRegion)

                    // the payment process may have started while the request was running
                    if (lockedOrder || orderFinalized) {
                        clientOrderLoading.value = false
                        return@launch
                    }

                    cardPaymentIntent = response.data?.customer?.upsertOrder?.paymentIntentForOrder
                    clientOrderData.value = newOrder

                    // This can call useLoyalty or add, which start a new upsert, so a mismatch
                    // between payments and total keeps looping until they match.
                    checkForAlternatePaymentAdjustments()

                    clientOrderLoading.value = false
                }
            } catch (e: Exception) {
                // A cancelled job leaves the flag alone, because the newer upsert that cancelled
                // it now owns it. Other failures keep the previous server order.
                if (e !is CancellationException) {
                    clientOrderLoading.value = false
                }
            }
        }
    }

    /**
     * Returns null on success and a list of errors otherwise. It throws only when the request
     * cannot be built. A network exception becomes a null response, so lockedOrder is always reset
     * and a single UNKNOWN error is returned.
     */
    suspend fun finalizeOrder(): List<OrderUpsert.Error>? {
        val orderUpsert = upsertData() ?: throw Exception("The order was not able to validate. Please try again.")

        lockedOrder = true

        val response = try { Service.pos.mutation(OrderUpsert(orderUpsert)).execute() } catch(e: Exception) { null }
        val newOrder = response?.data?.customer?.upsertOrder?.order?.clientOrder
        val errors = response?.data?.customer?.upsertOrder?.errors
        lockedOrder = false

        if (newOrder != null) {
            // From here on, upsertOrder drops its results until clearFinalized or clear is called.
            orderFinalized = true
            clientOrderData.value = newOrder
            return null
        }

        // When the server returns neither an order nor errors, the caller still gets one UNKNOWN
        // error.
        return errors ?: listOf<OrderUpsert.Error>(OrderUpsert.Error(OrderErrorType.UNKNOWN, "There was an error"))
    }

    /**
     * Needs the orderId saved by finalizeOrder; without it, or without a capture in the response,
     * it throws with a message meant for the user.
     */
    suspend fun kickOffOrderCapture(): KickoffOrderCapture.KickoffCapture {
        val orderId = clientOrderData.value?.orderId ?: throw Exception("Unable to start order capture. Please try again.")

        val response = Service.pos.mutation(KickoffOrderCapture(orderId)).execute()

        return response.data?.customer?.kickoffCapture ?: throw Exception("Unable to find information for order. Please try again.")
    }

    /**
     * Sends the same KickoffOrderCapture mutation again and returns only its capture status, so
     * each check repeats the mutation.
     */
    suspend fun checkOrderCaptureStatus(): CaptureStatus {
        val orderId = clientOrderData.value?.orderId ?: throw Exception("Unable to start order capture. Please try again.")

        val response = Service.pos.mutation(KickoffOrderCapture(orderId)).execute()

        return response.data?.customer?.kickoffCapture?.captureStatus ?: throw Exception("Unable to find information for order. Please try again.")
    }

    /**
     * The tip starts at zero for digital gift card, gifting and shipping orders, or when every
     * item carries a voucher. An empty list also qualifies, because 0 equals 0.
     */
    val shouldBeginWithZeroTip: Boolean get() {
        return isDigitalGiftCardOrder() || isGiftingOrder() || isShippingOrder() || cartData.value?.size.default() == cartData.value?.count { it.voucher != null }.default()
    }

    /**
     * True when any applied voucher has the attribution "gift".
     */
    val willDeliveryAndShippingFeeBeWaived: Boolean get() {
        return vouchers.any { voucher -> voucher.attribution == "gift" }
    }

    fun isShippingOrder() = orderTypeData.value is ShippingOrderType

    /**
     * The threshold is the larger of 300 and the source limit. With the default limit of 12000, a
     * local subtotal of 12001 counts as large; a source limit of 200 is raised to 300.
     */
    fun isLargeOrder(): Boolean {
        val largeOrderSize = Math.max(MAX_ORDER_SIZE, getMaximumOrderSize)

        return localSubtotal() > largeOrderSize
    }

    /**
     * Falls back to 12000 when no source is set or the source gives no limit.
     */
    val getMaximumOrderSize: Int get() = orderTypeData.value?.source?.maximumSingleOrderSize ?: 12000

    /**
     * Only the first item is checked, so the whole cart counts as catering if that item does.
     */
    fun isCateringOrder() = cartData.value?.firstOrNull()?.product?.isCateringProduct() ?: false

    /**
     * Pickup covers both carry-out and curbside, and curbside is the PICKUP source type.
     */
    fun isPickupOrder() = isCarryOutOrder() || isCurbsideOrder()

    fun isCarryOutOrder() = orderTypeData.value?.source?.type == SourceType.CARRY_OUT

    fun isCurbsideOrder() = orderTypeData.value?.source?.type == SourceType.PICKUP

    fun isDigitalGiftCardOrder() = orderTypeData.value is DigitalGiftCardOrderType

    fun isGiftingOrder() = orderTypeData.value is GiftingOrderType

    /**
     * Adds up totalItemQuantity over all items; an absent list gives 0.
     */
    val quantity: Int get() {
        var quantity = 0
        cartData.value?.forEach { quantity += it.totalItemQuantity }
        return quantity
    }

    val timeWindow: TimeWindow? get() {
        val orderType = orderTypeData.value
        return when (orderType) {
            is DeliveryOrderType -> orderType.timeWindow
            is PickupOrderType -> orderType.timeWindow
            else -> null
        }
    }

    /**
     * Joins the item uuids, so the key changes whenever items are added, removed or reordered.
     * When the list is null, each read returns a new random UUID.
     */
    val cartKey get() = cartData.value?.joinToString { it.uuid } ?: UUID.randomUUID().toString()

    fun formattedSubtotal(context: Context) = subtotal().money(currency).formattedAmount(context)

    /**
     * Uses the server subtotal, or the subtotal before order-level discounts while a subscription
     * schedule is set. The local sum is passed as the fallback, for when a request is running or
     * the server has no value.
     */
    fun subtotal() = if (hasOrderSubscriptionUpsell()) {
        clientOrderData.value?.totals?.orderTotalFragment?.subtotalWithoutOrderLevelDiscounts?.amount
    } else {
        clientOrderData.value?.totals?.orderTotalFragment?.subtotal?.amount
    }
        .takeIf { clientOrderLoading.value == false }
        .default({ localSubtotal() })


    /**
     * Adds up item.total() for every item, without any server-side discounts.
     */
    private fun localSubtotal(): Int {
        var total = 0
        cartData.value?.forEach { total += it.total() }
        return total
    }

    /**
     * Always taken from the server order: the subscription total when a schedule is set, otherwise
     * the order total.
     */
    val total: Int get() {
        return if (orderSubscriptionSchedule == null) {
            clientOrderData.value?.totals?.orderTotalFragment?.total?.amount.default()
        } else {
            clientOrderData.value?.subscriptionTotal?.orderTotalFragment?.total?.amount.default()
        }
    }

    /**
     * Non-card amounts are subtracted from the total and the sign is dropped. For example, a total
     * of 1500 with a 1000 account payment gives 500.
     */
    val remainingTotalWithoutCard: Int get() {
        var paymentTotal = 0
        nonCardPaymentMethods.forEach {
            paymentTotal += it.amount.amount
        }

        return Math.abs(total - paymentTotal)
    }

    /**
     * Adds at most one card entry. The confirmed intent is used when the new-SDK flag is off and
     * an intent exists; otherwise the card intent from the upsert is used, if any. The account and
     * every gift card follow. upsertData then splits this list by type.
     */
    fun getPaymentMethodsForCapture(): List<PaymentMethod> {
        val methods = ArrayList<PaymentMethod>()

        val paymentIntent = confirmedPaymentIntent
        if (!RemoteConfigManager.getNewStripeSDK() && paymentIntent != null) {
            methods.add(PaymentMethod(
                PaymentMethodType.CARD,
                MoneyInput(currency, paymentIntent.amount?.toInt().default()),
                paymentIntentId = Optional.presentIfNotNull(paymentIntent.id)
            ))
        }
        else cardPaymentIntent?.let { pi ->
            methods.add(PaymentMethod(
                PaymentMethodType.CARD,
                MoneyInput(currency, pi.clientOrderPaymentIntent.amount),
                paymentIntentId = Optional.presentIfNotNull(pi.clientOrderPaymentIntent.paymentIntentId)
            ))
        }

        userAccount?.let {
            methods.add(it.paymentMethod)
        }

        giftcards.forEach {
            methods.add(it.paymentMethod)
        }

        return methods
    }

    /**
     * The same account and gift card entries as in getPaymentMethodsForCapture, without the card.
     */
    val nonCardPaymentMethods: List<PaymentMethod> get() {
        val methods = ArrayList<PaymentMethod>()

        userAccount?.let {
            methods.add(it.paymentMethod)
        }

        giftcards.forEach {
            methods.add(it.paymentMethod)
        }

        return methods
    }

    /**
     * An existing order type is kept; a new one is built from sourceType only when none is set.
     * Pickup details are loaded based on the sourceType argument, not on the type that was kept.
     * This does not upsert.
     */
    suspend fun updateOrderType(sourceType: SourceType?, voiceAction: Boolean): OrderType? {
        val orderType = orderTypeData.value ?: sourceType?.let { OrderType.setup(it, voiceAction) }
        orderTypeData.value = orderType

        if (sourceType == SourceType.PICKUP || sourceType == SourceType.CARRY_OUT) {
            if (AuthManager.isAuthenticated) {
                fetchPreviousPickupData()
            }
        }

        return orderTypeData.value
    }

    /**
     * fetchPreviousPickupData can start an upsert through updatePickup, and the upsertOrder call
     * here then cancels it and starts a new one.
     */
    fun updateOrderType(orderType: OrderType) {
        orderTypeData.value = orderType

        if (orderType is PickupOrderType) {
            fetchPreviousPickupData()
        }

        upsertOrder()
    }

    /**
     * Builds a new CartMeta that keeps the notes and pickup fields. Setting the same tip again
     * sends nothing.
     */
    fun updateTip(tip: Int?) {
        if (tip != metaData.value?.tip) {
            val currentMeta = metaData.value ?: CartMeta()
            metaData.value = CartMeta(tip, currentMeta.notes, currentMeta.pickupName, currentMeta.pickupDescription)

            upsertOrder()
        }
    }

    /**
     * Based on the local subtotal, so tip choices do not have to wait for the server.
     */
    fun tips(): TipChoices {
        return TipCalculator.tipsForTotal(localSubtotal())
    }

    /**
     * Acts only while no tip has been chosen, so a tip the user picked is never replaced.
     */
    fun checkForTipDefault() {
        if (metaData.value?.tip == null) {
            if (shouldBeginWithZeroTip) {
                updateTip(0)
            } else {
                updateTip(tips().choice1.amount())
            }
        }
    }

    /**
     * Only shipping orders have a rate; choosing the current rate again does nothing.
     */
    fun updateShippingRate(rateId: String) {
        (this.orderTypeData.value as? ShippingOrderType)?.let {
            if (it.rateId != rateId) {
                this.orderTypeData.value = it.updateRateId(rateId)
                upsertOrder()
            }
        }
    }

    /**
     * Always upserts. upsertData clears the schedule again if canSubscribe fails.
     */
    fun updateSubscriptionSchedule(schedule: SubscriptionSchedule?) {
        orderSubscriptionSchedule = schedule

        upsertOrder()
    }

    fun updateNotes(notes: String) {
        if (notes != metaData.value?.notes) {
            val currentMeta = metaData.value ?: CartMeta()
            metaData.value = CartMeta(currentMeta.tip, notes, currentMeta.pickupName, currentMeta.pickupDescription)

            upsertOrder()
        }
    }

    /**
     * Always stores the new values, but upserts only when the new CartMeta is not equal to the old
     * one.
     */
    fun updatePickup(name: String, description: String?) {
        val currentMeta = metaData.value ?: CartMeta()
        val newMeta = CartMeta(currentMeta.tip, currentMeta.notes, name, description)
        metaData.value = newMeta

        if (currentMeta != newMeta) {
            upsertOrder()
        }
    }

    /**
     * Changes only catering orders and does not start an upsert.
     */
    fun updateCateringInfo(name: String, phone: String) {
        (this.orderTypeData.value as? CateringOrderType)?.let { this.orderTypeData.value = it.updateInfo(name, phone) }
    }

    /**
     * Takes the most recent stored pickup name, plus a description for curbside orders only.
     */
    private fun fetchPreviousPickupData() {
        val name = CustomerDataManager.recentPickupName
        val description = if (isCurbsideOrder()) CustomerDataManager.getRecentPickupDescription() else null

        // metaData starts as CartMeta() and clear() resets it to that, so stored pickup details
        // are applied while the pickup name is empty or still its default, Data.name.
        if (metaData.value?.pickupName.let { it.isNullOrEmpty() || it == Data.name }) {
            if (!name.isNullOrEmpty()) {
                updatePickup(name, description)
            }
        }
    }

    /**
     * Assigns the same order again so its observers run with the current payment fields.
     */
    private fun resendOrder() {
        clientOrderData.value = clientOrderData.value
    }

    /**
     * A new list instance makes observers treat the cart as changed.
     */
    fun refreshCart() {
        cartData.value = cartData.value?.toMutableList()
    }

    /**
     * Does anything only when some non-card payment or voucher is applied. After clearing,
     * vouchers attached to cart items are added back without a refresh, so only manually added
     * vouchers are lost, and a single upsert follows.
     */
    fun clearPaymentMethods() {
        if (giftcards.count() > 0 || vouchers.count() > 0 || userAccount != null) {
            cardPaymentIntent = null
            confirmedPaymentIntent = null
            giftcards.clear()
            vouchers.clear()
            userAccount = null
            cartData.value?.forEach {
                it.voucher?.let { voucher -> add(voucher, false) }
            }
            upsertOrder()
        }
    }

    fun clearPaymentIntents() {
        cardPaymentIntent = null
        confirmedPaymentIntent = null
        upsertOrder()
    }

    /**
     * Empties only the items; vouchers and payments stay, and no upsert is sent.
     */
    fun clearCart() {
        cartData.value = mutableListOf()
    }

    /**
     * Pass refresh = false when the caller upserts itself, as addCartItem and clearPaymentMethods
     * do.
     */
    fun add(voucher: TalsabexVoucher, refresh: Boolean = true) {
        // replace any voucher with the same id
        this.vouchers.firstOrNull { it.voucherId == voucher.voucherId }?.let { this.vouchers.remove(it) }
        this.vouchers.add(voucher)

        if (refresh) {
            resendOrder()
            upsertOrder()
        }
    }

    /**
     * Removes by equality, not by voucherId.
     */
    fun remove(voucher: TalsabexVoucher, refresh: Boolean = true) {
        this.vouchers.remove(voucher)

        if (refresh) {
            resendOrder()
            upsertOrder()
        }
    }

    /**
     * Returns the first menu product the voucher applies to, or null for a voucher that is
     * redeemed or expired.
     */
    fun applicableProductForVoucher(voucher: TalsabexVoucher): TalsabexProductWrapper? {
        return if (voucher.isRedeemedOrExpired()) {
            null
        } else {
            products.firstOrNull { voucher.applicableToProduct(it.talsabexProduct?.productId) }
        }
    }

    /**
     * Compares the number of cart items the voucher applies to with the number of applied vouchers
     * that overlap it by productId, exclusiveProductId or shared productIds. With 2 matching items
     * and 1 overlapping voucher it returns true; with 2 and 2 it returns false.
     */
    fun canAddVoucher(voucher: TalsabexVoucher): Boolean {
        return if (voucher.isRedeemedOrExpired()) {
            false
        }
        else {
            val numberOfProducts = cartData.value?.filter {
                voucher.applicableToProduct(it.product.talsabexProduct?.productId)
            }.orEmpty()

            val numberOfExistingVouchers = vouchers.filter { voucherAlreadyInArray ->
                val specialProductIds = voucherAlreadyInArray.productIds.orEmpty()
                val newVoucherProductIds = voucher.productIds.orEmpty()

                voucherAlreadyInArray.productId == voucher.productId ||
                    voucherAlreadyInArray.productId == voucher.exclusiveProductId ||
                    specialProductIds.intersect(newVoucherProductIds).isNotEmpty()
            }

            numberOfProducts.isNotEmpty() && numberOfProducts.count() > numberOfExistingVouchers.count()
        }
    }

    fun canUseVoucher(voucher: TalsabexVoucher) = applicableProductForVoucher(voucher) != null

    /**
     * Replaces any gift card with the same giftcardId. When non-card methods then cover the total,
     * the card intent is dropped without an upsert; otherwise an upsert follows.
     */
    fun add(giftcard: TalsabexGiftcardPaymentMethod) {
        this.giftcards.firstOrNull { it.giftcard.giftcardId == giftcard.giftcard.giftcardId }?.let {
            this.giftcards.remove(it)
        }
        this.giftcards.add(giftcard)

        resendOrder()
        if (remainingTotalWithoutCard == 0) {
            // if user has enough payment methods, remove card
            cardPaymentIntent = null
        } else {
            upsertOrder()
        }
    }

    fun remove(giftcard: TalsabexGiftcardPaymentMethod) {
        this.giftcards.remove(giftcard)

        resendOrder()
        upsertOrder()
    }

    /**
     * Replaces any previous account payment, and always upserts.
     */
    fun useLoyalty(accountPaymentMethod: TalsabexAccountPaymentMethod) {
        userAccount = accountPaymentMethod

        resendOrder()
        if (remainingTotalWithoutCard == 0) {
            cardPaymentIntent = null
        }
        upsertOrder()
    }

    fun removeLoyalty() {
        userAccount = null
        resendOrder()
        upsertOrder()
    }

    /**
     * Appends to the same list in place, then assigns it again so observers are notified.
     */
    fun addCartItems(items: List<CartItem>) {
        val cart = cartData.value ?: ArrayList()
        cart.addAll(items)
        cartData.value = cart
        upsertOrder()
    }

    /**
     * For SINGLE_PRODUCT_SELECTION products, an item with the same productId gets the quantity
     * added instead of a new line, and the new item's voucher is not registered. In the other
     * branch, the item's voucher is added without its own refresh.
     */
    fun addCartItem(item: CartItem) {
        val cart = cartData.value ?: ArrayList()
        if (item.product.getSpecialType() == ProductSpecialType.SINGLE_PRODUCT_SELECTION) {
            cart.firstOrNull { it.product.product?.talsabexProduct?.productId == item.product.talsabexProduct?.productId }
                ?.let {
                    it.quantity += item.quantity
                }
                ?: cart.add(item)
        } else {
            cart.add(item)
            item.voucher?.let {
                add(it, false)
            }
        }
        cartData.value = cart
        upsertOrder()
    }

    /**
     * Removes the item and its voucher, then posts a copy of the list. Once the cart is empty, the
     * abandoned-cart notification is cancelled.
     */
    fun removeCartItem(item: CartItem, context: Context) {
        val cart = cartData.value
        cart?.remove(item)
        item.voucher?.let {
            remove(it, false)
        }
        cartData.value = cart?.toMutableList()
        upsertOrder()
        if (cart?.isEmpty() == true) PushNotificationManager.cancelAbandonedCart(context)
    }

    /**
     * Replaces the item with the same uuid. An empty list is posted first, so observers see a
     * change even though the list contents compare equal. The upsert runs even when no item
     * matches.
     */
    fun editCartItem(item: CartItem) {
        cartData.value?.toMutableList()?.let { cart ->
            cart.indexOfFirst { it.uuid == item.uuid }.let { cartIndex ->
                if (cartIndex != -1) {
                    cart[cartIndex] = item
                    cartData.value = ArrayList()
                    cartData.value = cart
                }
            }
        }
        upsertOrder()
    }

    /**
     * A null or empty list changes nothing and sends no upsert; items whose uuid is not in the
     * cart are ignored.
     */
    fun editCartItems(items: List<CartItem>?) {
        items?.let {
            if (it.isNotEmpty()) {
                val cart = cartData.value?.toMutableList()
                cart?.let { cart ->
                    items.forEach { item ->
                        cart.indexOfFirst { it.uuid == item.uuid }.let { cartIndex ->
                            if (cartIndex != -1) {
                                cart[cartIndex] = item
                            }
                        }
                    }
                }
                cartData.value = ArrayList()
                cartData.value = cart
                upsertOrder()
            }
        }
    }

    /**
     * Returns null when there is no order type, source or fulfillment, or no items. As a side
     * effect, it clears orderSubscriptionSchedule when canSubscribe fails.
     */
    private fun upsertData() : CaptureOrderUpsert? {
        val orderType = orderTypeData.value ?: return null
        val source = orderType.source ?: return null
        val orderId = clientOrderData.value?.orderId
        val clientOrderId = clientOrderData.value?.receiptId
        val customerId = Data.userId
        val fulfillment = orderType.orderFulfillmentInput(metaData.value) ?: return null

        val allPaymentMethods = getPaymentMethodsForCapture()
        val cardPaymentMethods = allPaymentMethods.filter { it.type == PaymentMethodType.CARD }
        val accountPaymentMethods = allPaymentMethods.filter { it.type == PaymentMethodType.ACCOUNT }

        val paymentMethods = AllPaymentMethodsInput(
            card = Optional.presentIfNotNull(cardPaymentMethods),
            accounts = Optional.presentIfNotNull(accountPaymentMethods),
        )

        var metaTip: MoneyInput? = null
        return cartData.value?.createOrderItemInput()?.takeIf { it.isNotEmpty() }?.let {items ->
            metaData.value?.also {
                it.tip?.let { tip -> metaTip = MoneyInput(currency, tip) }
            }
            val metaNotes = metaData.value?.notes

            val vouchersMetadata = vouchers.map { OrderVoucherInput(it.voucherId) }

            // Disable subscription schedule if not eligible
            if (!canSubscribe(cartData.value)) {
                orderSubscriptionSchedule = null
            }

            val subscriptionSchedule = orderSubscriptionSchedule
            val clientAddressId = UserManager.selectedAddressId
            // Subscription metadata is sent only when both a schedule and a selected address
            // exist.
            val subscriptionMetadata = if (subscriptionSchedule != null && clientAddressId != null) {
                OrderSubscriptionMetadataInput(
                    ScheduleInput(
                        subscriptionSchedule.dayOfWeek,
                        Optional.presentIfNotNull(subscriptionSchedule.weekOfMonth),
                        subscriptionSchedule.time,
                        subscriptionSchedule.timezone
                    ),
                    Optional.presentIfNotNull(clientAddressId)
                )
            } else {
                null
            }

            // Optional.presentIfNotNull leaves null fields absent. A server order id is present
            // only after an earlier upsert succeeded.
            CaptureOrderUpsert(
                orderId = Optional.presentIfNotNull(orderId),
                receiptId = Optional.presentIfNotNull(clientOrderId),
                sourceId = source.sourceId,
                origin = OrderOrigin.ANDROID,
                originVersion = Optional.presentIfNotNull("5.9.12"),
                items = items,
                paymentMethods = Optional.Present(paymentMethods),
                fulfillment = fulfillment,
                vouchers = Optional.presentIfNotNull(vouchersMetadata),
                tip = Optional.presentIfNotNull(metaTip),
                notes = Optional.presentIfNotNull(metaNotes),
                customerId = Optional.presentIfNotNull(customerId),
                campaignId = Optional.presentIfNotNull(CampaignManager.getCampaignData()?.campaignId),
                adSetId = Optional.presentIfNotNull(CampaignManager.getCampaignData()?.adSetId),
                adId = Optional.presentIfNotNull(CampaignManager.getCampaignData()?.adId),
                orderSubscriptionMetadata = Optional.presentIfNotNull(subscriptionMetadata)
            )
        }
    }

    /**
     * Runs after each upsert and does nothing when there is no account or gift card payment.
     */
    fun checkForAlternatePaymentAdjustments() {
        val payments = nonCardPaymentMethods
        if (payments.isEmpty()) { return }

        var paymentTotal = 0
        nonCardPaymentMethods.forEach {
            paymentTotal += it.amount.amount
        }

        // When non-card payments exceed the order total, the excess comes off the account payment
        // first, or off the first gift card if there is no account or the account payment is
        // smaller than the excess. Example: total 800 with
        // account 1000 gives an account payment of 800. useLoyalty and add start another upsert,
        // so this runs again until the totals match.
        if (total < paymentTotal) { // there's an issue, adapt
            val diff = Math.abs(total - paymentTotal)
            userAccount?.takeIf { it.paymentMethod.amount.amount >= diff }?.let { userAccount ->
                val newAmount = userAccount.paymentMethod.amount.amount - diff
                useLoyalty(TalsabexAccountPaymentMethod(
                    account = userAccount.account,
                    paymentMethod = PaymentMethod(
                        type = PaymentMethodType.ACCOUNT,
                        amount = MoneyInput(userAccount.paymentMethod.amount.currency, newAmount),
                        accountId = Optional.presentIfNotNull(userAccount.account.accountId)
                    )
                ))
            } ?: run {
                giftcards.firstOrNull()?.let { giftcard ->
                    val newAmount = giftcard.paymentMethod.amount.amount - diff
                    
                    add(TalsabexGiftcardPaymentMethod(
                        giftcard = giftcard.giftcard,
                        paymentMethod = PaymentMethod(
                            type = PaymentMethodType.ACCOUNT,
                            amount = MoneyInput(giftcard.paymentMethod.amount.currency, newAmount),
                            accountId = Optional.presentIfNotNull(giftcard.giftcard.account?.brandAccount?.accountId)
                        )
                    ))
                }

            }
        }
        else if (total > paymentTotal) { // can try to adjust for user balance
            // Example: total 1500, account payment 500, balance 2000. The difference is 1000 and
            // there is 1500 of balance left, so 1000 is added and the payment becomes 1500. With a
            // balance of 800, only 300 is added and the payment becomes 800.
            val diff = Math.abs(total - paymentTotal)
            userAccount?.let { userAccount ->
                // can't add payment if there's no more balance
                if (userAccount.account.balance > userAccount.paymentMethod.amount.amount) {
                    // try and add a diff, but if there isn't enough balance, only add what is available
                    val toAdd = Math.min(Math.abs(userAccount.account.balance - userAccount.paymentMethod.amount.amount), diff)
                    val newAmount = userAccount.paymentMethod.amount.amount + toAdd

                    useLoyalty(TalsabexAccountPaymentMethod(
                        account = userAccount.account,
                        paymentMethod = PaymentMethod(
                            type = PaymentMethodType.ACCOUNT,
                            amount = MoneyInput(userAccount.paymentMethod.amount.currency, newAmount),
                            accountId = Optional.presentIfNotNull(userAccount.account.accountId)
                        )
                    ))
                }
            }
        }
    }

    /**
     * Content Methods
     */
    fun cartContent(): CartContent {
        val flavorIds = cartData.value?.flatMap { it.flavorIds }
        return if (!flavorIds.isNullOrEmpty()) {
            CartContent.Flavors(flavorIds)
        } else {
            val productIds: List<String> = cartData.value?.mapNotNull { it.product.talsabexProduct?.productId } ?: listOf()
            CartContent.Products(productIds)
        }
    }


    /**
     * Rebuilds the order type from the current one without starting an upsert.
     */
    suspend fun refreshOrderType(keepUserSelectedTimeWindow: Boolean = false) {
        orderTypeData.value = OrderType.updateOrderType(orderTypeData.value, keepUserSelectedTimeWindow)
    }


    /**
     * Lets upserts run again after a finalized order, without clearing the rest of the cart.
     */
    fun clearFinalized() {
        orderFinalized = false
    }

    /**
     * Also decides which server subtotal subtotal() shows.
     */
    fun hasOrderSubscriptionUpsell() = orderSubscriptionSchedule != null
}
