/*
 * Holds one process-wide cart for a new recurring order: items, schedule, store and source,
 * delivery address, payment method and server-computed totals, with the observable parts exposed
 * as LiveData. Adding or removing an item, or changing the tip, launches fetchOrderTotals. It
 * picks a card if none is set, then asks the POS backend to price the subscription and stores the
 * returned totals and tip. createSubscription builds its request from the same shared state and
 * reports Loading, then Success or Error, through processingSubscriptionState. orderSchedule and
 * storeSource must be set first: without them totals are never fetched and creation fails.
 */
package com.talsabex.ui.main.order.cart

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.Optional
import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.compose.subscriptions.components.ProcessOrderState
import com.talsabex.managers.StoresManager
import com.talsabex.managers.UserManager
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.models.TalsabexAccountPaymentMethod
import com.talsabex.services.Service
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.createOrderItemInput
import com.talsabex.util.extensions.default
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getSpecialType
import com.talsabex.util.locale.LocaleUtil
import com.pos.CalculateOrderSubscription
import com.pos.fragment.CustomerPaymentMethod
import com.pos.fragment.OrderTotalFragment
import com.pos.fragment.StoreSource
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.Currency
import com.pos.type.MoneyInput
import com.pos.type.OrderItemInput
import com.pos.type.OrderItemModifierInput
import com.pos.type.OrderItemModifierOptionInput
import com.pos.type.OrderSubscriptionCreateInput
import com.pos.type.OrderSubscriptionTotalsInput
import com.pos.type.ProductSpecialType
import com.pos.type.SourceType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object SubscriptionCart {
    /**
     * Changes assign a new or same list to value so observers are notified; a merged line is
     * changed in place on the existing CartItem object.
     */
    val cartData = MutableLiveData<List<CartItem>>().default(arrayListOf())
    val clientSubscriptionLoading = MutableLiveData(false)
    /**
     * Stays null until createSubscription first runs.
     */
    val processingSubscriptionState = MutableLiveData<ProcessOrderState?>()
    var clientSubscriptionTotals = MutableLiveData<OrderTotalFragment>()
    /**
     * Replaced by the server's tip amount after each successful totals fetch, so it may differ
     * from the value passed to updateTip.
     */
    var tip: Int? = null

    var orderSchedule: SubscriptionSchedule? = null
    var store: PublicStore? = null
    var storeSource: StoreSource? = null
    var userAddress: ClientUserAddress? = null
    var userAccount: TalsabexAccountPaymentMethod? = null

    var paymentMethodLiveData = MutableLiveData<CustomerPaymentMethod?>()

    /**
     * Coroutines launched here run on the main thread, which is why LiveData values are assigned
     * directly with value instead of postValue.
     */
    private var cartScope = MainScope()

    // The new-subscription screen reads and sets these fields through get/set functions.
    @JvmName("storeSourceOf") fun getStoreSource() = storeSource
    @JvmName("userAddressOf") fun getUserAddress() = userAddress
    @JvmName("storeOf") fun getStore() = store
    @JvmName("orderScheduleOf") fun getOrderSchedule() = orderSchedule
    @JvmName("changeStore") fun setStore(store: PublicStore) { this.store = store }
    @JvmName("changeUserAddress") fun setUserAddress(address: ClientUserAddress) { userAddress = address }

    val currency: Currency
        get() {
            // Example: with no totals loaded the raw value is empty, safeValueOf yields UNKNOWN__,
            // the totals' currency is null too, and USD is returned.
            val currency = clientSubscriptionTotals.value?.total?.currency?.rawValue.orEmpty()
            val safeCurrency = Currency.safeValueOf(currency)
            return if (safeCurrency == Currency.UNKNOWN__) {
                clientSubscriptionTotals.value?.total?.currency ?: Currency.USD
            } else {
                safeCurrency
            }
        }

    /**
     * Schedule, store, source, address, totals and tip are left as they are.
     */
    fun clear() {
        cartData.value = arrayListOf()
        userAccount = null
        paymentMethodLiveData.value = null
    }

    val isCarryOutOrder: Boolean
        get() = storeSource?.type == SourceType.CARRY_OUT

    val quantity: Int
        get() = cartData.value?.sumOf { it.totalItemQuantity } ?: 0

    /**
     * Returns -1 until totals have loaded, and that -1 is what tips() passes on.
     */
    fun discountedSubtotal(): Int = clientSubscriptionTotals.value?.subtotal?.amount ?: -1

    /**
     * Computed locally from the items' own totals, independent of any server discount.
     */
    fun originalSubtotal(): Int = cartData.value?.sumOf { it.total() } ?: 0

    val total: Int
        get() = clientSubscriptionTotals.value?.total?.amount ?: 0

    fun updateTip(tip: Int?) {
        this.tip = tip
        // Refetches so the server prices the order with the new tip.
        fetchOrderTotals(tip)
    }

    /**
     * Based on the server subtotal, not the local one.
     */
    fun tips(): TipChoices = TipCalculator.tipsForTotal(discountedSubtotal())

    fun refreshCart() {
        // Reassigning the same list re-notifies observers after an item was changed in place.
        cartData.value = cartData.value
    }

    fun clearCart() {
        cartData.value = arrayListOf()
    }

    fun addCartItem(item: CartItem) {
        val items = cartData.value?.toMutableList() ?: arrayListOf()
        // Example: a line with quantity 2 plus a new item of quantity 1 becomes one line of 3. Ids
        // are compared as nullable values, so two products that both lack an id also count as a
        // match.
        if (item.product.getSpecialType() == ProductSpecialType.SINGLE_PRODUCT_SELECTION) {
            cartData.value = items.apply {
                // A product of this type is merged into an existing line instead of added again
                if (find { it.product.product?.talsabexProduct?.productId == item.product.getTalsabexProduct()?.productId }
                        ?.apply { quantity += item.quantity } == null)
                    add(item)
            }
        } else {
            cartData.value = items.apply { add(item) }
        }

        // Every add reprices the order with the last stored tip.
        fetchOrderTotals(tip)
    }

    fun removeCartItem(item: CartItem) {
        // List.minus removes only the first element equal to item.
        cartData.value = cartData.value?.minus(item)
        fetchOrderTotals(tip)
    }

    fun fetchOrderTotals(localTip: Int? = null) {
        cartScope.launch {
            // Without a schedule nothing happens and the loading flag is not touched.
            val orderSchedule = orderSchedule ?: return@launch

            val input = OrderSubscriptionUtil.run { orderSchedule.input() }

            // A card is chosen only when none is set: the store is loaded and cached if missing,
            // cards are fetched for its region or the default one, the card matching
            // UserManager.selectedCardId wins, else the first card is taken and its id recorded as
            // selected.
            if (paymentMethodLiveData.value == null) {
                store = store ?: StoresManager.store(storeSource?.storeId)
                val cards = UserManager.paymentMethods(
                    store?.stripeRegion ?: LocaleUtil.getTalsabexDefaultRegion().rawValue
                )
                if (UserManager.selectedCardId != null) paymentMethodLiveData.value =
                    cards.find { it.id == UserManager.selectedCardId }
                if (paymentMethodLiveData.value == null) paymentMethodLiveData.value =
                    cards.firstOrNull().also {
                        UserManager.selectedCardId = it?.id
                    }
            }

            // Loading is signalled only after the schedule check and card selection.
            clientSubscriptionLoading.value = true

            val sourceId = storeSource?.sourceId
            val storeNewId = storeSource?.storeId
            val sourceType = storeSource?.type
            val items = cartData.value?.createOrderItemInput()

            // Any missing source field aborts the fetch and clears the loading flag.
            if (sourceId == null || storeNewId == null || sourceType == null) {
                clientSubscriptionLoading.value = false
                return@launch
            }

            try {
                // When no tip is given, the amount of the first tip choice is sent instead.
                val result = Service.pos.query(
                    CalculateOrderSubscription(
                        OrderSubscriptionTotalsInput(
                            sourceId = sourceId,
                            storeId = storeNewId,
                            sourceType = sourceType,
                            schedule = input,
                            items = Optional.presentIfNotNull(items),
                            tipAmount = Optional.presentIfNotNull(localTip ?: tips().choice1.amount()),
                            addressId = Optional.presentIfNotNull(userAddress?.addressId)
                        )
                    )
                ).execute()

                // A response without data sets the totals to null, which also nulls the stored
                // tip.
                clientSubscriptionTotals.value =
                    result.data?.`public`?.orderSubscriptionTotal?.orderTotalFragment
                tip = clientSubscriptionTotals.value?.tip?.amount

                clientSubscriptionLoading.value = false
            } catch (ex: Exception) {
                clientSubscriptionLoading.value = false
            }
        }
    }

    fun updateNotes(notes: String) {
    }

    fun getFormattedWhere(context: Context): String {
        // Delivery shows the address name and formatted address; every other source type shows the
        // store name and address, each with its own fallback text when missing.
        return when (storeSource?.type) {
            SourceType.DELIVERY -> {
                userAddress?.let {
                    context.getString(
                        R.string.order_new_order_item_when,
                        it.name, it.formattedAddress
                    )
                } ?: context.getString(R.string.order_new_order_item_when_empty_address)

            }
            else -> {
                store?.let {
                    context.getString(
                        R.string.order_new_order_item_when,
                        it.name,
                        it.address
                    )
                } ?: context.getString(R.string.order_new_order_item_when_empty_store)
            }
        }
    }

    fun getSpannedWhen(context: Context): String {
        // Shows "..." until a schedule is set.
        return orderSchedule?.let { OrderSubscriptionUtil.run { it.formattedStringBold(context) } } ?: "..."
    }

    fun createSubscription() {
        cartScope.launch {
            processingSubscriptionState.value = ProcessOrderState.Loading

            // Items are built here field by field; a product without an id is sent with an empty
            // id.
            val items = cartData.value?.map { cartItem ->
                val modifiers = cartItem.selectedModifiers.map { modifiers ->
                    val options = modifiers.selectedOptions.map { option ->
                        OrderItemModifierOptionInput(
                            modifierOptionId = option.option.optionId,
                            quantity = Optional.presentIfNotNull(option.quantity)
                        )
                    }
                    OrderItemModifierInput(modifiers.modifier.modifierId, options)
                }

                OrderItemInput(
                    productId = cartItem.product.getTalsabexProduct()?.productId ?: "",
                    quantity = cartItem.quantity,
                    modifiers = Optional.presentIfNotNull(modifiers),
                    customPrice = Optional.presentIfNotNull(cartItem.customPrice)
                )
            }

            val orderInput = orderSchedule?.let { OrderSubscriptionUtil.run { it.input() } }
            val sourceType = storeSource?.type
            // An empty cart, missing schedule or missing source type fails without a message.
            if (items.isNullOrEmpty() || orderInput == null || sourceType == null) {
                processingSubscriptionState.value = ProcessOrderState.Error(errorMessage = null)
                return@launch
            }

            // The tip comes from the server totals, not from the local tip field.
            val tip = clientSubscriptionTotals.value?.tip?.let {
                MoneyInput(
                    currency = it.currency,
                    amount = it.amount
                )
            }

            // The label is the address name for delivery or the store name for carry-out, loading
            // and caching the store if needed; other types get an empty name.
            val customerLabel = when (storeSource?.type) {
                SourceType.DELIVERY -> userAddress?.name
                SourceType.CARRY_OUT -> (store ?: StoresManager.store(storeSource?.storeId).also { store = it })?.name
                else -> null
            }

            val input = OrderSubscriptionCreateInput(
                name = customerLabel.orEmpty(),
                addressId = Optional.presentIfNotNull(userAddress?.addressId),
                schedule = orderInput,
                items = items,
                tip = Optional.presentIfNotNull(tip),
                paymentMethodId = paymentMethodLiveData.value?.id.orEmpty(),
                sourceId = Optional.presentIfNotNull(if (isCarryOutOrder) storeSource?.sourceId else null),
                sourceType = sourceType,
                storeId = Optional.presentIfNotNull(if (isCarryOutOrder) store?.storeId else null)

            )

            val response = SubscriptionsManager.createSubscription(input)
            val subscription =
                response?.data?.customer?.subscriptions?.createSubscription?.orderSubscription?.customerOrderSubscription
            // Success needs the created subscription; otherwise the GraphQL error messages are
            // joined by newlines, or the message is null when there is no response.
            if (subscription != null) {
                processingSubscriptionState.value =
                    ProcessOrderState.Success(subscription.orderSubscriptionId)
            } else {
                val errorMessage = response?.errors?.joinToString("\n") { error -> "${error.message}" }
                processingSubscriptionState.value = ProcessOrderState.Error(errorMessage = errorMessage)
            }

        }
    }
}
