/*
 * Keeps the app's single shopping cart and keeps it in step with the order service. Cart items,
 * order metadata, vouchers, reward products and payment methods all live in this singleton, mostly
 * as LiveData that screens observe. Most mutators end in triggerOrderUpsert, which cancels any
 * pending upsert and launches OrderCreatedHandler on the main scope. The handler builds a
 * CaptureOrderUpsert from the current state, sends it, stores the returned clientOrder and calls
 * rebalancePayments, which may start another round. Totals are read back from clientOrder, so
 * orderTotal and balanceDifference trail local edits until a response arrives, and finalizeOrder
 * runs checkout as a payment-intent upsert, a rebalance and a validating finalize mutation.
 */
package app.cart

import android.os.Bundle
import app.data.AuthRepository
import app.network.ApolloClientHolder
import app.receipt.CarColorInfo
import com.apollographql.apollo3.api.ApolloResponse
import com.talsabex.TalsabexApp
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.isCookieFlavor
import com.pos.OrderUpsert
import com.pos.OrderUpsertWithPaymentIntent
import com.pos.fragment.VehicleInfo
import com.pos.type.CaptureOrderUpsert
import com.pos.type.OrderPaymentIntentInput
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.checkout.TimeWindow
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.Optional
import com.talsabex.managers.CampaignManager
import com.talsabex.managers.Data
import com.talsabex.util.PushNotificationManager
import com.talsabex.ui.main.order.cart.TipCalculator
import com.talsabex.util.extensions.*
import com.customer.RewardsSummaryQuery
import com.pos.FinalizeOrderWithValidationsUpsert
import com.pos.KickoffOrderCapture
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderPaymentIntent
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.AllPaymentMethodsInput
import com.pos.type.Currency
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.MoneyInput
import com.pos.type.OrderErrorCategory
import com.pos.type.OrderErrorType
import com.pos.type.OrderOrigin
import com.pos.type.OrderRewardProductInput
import com.pos.type.OrderVoucherInput
import com.pos.type.PaymentMethod
import com.pos.type.PaymentMethodType
import com.pos.type.ProductSpecialType
import com.pos.type.SourceType
import com.stripe.android.model.PaymentIntent
import app.locale.LocaleManager
import com.google.firebase.perf.FirebasePerformance
import timber.log.Timber
import app.data.ProductSelector
import app.data.StripeManager
import app.data.StripeSetupIntent
import app.checkout2.OrderFinalizationErrors
import app.checkout3.MissingVoucherProductData
import app.checkout3.formatMoney
import app.checkout3.Money
import app.payment.AccountGiftcard
import app.payment.AccountPaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * A process-wide object, so every screen reads and writes the same cart. LiveData values are
 * assigned with setValue, so callers outside the Dispatchers.IO blocks must be on the main thread.
 * reset returns most of the state to its initial values.
 */
object OrderManager {

    /**
     * Resolution order: the order type's own currency code first. If that is missing or not a
     * known Currency value, the currency of the server's order total is used, then the store
     * source's currency, then the locale currency.
     */
    val currency: Currency
        get() {
            val orderCurrencyCode = orderTypeState.value?.getCurrency() ?: ""
            val orderCurrency = Currency.safeValueOf(orderCurrencyCode)
            if (orderCurrency == Currency.UNKNOWN__) {
                return clientOrder.value?.totals?.orderTotalFragment?.total?.currency
                    ?: orderTypeState.value?.storeSource?.currency ?: LocaleManager.getCurrency()
            }
            return orderCurrency
        }

    /**
     * While an upsert is in flight, or before the server has returned a subtotal, this falls back
     * to the local sum of the items' discounted amounts. A null upsertInProgress also counts as in
     * flight. Example: a server subtotal of 1200 with no upsert pending gives 1200; the same state
     * with an upsert pending gives totalFromItems.
     */
    val orderSubtotal: Int
        get() {
            val orderTotal = clientOrder.value?.totals?.orderTotalFragment?.subtotal?.amount

            return if (upsertInProgress.value == false && orderTotal != null) orderTotal else totalFromItems
        }

    /**
     * Private so that writes go through setOrderType, loadOrderType or reloadOrderType;
     * getOrderTypeState hands out the same instance for observing.
     */
    private val orderTypeState = MutableLiveData<FulfillmentChoice?>()

    /**
     * addCartItems appends to the list object this LiveData already holds before assigning it
     * again. Most other mutators copy the list first, then assign the copy.
     */
    private val cartItems: MutableLiveData<MutableList<CartItem>> =
        MutableLiveData<MutableList<CartItem>>().withValue(ArrayList())
    val orderInfo: MutableLiveData<CartMeta> = MutableLiveData<CartMeta>().withValue(CartMeta())
    /**
     * The order as last returned by the service. It stays null until the first successful upsert
     * and is cleared by reset.
     */
    val clientOrder = MutableLiveData<ClientOrder?>()

    /**
     * Set to true synchronously by triggerOrderUpsert and set back to false by OrderCreatedHandler
     * or performOrderUpsert. orderSubtotal uses it to choose between the server figure and the
     * local one.
     */
    val upsertInProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)
    var accountPaymentMethod: AccountPaymentMethod? = null
        private set

    /**
     * A plain list rather than LiveData, so changes are announced through republishOrder.
     */
    private var giftcards: MutableList<AccountGiftcard> = ArrayList()
    var orderSession: StripeSetupIntent? = null
    /**
     * Filled by finalizeOrder from the payment-intent response. When present,
     * collectPaymentMethods uses it in preference to savedCard.
     */
    var paymentIntent: ClientOrderPaymentIntent? = null
        private set
    var savedCard: PaymentIntent? = null

    var selectedVoucher: TalsabexVoucher? = null

    var selectedRewardProduct: RewardsSummaryQuery.RewardsProduct? = null
    /**
     * Only the most recent upsert job is kept. It is cancelled whenever a new upsert is triggered
     * and on reset.
     */
    private var orderJob: Job? = null
    val vouchers = MutableLiveData<List<TalsabexVoucher>>()
    val orderWarnings: MutableLiveData<List<OrderFinalizationErrors>> =
        MutableLiveData<List<OrderFinalizationErrors>>().withValue(listOf())
    val errors: MutableLiveData<List<OrderFinalizationErrors>> =
        MutableLiveData<List<OrderFinalizationErrors>>().withValue(listOf())
    private val rewardProducts = MutableLiveData<List<RewardsSummaryQuery.RewardsProduct>>()
    /**
     * isOrderReady and isOrderLocked both block OrderCreatedHandler from upserting. isOrderLocked
     * also makes performOrderUpsert return early unless previous changes are ignored.
     */
    private var isOrderReady: Boolean = false
    private var isOrderLocked: Boolean = false
    private var earliestFulfillmentTime: Date? = null
    /**
     * MainScope runs its coroutines on the main dispatcher, so the code after each
     * withContext(Dispatchers.IO) block is back on the main thread.
     */
    private var scope = MainScope()

    /**
     * Unlike addCartItem, this does not merge single-selection products and does not register the
     * items' vouchers.
     */
    fun addCartItems(items: List<CartItem>) {
        val currentItems = cartItems.value ?: mutableListOf()
        currentItems.addAll(items)
        cartItems.value = currentItems
        triggerOrderUpsert()
    }

    /**
     * Flattens every category of the current order type into one product list. It is empty while
     * no order type is set.
     */
    val storeProducts: List<TalsabexProductWrapper>
        get() {
            val categories = orderTypeState.value?.getCategories()
            return categories?.flatMap { category ->
                category.products.map { it.talsabexProductWrapper }
            } ?: listOf()
        }

    /**
     * Order of the result: at most one card entry, then the account method, then every gift card.
     * With a payment intent, the card pays only balanceDifference and is left out when that is
     * zero. Example: total 1000 with account payments of 600 gives a card amount of 400. With no
     * intent but a saved card, the card's own amount is truncated to Int, and a null amount
     * becomes 0.
     */
    private fun collectPaymentMethods(): MutableList<PaymentMethod> {
        val savedPaymentIntent = paymentIntent
        val savedPaymentMethod = savedCard

        val paymentMethods = mutableListOf<PaymentMethod>()

        if (savedPaymentIntent != null) {
            if (balanceDifference > 0) {
                paymentMethods.add(
                    PaymentMethod(
                        type = PaymentMethodType.CARD,
                        amount = MoneyInput(
                            currency = currency,
                            amount = balanceDifference
                        ),
                        paymentIntentId = Optional.Present(savedPaymentIntent.paymentIntentId)
                    )
                )
            }
        } else if (savedPaymentMethod != null) {
            paymentMethods.add(
                PaymentMethod(
                    type = PaymentMethodType.CARD,
                    amount = MoneyInput(
                        currency = currency,
                        amount = savedPaymentMethod.amount?.toInt() ?: 0
                    ),
                    paymentIntentId = Optional.presentIfNotNull(savedPaymentMethod.id)
                )
            )
        }

        accountPaymentMethod?.let { paymentMethods.add(it.payment) }
        giftcards.forEach { paymentMethods.add(it.payment) }

        return paymentMethods
    }

    /**
     * Rebuilt from the current state on every read, so finalizeOrder reads it again after
     * rebalancePayments to pick up changed amounts. It returns null when there is no order type,
     * no store source, no fulfillment input or no cart items. Each null makes OrderCreatedHandler
     * skip the upsert, and makes finalizeOrder throw.
     */
    private val captureOrderUpsert: CaptureOrderUpsert?
        get() {
            val currentOrderType = orderTypeState.value
            val orderId = clientOrder.value?.orderId
            val receiptId = clientOrder.value?.receiptId
            val userId = Data.userId

            if (currentOrderType == null) {
                return null
            }

            val defaultStoreSource = currentOrderType.storeSource
            if (defaultStoreSource == null) {
                return null
            }

            val sourceType = currentOrderType.toFulfillmentInput(orderInfo.value)
                ?: return null

            val paymentMethods = collectPaymentMethods()
            // Only CARD and ACCOUNT entries are forwarded; a payment method of any other type is
            // dropped here.
            val cardPayments = paymentMethods.filter { it.type == PaymentMethodType.CARD }
            val accountPayments = paymentMethods.filter { it.type == PaymentMethodType.ACCOUNT }

            val allPaymentMethodsInput = AllPaymentMethodsInput(
                card = Optional.Present(cardPayments),
                accounts = Optional.Present(accountPayments),
            )

            val orderItems = cartItems.value?.toOrderItemInputs()
            if (orderItems.isNullOrEmpty()) {
                return null
            }

            val meta = orderInfo.value
            // The tip is sent in the order's currency. A null tip is left out of the request
            // rather than sent as zero.
            val tip = meta?.tip?.let { MoneyInput(amount = it, currency = currency) }

            return CaptureOrderUpsert(
                orderId = Optional.presentIfNotNull(orderId),
                receiptId = Optional.presentIfNotNull(receiptId),
                sourceId = defaultStoreSource.sourceId,
                origin = OrderOrigin.ANDROID,
                originVersion = Optional.presentIfNotNull("7.0.52"),
                items = orderItems,
                fulfillment = sourceType,
                vouchers = Optional.presentIfNotNull(vouchers.value?.map { c -> OrderVoucherInput(voucherId = c.voucherId) }),
                rewardProducts = Optional.presentIfNotNull(rewardProducts.value?.map { c -> OrderRewardProductInput(rewardProductId = c.product.rewardProduct.rewardProductId) }),
                tip = Optional.presentIfNotNull(tip),
                notes = Optional.presentIfNotNull(meta?.notes),
                customerId = Optional.presentIfNotNull(userId),
                paymentMethods = Optional.Present(allPaymentMethodsInput),
                adId = Optional.presentIfNotNull(CampaignManager.getCampaignData()?.adId),
                campaignId = Optional.presentIfNotNull(CampaignManager.getCampaignData()?.campaignId),
                adSetId = Optional.presentIfNotNull(CampaignManager.getCampaignData()?.adSetId)
            )
        }

    val hasModifierProducts: Boolean
        get() = cartItems.value?.any {
            it.product.getTalsabexProduct()?.modifiers.hasLargeModifier()
        } ?: false

    /**
     * Feeds tipOptions as modifierIncludeTaxes; it is true as soon as any one item is a catering
     * product.
     */
    val hasSpecialProductType: Boolean
        get() = cartItems.value?.any { it.product.isCateringProduct() } ?: false

    fun clearAccountPaymentMethod() {
        accountPaymentMethod = null
        // Observers of clientOrder re-read the payment fields, so they see the removed account
        // payment before the upsert answers.
        republishOrder()
        triggerOrderUpsert()
    }

    /**
     * No upsert is triggered here. The vouchers and rewardProducts lists are left untouched; only
     * the two selection fields are cleared.
     */
    fun clearCartAndRewards() {
        cartItems.value = ArrayList()
        selectedVoucher = null
        selectedRewardProduct = null
    }

    private val totalFromItems: Int
        get() {
            // A local figure built from each item's discounted amount. It does not include
            // server-side adjustments such as taxes.
            return cartItems.value?.sumOf { it.getDiscountAmount() } ?: 0
        }

    val earliestFulfillment: Date?
        get() = earliestFulfillmentTime

    fun launchOrderUpsert(ignorePreviousChanges: Boolean = false) {
        // The comparison with false means a null rule set, from an order type with no window, also
        // lets the upsert start.
        if (orderTypeRules?.isAcceptingOrders() != false) {
            scope.launch {
                performOrderUpsert(ignorePreviousChanges = ignorePreviousChanges)
            }
        }
    }

    fun setOrderNotes(notes: String) {
        // Nothing is sent when the notes are unchanged. A missing CartMeta is replaced by a
        // default one before copying.
        if (notes != orderInfo.value?.notes) {
            orderInfo.value = (orderInfo.value ?: CartMeta()).copy(notes = notes)
            triggerOrderUpsert()
        }
    }

    val giftcardList: List<AccountGiftcard>
        get() = giftcards

    val cartItemsFlow: MutableLiveData<MutableList<CartItem>>
        get() = cartItems

    /**
     * Only account-funded payments: the account method first, then each gift card. Card payments
     * are never included.
     */
    fun getAccountPaymentMethods() : MutableList<PaymentMethod> {
        val paymentMethods = mutableListOf<PaymentMethod>()

        accountPaymentMethod?.let { paymentMethods.add(it.payment) }

        paymentMethods.addAll(giftcards.map { it.payment })

        return paymentMethods
    }

    fun getOrderTypeState(): MutableLiveData<FulfillmentChoice?> = orderTypeState

    /**
     * Counts flavors across all items, not cart rows. Example: two boxes of six flavors give 12.
     */
    val totalCartItemCount: Int
        get() = cartItems.value?.sumOf { it.getTotalFlavorCount() } ?: 0


    /**
     * The absolute gap between the server total and the account payments, so overpaying and
     * underpaying both give a positive number. Example: total 1000 with gift cards of 1200 gives
     * 200. Before any server response orderTotal is 0, so this equals the account sum.
     */
    val balanceDifference: Int
        get() = abs(orderTotal - getAccountPaymentMethods().sumOf { it.amount.amount })

    fun setSelectedTip(tip: Int?) {
        // Passing null clears the tip. An unchanged value triggers no upsert.
        if (tip != orderInfo.value?.tip) {
            orderInfo.value = (orderInfo.value ?: CartMeta()).copy(tip = tip)
            triggerOrderUpsert()
        }
    }

    fun getRewardProductList(): MutableLiveData<List<RewardsSummaryQuery.RewardsProduct>> {
        return rewardProducts
    }

    fun isCartItemCountMatching(): Boolean {
        // isOrderTypeUnspecified reads the order type but returns false for every state, so only
        // the placeholder type short-circuits here.
        if (isOrderTypeUnspecified || isPlaceholderOrderType) {
            return true
        }

        // True when every cart row carries a voucher. An empty cart also matches, because 0 equals
        // 0, and ensureTipSelected then picks a tip of 0.
        val cartItemCount = cartItems.value?.size ?: 0
        val voucherItemCount = cartItems.value?.count { it.voucher != null } ?: 0

        return cartItemCount == voucherItemCount
    }

    fun setCarDetails(name: String, color: CarColorInfo?, make: CustomerCarMake?, model: CustomerCarType?, location: String?) {
        val currentMeta = orderInfo.value ?: CartMeta()
        val newMeta = currentMeta.copy(
            pickupName = name,
            vehicleColor = color,
            vehicleMake = make,
            vehicleModel = model,
            customerArrivedDescription = location
        )
        // The new metadata is published even when it is unchanged. CartMeta is compared with
        // equals, so an upsert follows only a real change.
        orderInfo.value = newMeta
        if (currentMeta != newMeta) {
            triggerOrderUpsert()
        }
    }


    fun isOrderExpired(): Boolean {
        val dateAdded = clientOrder.value?.createdAt ?: return false
        val date = dateAdded.parseDateTimeOrDate() ?: return false
        // Whole minutes since the order was created, rounded down by integer division. Example:
        // 299 seconds give 4 and the order is not expired; 300 seconds give 5 and it is. A missing
        // or unparseable createdAt counts as not expired.
        val difference = (Date().time - date.time).toInt() / 60000
        return difference > 4
    }

    val isOrderTypeUnspecified: Boolean
        get() {
            orderTypeState.value
            return false
        }

    val isPlaceholderOrderType: Boolean
        get() = orderTypeState.value is StoreOnlyFulfillment

    fun setOrderType(orderType: FulfillmentChoice) {
        // The state is set before the upsert is triggered, so captureOrderUpsert builds the
        // request from the new fulfillment choice.
        orderTypeState.value = orderType
        if (orderType is StoreSourceLoader) {
            launchPickupDataLoad()
        }
        triggerOrderUpsert()
    }

    private fun launchPickupDataLoad() {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    /** Publishes the order again, so that its observers (the bag's rows and totals) rebuild. */
    fun refreshOrder() = republishOrder()

    // Re-emits the current client order so observers refresh
    private fun republishOrder() {
        clientOrder.value = clientOrder.value
    }

    fun replaceRewardProduct(rewardProduct: RewardsSummaryQuery.RewardsProduct, shouldUpsertOrder: Boolean) {
        replaceIn(rewardProducts, rewardProduct, shouldUpsertOrder) { it.product.rewardProduct.productId }
    }

    fun replaceVoucher(voucher: TalsabexVoucher, shouldUpsert: Boolean) {
        replaceIn(vouchers, voucher, shouldUpsert) { it.voucherId }
    }

    /** Drops the first entry of [data] with [item]'s [key], adds [item] at the end and publishes. */
    private fun <T> replaceIn(data: MutableLiveData<List<T>>, item: T, shouldUpsert: Boolean, key: (T) -> Any?) {
        // Works on a copy and assigns a new list, so observers receive a new instance.
        val currentList = data.value?.toMutableList() ?: mutableListOf()

        val existing = currentList.find {
            key(it) == key(item)
        }

        // If no entry has the same key, nothing is removed. The new item always goes to the end.
        // Example: with [A, B, C], replacing B with B2 gives [A, C, B2].
        currentList.remove(existing)
        currentList.add(item)

        data.value = currentList.toList()

        // When shouldUpsert is false, the caller is expected to trigger the single upsert itself,
        // as addCartItem and clearCartAndPayments do.
        if (shouldUpsert) {
            republishOrder()
            triggerOrderUpsert()
        }
    }

    fun replaceGiftcard(giftcard: AccountGiftcard) {
        // Gift cards are matched by giftcardId, so a re-added card with a new payment amount
        // replaces its old entry.
        val existingGiftcard = giftcards.find {
            it.account.giftcardId == giftcard.account.giftcardId
        }
        giftcards.remove(existingGiftcard)
        giftcards.add(giftcard)
        republishOrder()
        // When the account payments already cover the total exactly, the card payment intent is
        // dropped and no upsert is sent. Otherwise the new amounts go to the server.
        if (balanceDifference == 0) {
            paymentIntent = null
        } else {
            triggerOrderUpsert()
        }

    }

    fun hasMatchingCartItem(voucher: TalsabexVoucher): Boolean {
        return findVoucherCartItem(voucher) != null
    }

    fun addCartItem(item: CartItem) {
        val currentItems = cartItems.value?.toMutableList() ?: mutableListOf()

        // Single-selection products share one cart row: the quantity of the added item is added
        // onto the existing row with the same productId, which is changed in place. Vouchers are
        // registered only on the other branch.
        val isSingleSelection = item.product.getTalsabexProduct()?.specialType == ProductSpecialType.SINGLE_PRODUCT_SELECTION
        if (isSingleSelection) {
            val existingItem = currentItems.find {
                it.product.product?.talsabexProduct?.productId == item.product.getTalsabexProduct()?.productId
            }

            if (existingItem != null) {
                existingItem.quantity += item.quantity
            } else {
                currentItems.add(item)
            }
        } else {
            currentItems.add(item)
            // Registered without its own upsert, because the triggerOrderUpsert below covers both
            // the item and the voucher.
            item.voucher?.let { replaceVoucher(voucher = it, shouldUpsert = false) }
        }

        cartItems.value = currentItems

        // Trigger order upsert
        triggerOrderUpsert()
    }

    /**
     * Only delivery windows and store-loader requests carry rules. Any other order type gives
     * null, which launchOrderUpsert treats as accepting orders.
     */
    val orderTypeRules: TimeWindow?
        get() = when (val type = orderTypeState.value) {
            is DeliveryFulfillment -> type.window
            is StoreSourceLoader -> type.request
            else -> null
        }

    suspend fun loadOrderType(
        sourceType: SourceType?,
        recalculateTime: Boolean,
        updateLoading: Boolean,
    ): FulfillmentChoice? {
        // An order type that is already set wins. sourceType is used only to build one when none
        // exists, so a different sourceType does not replace the current choice.
        val orderType = orderTypeState.value
            ?: sourceType?.let { FulfillmentChoice.forSourceType(it, recalculateTime, updateLoading) }
        orderTypeState.value = orderType
        if ((sourceType == SourceType.PICKUP || sourceType == SourceType.CARRY_OUT) && AuthRepository.isLoggedIn()) {
            launchPickupDataLoad()
        }
        return orderTypeState.value
    }

    fun addDefaultOption(
        cartItem: CartItem,
        addFlavorAsOption: Boolean,
        orderType: FulfillmentChoice?,
    ) {
        val currentItems = cartItems.value
        val packagingModifier = cartItem.product.getTalsabexProduct()?.findPackagingModifier()
        // With addFlavorAsOption, the packaging modifier's single option is taken when it has one.
        // Otherwise the first option priced 0 is used, and the method returns without changes when
        // there is no packaging modifier or no free option.
        var defaultOption = packagingModifier?.findSingleOption()

        if (!addFlavorAsOption || defaultOption == null) {
            if (packagingModifier == null) {
                return
            }
            val possibleOptions = packagingModifier.toOptionList()
                ?: return
            defaultOption = possibleOptions.find { it.price == 0 }
                ?: return
        }

        // Packages are sized to hold the item's flavors; see calculateOptionQuantity.
        val quantity = calculateOptionQuantity(cartItem, defaultOption)
        val defaultSelection = SelectedModifier(
            modifier = packagingModifier ?: return,
            selectedOptions = listOf(SelectedOption(defaultOption, quantity))
        )
        // The modifier is added to the item in place. updateCartItems then republishes the list
        // and triggers an upsert, and setOrderType triggers a second one.
        cartItem.selectedModifiers.add(defaultSelection)
        updateCartItems(currentItems)
        orderType?.let { setOrderType(it) }
    }

    fun calculateOptionQuantity(cartItem: CartItem, talsabexOption: TalsabexOption): Int {
        val numFlavors = cartItem.getTotalFlavorCount()
        val numItems = talsabexOption.metadata?.catering?.packagingCookieCount ?: 1
        // Rounded up so that every flavor gets a package. Example: 7 flavors with 4 per package
        // give ceil(1.75) = 2. A missing count means one per package.
        return ceil(numFlavors.toDouble() / numItems).toInt()
    }

    @Throws(Exception::class)
    suspend fun kickoffOrderCapture(): KickoffOrderCapture.KickoffCapture {
        // The mutation needs an existing server order, so this throws until an upsert has returned
        // an orderId. It also throws when the response carries no capture data.
        val orderId = clientOrder.value?.orderId ?: throw Exception("Unable to start order capture. Please try again.")
        val order = ApolloClientHolder.client.mutation(KickoffOrderCapture(orderId)).execute()
        return order.data?.customer?.kickoffCapture ?: throw Exception("Unable to find information for order. Please try again.")
    }

    fun findProductForVoucher(voucher: TalsabexVoucher): TalsabexProductWrapper? {
        if (voucher.isExpired) return null
        // Expired vouchers never match. Otherwise the first store product the voucher accepts is
        // returned, in category order.
        return storeProducts.firstOrNull { product ->
            voucher.voucherMatchesProduct(product.getTalsabexProduct()?.productId)
        }
    }

    fun copyCartItems() {
        // Assigns a copy so observers receive a new list instance; the items themselves are
        // shared.
        cartItems.value = cartItems.value?.toMutableList()
    }

    fun validateVoucher(voucher: TalsabexVoucher): PromoErrorType? {
        // Checks run in a fixed order and the first failure wins: expiry, subtotal range, already
        // applied, then missing required products.
        if (voucher.isExpired) return PromoErrorType.EXPIRED

        val subtotal = orderSubtotal
        val min = voucher.getMinSubtotal()?.amount
        val max = voucher.getMaxSubtotal()?.amount
        // The bounds are inclusive, compared against orderSubtotal. Example: a minimum of 500 with
        // a subtotal of 400 fails; a subtotal of exactly 500 passes.
        if (min != null && subtotal < min) return PromoErrorType.MIN_MAX_RANGE
        if (max != null && subtotal > max) return PromoErrorType.MIN_MAX_RANGE

        val applicableVouchers = cartItems.value?.filter {
            voucher.voucherMatchesProduct(it.product.getTalsabexProduct()?.productId)
        }?.toMutableList() ?: mutableListOf()

        val alreadyExistingVouchers = vouchers.value
            ?.filter { existing ->
                existing.productId == voucher.productId || existing.productId == voucher.exclusiveProductId ||
                    (existing.productIds?.toSet() ?: setOf()).intersect(voucher.productIds?.toSet() ?: setOf()).isNotEmpty()
            }
            ?.toMutableList() ?: mutableListOf()

        // The voucher is refused when the matching cart rows are no more than the applied vouchers
        // on the same products. Example: one matching row with one overlapping voucher is refused;
        // two rows with one voucher pass. With no matching rows this check passes.
        if (applicableVouchers.any() && applicableVouchers.count() <= alreadyExistingVouchers.count()) {
            return PromoErrorType.VOUCHERS_ALREADY_APPLIED
        }
        if (findRequiredProducts(voucher).any()) {
            return PromoErrorType.MISSING_REQUIRED_PRODUCTS
        }
        return null
    }

    suspend fun reloadOrderType(recalculateTime: Boolean) {
        // switchTo receives the current order type, which may be null, and its result replaces the
        // state only if the coroutine is still active.
        val reloaded = FulfillmentChoice.switchTo(orderTypeState.value, recalculateTime)
        // A reload cancelled with its screen got nulls from the fetches it cut off: the order type stays as it was.
        if (!currentCoroutineContext().isActive) return
        orderTypeState.value = reloaded
    }

    fun buildCartSource(): ProductSelector {
        val cartProducts: MutableList<CartItem> = cartItems.value ?: ArrayList()
        val selectedFlavors = cartProducts
            .flatMap { it.getSelectedOptionIds() }

        // Flavor ids are preferred. Product ids are used only when no item has any selected
        // option.
        return if (selectedFlavors.isNotEmpty()) ProductSelector.Flavors(selectedFlavors) else ProductSelector.Products(
            cartProducts.mapNotNull { it.product.getTalsabexProduct()?.productId })
    }

    fun removeRewardProduct(rewardProduct: RewardsSummaryQuery.RewardsProduct, upsertOrder: Boolean) {
        val currentList = rewardProducts.value?.toMutableList() ?: mutableListOf()

        // Removed by equality of the whole object, unlike replaceRewardProduct, which matches by
        // productId.
        currentList.remove(rewardProduct)

        rewardProducts.value = currentList.toList()

        if (upsertOrder) {
            republishOrder()
            triggerOrderUpsert()
        }
    }

    /**
     * No-op without account payments. When overpaid, the account method is reduced by the excess;
     * if there is none or it pays less than that, the first gift card is reduced instead.
     * When underpaid, only the account
     * method is raised, by the lesser of its remaining balance and the shortfall. Example: total
     * 1000, account pays 600, balance 800 gives a shortfall of 400 and headroom of 200, so the
     * account pays 800.
     */
    fun rebalancePayments() {
        if (getAccountPaymentMethods().isEmpty()) { return; }

        // A zero difference changes nothing. A negative one means the account-funded payments
        // exceed the total; a positive one means they fall short.
        val diff = orderTotal - getAccountPaymentMethods().sumOf { it.amount.amount }

        if (0 > diff) {
            val balanceDiff = abs(orderTotal - getAccountPaymentMethods().sumOf { it.amount.amount })

            val pMethod = accountPaymentMethod
            if (pMethod != null && pMethod.payment.amount.amount >= balanceDiff) {
                // Goes through setAccountPaymentMethod, which triggers a new upsert, so the next
                // response is rebalanced again against the new total.
                setAccountPaymentAmount(pMethod, pMethod.payment.amount.amount - balanceDiff)
                return
            }

            val giftcard = giftcards.firstOrNull()
            if (giftcard != null) {
                val newInput = PaymentMethod(
                    amount = MoneyInput(
                        amount = giftcard.payment.amount.amount - balanceDiff,
                        currency = giftcard.payment.amount.currency
                    ),
                    accountId = Optional.presentIfNotNull(giftcard.account.account?.brandAccount?.accountId),
                    type = PaymentMethodType.ACCOUNT
                )

                // Gift card amounts are only ever reduced here. Because replaceGiftcard is used,
                // an upsert follows unless the balance then matches exactly.
                replaceGiftcard(
                    AccountGiftcard(
                        account = giftcard.account,
                        payment = newInput
                    )
                )
            }
        } else if (0 < diff) {
            val balanceDiff = abs(orderTotal - getAccountPaymentMethods().sumOf { it.amount.amount })
            val pMethod = accountPaymentMethod ?: return
            if (pMethod.account.balance > pMethod.payment.amount.amount) {
                // Headroom is the account balance minus what it already pays. The branch condition
                // keeps it positive.
                val newAmount = min(abs(pMethod.account.balance - pMethod.payment.amount.amount), balanceDiff)
                setAccountPaymentAmount(pMethod, pMethod.payment.amount.amount + newAmount)
            }
        }
    }

    /** Sets the account payment to [amount] from the same account, in the same currency. */
    private fun setAccountPaymentAmount(pMethod: AccountPaymentMethod, amount: Int) {
        val newInput = PaymentMethod(
            amount = MoneyInput(
                amount = amount,
                currency = pMethod.payment.amount.currency
            ),
            accountId = Optional.presentIfNotNull(pMethod.account.accountId),
            type = PaymentMethodType.ACCOUNT
        )

        setAccountPaymentMethod(
            AccountPaymentMethod(
                account = pMethod.account,
                payment = newInput
            )
        )
    }

    fun removeVoucher(voucher: TalsabexVoucher, updateOrder: Boolean = true) {
        val currentList = vouchers.value?.toMutableList() ?: mutableListOf()
        currentList.remove(voucher)
        // Removed by equality, and a new list instance is assigned.
        vouchers.value = currentList.toList()

        val item = cartItems.value?.find { it.voucher == voucher }
        // Only the first cart item holding this voucher is detached. The item itself stays in the
        // cart.
        item?.voucher = null

        if (updateOrder) {
            republishOrder()
            triggerOrderUpsert()
        }
        // Reassigned after the upsert was triggered so cart observers see the detached voucher,
        // even when updateOrder is false.
        cartItems.value = cartItems.value
    }


    /**
     * Returns the products still missing from the cart for the first applied voucher,
     * or null when nothing needs to be added.
     */
    fun buildVoucherRedemption(): MissingVoucherProductData? {
        // Only the first applied voucher is considered; any others are ignored here.
        val voucher = vouchers.value?.firstOrNull() ?: return null

        val redemptionRequirements = findRequiredProducts(voucher)
        val results = mutableListOf<TalsabexProductWrapper>()
        if (redemptionRequirements.any()) {
            results.addAll(redemptionRequirements)
        }

        // When no cart row matches the voucher yet, the store product it applies to is also
        // offered, unless the voucher has expired.
        if (!hasMatchingCartItem(voucher)) {
            val product = findProductForVoucher(voucher)
            if (product != null) {
                results.addAll(listOf(product))
            }
        }

        return if (results.isNotEmpty()) {
            MissingVoucherProductData(
                voucher = voucher,
                missingRequiredProducts = results
            )
        } else null
    }

    fun removeGiftcard(giftcard: AccountGiftcard) {
        giftcards.remove(giftcard)
        republishOrder()
        triggerOrderUpsert()
    }

    fun setAccountPaymentMethod(accountPaymentMethod: AccountPaymentMethod) {
        this.accountPaymentMethod = accountPaymentMethod
        republishOrder()
        // The card intent is dropped when account payments cover the total exactly. Unlike
        // replaceGiftcard, the upsert still runs.
        if (balanceDifference == 0) {
            paymentIntent = null
        }
        triggerOrderUpsert()
    }

    fun setEarliestFulfillmentTime(time: Date?) {
        // The log line is written even for null. A null time leaves the earlier value in place
        // rather than clearing it.
        Timber.i("New Earliest Valid Fulfillment order time set: $time")
        time ?: return
        earliestFulfillmentTime = time
    }

    fun ensureTipSelected() {
        if (orderInfo.value?.tip == null) {
            if (isCartItemCountMatching()) {
                setSelectedTip(0)
            } else {
                // tipOptions must hold at least two entries here, because the second one becomes
                // the default tip.
                setSelectedTip(tipOptions[1].amount)
            }
        }
    }

    val orderTotal: Int
        get() = clientOrder.value?.totals?.orderTotalFragment?.total?.amount ?: 0

    // A locked order is only upserted again when previous changes are ignored
    private fun performOrderUpsert(ignorePreviousChanges: Boolean) {
        if (!ignorePreviousChanges && isOrderLocked) {
            return
        }
        // postValue is used, so the flag changes on the main thread's next pass rather than
        // immediately.
        upsertInProgress.postValue(false)
    }

    fun triggerOrderUpsert() {
        // The trace spans only setting the flag and launching the job; the network call runs later
        // in the launched coroutine.
        val trace = FirebasePerformance.startTrace("UpsertOrder")

        upsertInProgress.value = true
        // Because the launch is dispatched, several calls in one main-thread pass cancel each
        // other's jobs before they start, and only the last state is sent.
        orderJob?.cancel()
        orderJob = scope.launch {
            OrderCreatedHandler.run()
            performOrderUpsert(ignorePreviousChanges = false)
        }
        trace.stop()
    }

    private fun findVoucherCartItem(voucher: TalsabexVoucher): TalsabexProductWrapper? {
        // A row matches when its product is the voucher's single product or is in its product id
        // list. The row's product wrapper is returned.
        return cartItems.value?.find { item ->
            val productId = item.product.getTalsabexProduct()?.productId
            if (productId == voucher.productId) return@find true

            voucher.productIds?.contains(productId) ?: false
        }?.product
    }

    fun findRequiredProducts(voucher: TalsabexVoucher): List<TalsabexProductWrapper> {
        // Requirements without a product id are skipped. The result holds store products the
        // voucher requires that are not yet in the cart, compared by wrapper equality.
        val productIds = voucher.redemptionRequirements
            ?.mapNotNull { it.metadata?.onVoucherRedemptionRequirementMetadata?.productId } ?: listOf()
        return storeProducts.filter {
            it.getTalsabexProduct()?.productId in productIds
        }.filter { product ->
            val cartProducts = cartItems.value?.map { sub -> sub.product } ?: return@filter false
            !cartProducts.contains(product)
        }
    }

    fun setCustomerName(name: String, phone: String?) {
        val currentMeta = orderInfo.value ?: CartMeta()
        val newMeta = currentMeta.copy(
            pickupName = name,
            phone = phone
        )
        orderInfo.value = newMeta
        if (currentMeta != newMeta) {
            triggerOrderUpsert()
        }
    }

    fun removeCartItem(item: CartItem, context: Context) {
        // The voucher and reward are removed without their own upserts, so the single
        // triggerOrderUpsert below sends everything at once.
        val currentItems = cartItems.value?.toMutableList()
        currentItems?.remove(item)

        val voucher = item.voucher
        voucher?.let { removeVoucher(voucher = it, updateOrder = false) }
        val reward = item.rewardsProduct
        reward?.let { removeRewardProduct(it, false) }

        cartItems.value = currentItems

        triggerOrderUpsert()

        // The abandoned-cart notification is cancelled only when the last item has been removed.
        if (currentItems?.isEmpty() == true) {
            PushNotificationManager.cancelAbandonedCart(context)
        }
    }

    fun unlockOrder() {
        isOrderLocked = false
    }

    fun clearOrder() {
        // Clears the card-side payment data and upserts, so the next request carries only account
        // payments.
        orderSession = null
        paymentIntent = null
        savedCard = null

        triggerOrderUpsert()
    }

    fun clearCartAndPayments() {
        // When there are no gift cards, vouchers or account method, this returns early and the
        // card payment fields are kept.
        if (giftcards.size <= 0 && vouchers.value.isNullOrEmpty() && accountPaymentMethod == null) {
            return
        }

        orderSession = null
        paymentIntent = null
        savedCard = null
        giftcards.clear()

        val currentVouchers = vouchers.value?.toMutableList()
        currentVouchers?.clear()
        vouchers.value = currentVouchers?.toList()

        accountPaymentMethod = null

        // The cart is not emptied. Vouchers still attached to cart items are registered again
        // without an upsert, so only vouchers without a cart item stay removed.
        cartItems.value?.forEach { item ->
            item.voucher?.let { voucher ->
                replaceVoucher(voucher, false)
            }
        }

        triggerOrderUpsert()
    }

    fun replaceCartItem(item: CartItem) {
        val currentItems = cartItems.value?.toMutableList() ?: mutableListOf()

        val index = currentItems.indexOfFirst { it.uuid == item.uuid }
        if (index != -1) {
            currentItems[index] = item

            // Observers first receive an empty list, then the updated one. The upsert is triggered
            // even when no item has the given uuid.
            cartItems.value = ArrayList()
            cartItems.value = currentItems
        }

        triggerOrderUpsert()
    }

    fun updateCartItems(newItems: List<CartItem>?) {
        // A null or empty list does nothing, not even an upsert. Items whose uuid is not in the
        // cart are ignored rather than added.
        if (!newItems.isNullOrEmpty()) {
            val currentItems = cartItems.value?.toMutableList()

            newItems.forEach { item ->
                val index = currentItems?.indexOfFirst { it.uuid == item.uuid } ?: -1
                if (index != -1) {
                    currentItems?.set(index, item)
                }
            }

            cartItems.value = ArrayList()
            cartItems.value = currentItems

            triggerOrderUpsert()
        }
    }

    suspend fun reconcileRewardProducts(rewardProducts: List<TalsabexProductWrapper>?) {
        if (rewardProducts == null) {
            return
        }

        // Each store product is compared with the entry that has the same productId in the given
        // list. A product missing from that list compares as null. The first difference reloads
        // the order type once and stops the loop.
        for (product in storeProducts) {
            val updatedProduct = rewardProducts.find {
                it.getTalsabexProduct()?.productId == product.getTalsabexProduct()?.productId
            }

            if (updatedProduct != product) {
                // Read as (isScheduled or false) and hasPassed: the time is recalculated only for
                // a scheduled window that has already passed.
                val needsTimeRecalculation = orderTypeRules?.isScheduled() ?: false && orderTypeRules?.hasPassed() == true
                reloadOrderType(recalculateTime = needsTimeRecalculation)
                return
            }
        }
    }

    suspend fun finalizeOrder(): List<OrderFinalizationErrors>? {
        val trace = FirebasePerformance.startTrace("FinalizeOrder")

        // A logged-out caller receives an empty list, the same result as a failed attempt in the
        // catch below.
        if (!AuthRepository.isLoggedIn()) {
            trace.stop()
            return listOf<OrderFinalizationErrors>()
        }

        val orderInputTemp = captureOrderUpsert

        if (orderInputTemp == null) {
            trace.stop()
            throw Exception("The order was not able to validate. Please try again.")
        }

        // ------------- payment intent part ---------------------

        val paymentSession = OrderPaymentIntentInput(
                nonCardPaymentMethods = getAccountPaymentMethods(),
                usingPhysicalCard = false
        )

        try {
            var orderPaymentIntentResponse: ApolloResponse<OrderUpsertWithPaymentIntent.Data>? = null

            // Only the network call runs on the I/O dispatcher. The assignments after it run on
            // the caller's context, which must be the main thread for the LiveData writes.
            withContext(Dispatchers.IO) {
                orderPaymentIntentResponse = ApolloClientHolder.client.mutation(
                        OrderUpsertWithPaymentIntent(
                                input = orderInputTemp,
                                paymentIntentInput = paymentSession
                        )
                ).execute()
            }

            // Important to properly set up STRIPE!
            val store = orderPaymentIntentResponse?.data?.customer?.upsertOrder?.order?.clientOrder?.store
            StripeManager.initialize(store?.stripePublishableKey, store?.stripeRegion)

            paymentIntent = orderPaymentIntentResponse?.data?.customer?.upsertOrder?.paymentIntentForOrder?.clientOrderPaymentIntent
            clientOrder.value = orderPaymentIntentResponse?.data?.customer?.upsertOrder?.order?.clientOrder

            // The fresh total can change the account and gift card amounts, which is why the
            // capture input is rebuilt after this call.
            rebalancePayments()

            // ------------- order upsert part -------------------------

            val orderToFinalize = captureOrderUpsert

            if (orderToFinalize == null) {
                trace.stop()
                // Thrown inside the outer try, so callers receive an empty list instead of this
                // exception.
                throw Exception("The order was not able to validate. Please try again.")
            }

            // A failed finalize request is reported as an unknown error below
            val results = try {
                ApolloClientHolder.client.mutation(
                        FinalizeOrderWithValidationsUpsert(
                                input = orderToFinalize,
                                categories = listOf(OrderErrorCategory.ALL)
                        )
                ).execute()
            } catch (e: Exception) {
                null
            }

            val data = results?.data?.customer?.upsertOrder
            val order = data?.order?.clientOrder
            val orderErrors = data?.errorsV2


            // Outcomes: null when the order came back, the server's errors when it returned them,
            // and one UNKNOWN error when the response was missing or the request failed.
            if (order != null) {
                clientOrder.value = order
                trace.stop()
                return null
            } else if (orderErrors != null) {
                trace.stop()
                return orderErrors.map { error ->
                    OrderFinalizationErrors(
                                    type = error.type,
                                    humanMessage = error.humanMessage
                    )
                }
            } else {
                trace.stop()
                return listOf(
                        OrderFinalizationErrors(
                        type = OrderErrorType.UNKNOWN,
                        humanMessage = "There was an error"
                ))
            }
        } catch (e: Exception) {
            Timber.e("Error finalizing order: $e")
            trace.stop()
            return listOf<OrderFinalizationErrors>()
        }
    }

    fun reset() {
        // The upsert job is cancelled before the state is cleared, so a response still in flight
        // cannot write the old order back. selectedVoucher, selectedRewardProduct, orderWarnings,
        // errors and orderErrors keep their values.
        orderJob?.cancel()
        orderTypeState.value = null
        cartItems.value = mutableListOf()
        orderInfo.value = CartMeta()
        clientOrder.value = null

        upsertInProgress.value = false
        accountPaymentMethod = null
        giftcards = mutableListOf()
        orderSession = null
        paymentIntent = null
        savedCard = null

        vouchers.value = mutableListOf()
        rewardProducts.value = mutableListOf()

        isOrderReady = false
        isOrderLocked = false
        earliestFulfillmentTime = null
    }

    /** Cart items whose product is missing from the store's current products or sold out, set by the last product sync. */
    val orderErrors: MutableLiveData<List<CartItem>> = MutableLiveData<List<CartItem>>().withValue(listOf())

    /**
     * Points every cart item at the store's current copy of its product (matched by productId), so
     * prices and sold-out flags follow the menu. Items whose product is gone keep their old copy.
     */
    private fun applyProducts(products: List<TalsabexProductWrapper>) {
        val currentItems = cartItems.value ?: return
        val updated = currentItems.map { item ->
            val productId = item.product.getTalsabexProduct()?.productId
            val current = products.find { it.getTalsabexProduct()?.productId == productId }
            // Items are replaced by copies, so lists that hold the earlier instances, such as
            // orderErrors, keep the earlier copies.
            if (productId != null && current != null) item.copy(product = current) else item
        }
        cartItems.value = updated.toMutableList()
    }

    private fun formatTotal(amount: Int, currency: Currency): Money = Money(currency.rawValue, amount)

    fun getFormattedTotal(context: Context): String {
        // Formats the subtotal, not the total, in the order's currency.
        return formatTotal(orderSubtotal, currency).formatMoney(context)
    }

    val tipOptions: List<TipOption>
        get() = TipCalculator.from(
            subtotal = totalFromItems,
            modifierIncludeTaxes = hasSpecialProductType
        )


    /**
     * Compares each cart item's selected flavors against the store's current products. It
     * publishes flavor problems as warnings and unusable items as errors, and refreshes the cart's
     * product copies only after both have been found.
     */
    object ProductModifierSyncJob {
        suspend fun run(preferCheapestGiftStickers: Boolean) {
            // Cleared first, so observers see no errors while the order type is reloaded.
            orderErrors.value = emptyList()
            if (preferCheapestGiftStickers) {
                // The time is recalculated only when the window is both bookable soon and set by
                // the user.
                val autoPick = orderTypeRules?.isBookableSoon() == true && orderTypeRules?.isUserSet == true
                reloadOrderType((autoPick))
            }
            val warnings = ArrayList<String>()
            val errors = ArrayList<CartItem>()
            val fullProducts = storeProducts
            // For each product, the options of its first cookie-flavor modifier. A later product
            // with the same id overwrites an earlier one.
            val flavorOptionsByProductId = fullProducts.associate { product ->
                val id = product.getTalsabexProduct()?.productId ?: ""
                id to (product.getTalsabexProduct()?.modifiers
                    ?.firstOrNull { it.talsabexModifier.isCookieFlavor() }
                    ?.talsabexModifier?.options ?: emptyList())
            }
            cartItems.value?.forEach { cartItem ->
                val productId = cartItem.product.getTalsabexProduct()?.productId
                val product = fullProducts.find { it.getTalsabexProduct()?.productId == productId }
                // Any item whose product is missing from the store, or marked sold out in either
                // the cart's copy or the store's copy, becomes an error and gets no flavor check.
                if (flavorOptionsByProductId.containsKey(productId) &&
                    cartItem.product.soldOut == false && product?.soldOut == false
                ) {
                    val flavorModifier = cartItem.selectedModifiers.firstOrNull { it.modifier.isCookieFlavor() }
                    val selectedFlavorOptions = flavorModifier?.selectedOptions ?: emptyList()
                    val availableFlavorOptions = flavorOptionsByProductId[productId] ?: emptyList()

                    // Selected flavors the product no longer offers
                    val selectedUnavailable = selectedFlavorOptions
                        .filterNot { availableFlavorOptions.map { it.talsabexOption.optionId }.contains(it.option.optionId) }
                        .map { it.option.optionId }

                    // Selected flavors that are offered but sold out
                    val newSoldOut = availableFlavorOptions
                        .filter { it.talsabexOption.metadata?.soldOut == true && selectedFlavorOptions.any { f -> f.option.optionId == it.talsabexOption.optionId } }
                        .map { it.talsabexOption.optionId }

                    // The union removes repeats within one item. The same option id can still
                    // appear once for each item.
                    warnings.addAll((selectedUnavailable union newSoldOut).toList())
                } else {
                    errors.add(cartItem)
                }
            }
            // Runs after the checks, so the sold-out test above used the cart's earlier product
            // copies.
            applyProducts(fullProducts)
            // The option ids themselves become the humanMessage of warnings that carry no type.
            orderWarnings.value = warnings.map { OrderFinalizationErrors(type = null, humanMessage = it) }
            orderErrors.value = errors.toList()
        }
    }

    /**
     * The body of each upsert job. It needs a logged-in user, a buildable capture input and an
     * order that is neither ready nor locked, and returns without touching the progress flag when
     * any of these fails.
     */
    object OrderCreatedHandler {
        suspend fun run() {
            if (!AuthRepository.isLoggedIn()) return
            val upsert = captureOrderUpsert ?: return
            if (isOrderReady || isOrderLocked) return
            try {
                var response: ApolloResponse<OrderUpsert.Data>? = null
                withContext(Dispatchers.IO) {
                    // Sent through apiClient, whereas finalizeOrder uses client.
                    response = ApolloClientHolder.apiClient.mutation(OrderUpsert(upsert)).execute()
                }
                val clientOrder = response?.data?.customer?.upsertOrder?.order?.clientOrder
                // Checked before clientOrder is replaced, so expiry is judged on the previous
                // order's creation time.
                launchOrderUpsert(isOrderExpired())
                // Checked again after the network call, so a lock set while the request was
                // running keeps the response from being applied.
                if (!isOrderReady && !isOrderLocked) {
                    val previousOrderId = OrderManager.clientOrder.value?.orderId
                    OrderManager.clientOrder.value = clientOrder
                    // Analytics are logged only when the order id changes, including the first
                    // order after none.
                    if (clientOrder?.orderId != previousOrderId) {
                        val params = Bundle()
                        params.putString("orderId", clientOrder?.orderId)
                        TalsabexApp.analytics.logEvent(OrderEvent.OrderCreated, params)
                    }
                    rebalancePayments()
                    upsertInProgress.value = false
                }
            } catch (e: Exception) {
                // A cancelled job leaves the flag set, because the newer upsert that cancelled it
                // owns the flag. Any other failure clears it.
                if (e !is CancellationException) upsertInProgress.value = false
            }
        }
    }

    object PaymentIntentUpsertJob {
        suspend fun run(
            ref: Ref.ObjectRef<ApolloResponse<OrderUpsertWithPaymentIntent.Data>>,
            captureOrderUpsert: CaptureOrderUpsert,
            orderPaymentIntentInput: OrderPaymentIntentInput
        ) {
            // The response is written into the shared reference rather than returned, and the
            // caller reads ref.element after run completes.
            ref.element = ApolloClientHolder.apiClient
                .mutation(OrderUpsertWithPaymentIntent(captureOrderUpsert, orderPaymentIntentInput))
                .execute()
        }
    }

    object VehicleInfoApplier : FlowCollector<VehicleInfo?> {
        override suspend fun emit(value: VehicleInfo?) {
            // Each emitted value goes straight into the cart's car details.
            applyVehicleInfo(value)
        }

        suspend fun applyVehicleInfo(vehicleInfo: VehicleInfo?) {
            val pickup = CustomerDataManager.recentPickupName ?: ""
            // The color is matched by exact hex. A null vehicleInfo or an unknown hex gives no
            // color, and make, model and description become null as well.
            val colorEnum = CarColorInfo.entries.find { it.hex == vehicleInfo?.carColorHex }
            // setCarDetails writes LiveData and may trigger an upsert, so this must run on the
            // main thread. Unchanged details send nothing.
            setCarDetails(pickup, colorEnum, vehicleInfo?.carMake, vehicleInfo?.carType, vehicleInfo?.description)
        }
    }

    object VehicleColorLoader {
        suspend fun load() {
            // Suspends for as long as the flow keeps emitting, so the calling scope decides when
            // vehicle updates stop.
            CustomerDataManager.vehicleInfo.collect(VehicleInfoApplier)
        }
    }
}
