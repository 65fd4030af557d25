package app.orders.mybag

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.CartItem
import app.cart.DeliveryFulfillment
import app.cart.FulfillmentChoice
import app.cart.OrderManager
import app.cart.SelectedModifier
import app.cart.SelectedOption
import app.checkout2.OrderFinalizationErrors
import app.cart.StoreOnlyFulfillment
import app.cart.StoreSourceLoader
import app.checkout.TimeWindow
import app.checkout3.MissingVoucherProductData
import app.data.FulfillmentTimeFetcher
import app.ui.components.toAddressInput
import com.apollographql.apollo3.api.Optional
import com.backend.type.UserAddressInput
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.util.extensions.containsAddressBook
import com.talsabex.util.extensions.findPackagingModifier
import com.talsabex.util.extensions.findSingleOption
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.epochToIso8601
import com.talsabex.util.extensions.getTalsabexProduct as getTalsabexProduct2
import com.talsabex.util.extensions.isCookieFlavor
import com.talsabex.util.extensions.isPackagingOptions
import com.talsabex.util.extensions.isSoda
import com.talsabex.util.extensions.isWeekend
import com.talsabex.util.extensions.nextWeekday
import com.talsabex.util.extensions.parseToCalendar
import com.talsabex.util.extensions.plusHours
import com.talsabex.util.extensions.toOptionList as toTalsabexOptions
import com.talsabex.util.extensions.toMoney
import com.talsabex.util.extensions.unwrapOptional
import com.talsabex.util.extensions.withValue
import com.pos.ShippingRates
import com.pos.fragment.ClientOrder
import com.pos.fragment.TalsabexOption
import com.pos.fragment.StoreSource
import com.pos.fragment.ValidateFulfillmentTimeResult
import com.pos.type.ProductModifierOptionSpecialType
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ValidateFulfillmentTimeResultType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.ApolloClientHolder
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil

class CartViewModel: ViewModel() {

    var pendingItem: CartItem? = null
    var pendingUpdate: Pair<String, Int>? = null
    var timer: Timer? = null
        private set
    private var validationJob: Job? = null

    val cartSource = MutableLiveData(null)
    private val summary = MutableLiveData<String>("-")
    val isSubmitting = MutableLiveData<Boolean>().withValue(false)

    val fulfillmentResult = MutableLiveData<ValidateFulfillmentTimeResult?>()
    val timeError = MutableLiveData<String?>()
    val adjustedTime = MutableLiveData<String?>()
    val fulfillmentType = MutableLiveData<ValidateFulfillmentTimeResultType?>()

    val updating = MutableLiveData<Boolean>().withValue(false)
    // Combined row model
    private val cartRows = MutableLiveData<List<CartLineItem>>().withValue(emptyList())

    val cartItems = MutableLiveData<List<CartItem>>().withValue(emptyList())

    val hasItems = MediatorLiveData<Boolean>().apply {
        addSource(OrderManager.upsertInProgress) { inProgress ->
            value = inProgress
        }
    }
    val busy = MutableLiveData(false)

    val storeState = MediatorLiveData<FulfillmentChoice?>().apply {
        addSource(OrderManager.getOrderTypeState()) { orderTypeState ->
            value = orderTypeState
        }
    }

    val cateringItems = MediatorLiveData<List<CartItem>>().apply {
        addSource(OrderManager.orderErrors) { cateringItems ->
            value = cateringItems
        }
    }
    val packagingItems = MediatorLiveData<List<Any>>().apply {
        addSource(OrderManager.orderWarnings) { packagingItems ->
            value = packagingItems
        }
    }

    val storeSource = MediatorLiveData<StoreSource?>().apply {
        addSource(OrderManager.getOrderTypeState()) { orderTypeState ->
            value = when (orderTypeState) {
                is DeliveryFulfillment -> orderTypeState.storeSource
                is StoreOnlyFulfillment -> orderTypeState.storeSource
                is StoreSourceLoader -> orderTypeState.storeSource
                null -> null
            }
        }
    }

    val clientOrder = MediatorLiveData<ClientOrder?>().apply {
        addSource(OrderManager.clientOrder) { clientOrder ->
            value = clientOrder
        }
    }
    val cartEntries = MediatorLiveData<List<CartItem>>().apply {
        addSource(OrderManager.cartItemsFlow) { cartItems ->
            value = cartItems
        }
    }

    companion object

    /**
     * Packages needed for the item's flavors, rounded up so a partial package still counts. With
     * 13 flavors and a package size of 6 this gives 3. Without catering metadata the size is 1, so
     * the count equals the flavor count.
     */
    private fun calculatePackageCount(cartItem: CartItem, option: TalsabexOption): Int {
        val flavourCount = cartItem.getTotalFlavorCount()
        val packageSize = option.metadata?.catering?.packagingCookieCount ?: 1
        return ceil(flavourCount.toDouble() / packageSize.toDouble()).toInt()
    }

    /**
     * cartItems holds recently removed items for undo. Each add restarts a 5-second countdown, and
     * when it runs out the whole list is emptied.
     */
    private fun queueItem(item: CartItem) {
        val newCartItems = cartItems.value?.toMutableList()
        newCartItems?.add(item)
        cartItems.value = newCartItems
        resetTimer()
        // The task runs on the Timer's own thread, so clearPending hops back into viewModelScope
        // before touching LiveData.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                clearPending()
            }
        }, 5000)
    }

    /**
     * Removes the item from the order first and then keeps it in the undo list, so
     * removeLastCartItem can re-add it through addItem.
     */
    private fun persistItem(context: Context, item: CartItem) {
        OrderManager.removeCartItem(item, context)
        updateSummary(context)
        queueItem(item)
    }

    /**
     * For every modifier except sodas, only the cookie flavor, packaging, gift wrap and gift bag
     * entries are merged from updatedModifiers. All other existing entries stay as they are.
     */
    private fun applyModifierUpdates(
        cartItem: CartItem,
        updatedModifiers: List<SelectedModifier>
    ): CartItem {
        val currentCookieSelected = cartItem.selectedModifiers.firstOrNull {
            it.modifier.isCookieFlavor()
        }
        val newCookieSelected = updatedModifiers.firstOrNull {
            it.modifier.isCookieFlavor()
        }

        // This is the item's own list, not a copy, so the edits below also show on cartItem. The
        // returned copy gets a fresh list.
        val updatedModifiersList = cartItem.selectedModifiers
        // A flavor is only swapped when both the old and the new selection have one. The existing
        // modifier is kept and only its options are replaced.
        if (currentCookieSelected != null && newCookieSelected != null) {
            updatedModifiersList.remove(currentCookieSelected)
            updatedModifiersList.add(
                SelectedModifier(
                    currentCookieSelected.modifier,
                    newCookieSelected.selectedOptions
                )
            )
            // Packaging is recounted only after a flavor swap. Only its first selected option
            // survives, with the quantity recalculated.
            val packagingSelected = updatedModifiersList.firstOrNull {
                it.modifier.specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS
            }

            val modifier = packagingSelected?.modifier
            val selected = packagingSelected?.selectedOptions?.firstOrNull()
            if (modifier != null && selected != null) {
                updatedModifiersList.removeAll {
                    it.modifier.specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS
                }
                val newPackageCount = calculatePackageCount(cartItem, selected.option)
                updatedModifiersList.add(
                    SelectedModifier(
                        modifier,
                        listOf(
                            SelectedOption(
                                selected.option,
                                newPackageCount
                            )
                        )
                    )
                )
            }
        }
        val currentGiftWrap = updatedModifiersList.firstOrNull {
            it.modifier.specialType == ProductModifierSpecialType.GIFTWRAPPING
        }
        val newGiftWrapSelected = updatedModifiers.firstOrNull {
            it.modifier.specialType == ProductModifierSpecialType.GIFTWRAPPING
        }
        val newGiftWrap = newGiftWrapSelected?.selectedOptions?.firstOrNull()?.option
        // If the update has no wrap, any current wrap is dropped. If it has one, it replaces the
        // current wrap with quantity 1. If neither has one, nothing changes.
        if (currentGiftWrap != null && newGiftWrap == null) {
            updatedModifiersList.remove(currentGiftWrap)
        } else if(newGiftWrap != null) {
            updatedModifiersList.remove(currentGiftWrap)
            // When there is no current wrap, newGiftWrap is non-null only if newGiftWrapSelected
            // is, so this !! holds.
            val wrapModifier =  currentGiftWrap?.modifier ?: newGiftWrapSelected!!.modifier
            updatedModifiersList.add(SelectedModifier(modifier = wrapModifier, selectedOptions = listOf(
                SelectedOption(
                    option = newGiftWrap,
                    quantity = 1
                )
            )))
        }
        val currentGiftBags = updatedModifiersList.firstOrNull {
            it.modifier.specialSubtypes?.contains(
                ProductModifierSpecialSubtype.GIFTBAG
            ) == true
        }
        val newGiftBagSelected = updatedModifiers.firstOrNull {
            it.modifier.specialSubtypes?.contains(
                ProductModifierSpecialSubtype.GIFTBAG
            ) == true
        }
        val newGiftBag = newGiftBagSelected?.selectedOptions?.firstOrNull()?.option
        if (currentGiftBags != null && newGiftBag == null) {
            updatedModifiersList.remove(currentGiftBags)
        } else if(newGiftBag != null) {
            updatedModifiersList.remove(currentGiftBags)
            val bagModifier =  currentGiftBags?.modifier ?: newGiftBagSelected!!.modifier
            updatedModifiersList.add(SelectedModifier(modifier = bagModifier, selectedOptions = listOf(
                SelectedOption(
                    option = newGiftBag,
                    quantity = 1
                )
            )))
        }

        return cartItem.copy(selectedModifiers = updatedModifiersList.toMutableList())
    }


    private fun replaceModifiers(
        cartItem: CartItem,
        updatedModifiers: List<SelectedModifier>
    ): CartItem {
        return cartItem.copy(selectedModifiers = updatedModifiers.toMutableList())
    }

    fun buildSummary(context: Context): String {
        return OrderManager.getFormattedTotal(context)
    }


    /**
     * Existing packaging is removed first so the entry added below never duplicates it.
     */
    fun addDefaultOption(cartItem: CartItem, replace: Boolean) {
        cartItem.selectedModifiers.removeAll {
            it.modifier.specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS
        }
        val product = cartItem.product.getTalsabexProduct2()
        val modifier = product?.findPackagingModifier()
        var option = modifier?.findSingleOption()
        // Without a single preset option (or when not replacing), fall back to the free option
        if (!replace || option == null) {
            // Returning here leaves the item without packaging, and OrderManager is not updated.
            if (modifier == null) return
            option = modifier.toTalsabexOptions()?.firstOrNull {
                it.price == 0
            } ?: return
        }
        val packageCount = (calculatePackageCount(cartItem, option))
        // This point is only reached with a non-null option, and that option always came from a
        // non-null modifier.
        val newProductModifierEntry = SelectedModifier(
            modifier = modifier!!,
            selectedOptions = listOf(
                SelectedOption(
                    option = option,
                    quantity = packageCount
                )
            )
        )
        cartItem.selectedModifiers.add(newProductModifierEntry)
        OrderManager.replaceCartItem(cartItem)
        OrderManager.copyCartItems()
    }

    private fun rebuildRows(context: Context) {
        val newRows = mutableListOf<CartLineItem>()

        // The header row comes first and only appears for orders with a special product type.
        // After it, each cart item is followed by its packaging-fee row when it has packaging.
        if (OrderManager.hasSpecialProductType) {
            val totalCount = OrderManager.totalCartItemCount
            newRows.add(CartLineItem.OrderHeader(totalCount))
        }
        cartEntries.value?.forEach { cartItem ->
            newRows.add(CartLineItem.CateringLineItem(cartItem))
            val packagingModifier = cartItem.selectedModifiers.firstOrNull { it.modifier.isPackagingOptions() }
            if (packagingModifier != null) {
                val totalOptionPrice = packagingModifier.selectedOptions.sumOf { it.getTotalPrice() }
                val priceAmount = totalOptionPrice.toMoney(OrderManager.currency).formatAmount(context)
                val packageFeeText = packagingModifier.selectedOptions.filter{
                    it.option.specialType == ProductModifierOptionSpecialType.CATERING_PACKAGING_OPTION
                }.joinToString("\n") { "${it.option.name ?: ""} (+${it.formatPrice(context, OrderManager.currency)})" }
                val packagingGift = packagingModifier.selectedOptions.filter{
                    it.option.specialType == ProductModifierOptionSpecialType.CATERING_PACKAGING_GIFT_OPTION
                }.joinToString("\n") { context.getString(R.string.gift_option_format, it.option.name, it.formatPrice(context, OrderManager.currency)) }
                val packagingMainModifier = packagingModifier.selectedOptions.firstOrNull()
                newRows.add(CartLineItem.SpecialLineItem(
                    title = context.getString(R.string.packaging_fee),
                    price = priceAmount,
                    image = packagingMainModifier?.option?.image ?: "",
                    subtitle  = packageFeeText,
                    subSubTitle = packagingGift

                ))
            }
        }
        cartRows.value = newRows
        updateSummary(context)
    }

    private fun updateSummary(context: Context) {
        summary.value = buildSummary(context)
    }

    fun hasCateringOrPackaging(): Boolean {
        return !cateringItems.value.isNullOrEmpty() || !packagingItems.value.isNullOrEmpty()
    }

    fun getTimeWindow(): TimeWindow? {
        return storeState.value?.let { state ->
            when (state) {
                is DeliveryFulfillment -> state.window
                is StoreSourceLoader -> state.request
                else -> null // Or handle the case for StoreOnlyFulfillment if needed
            }
        }
    }

    fun getLocation(): MissingVoucherProductData? {
        return OrderManager.buildVoucherRedemption()
    }

    fun hasOrderSelection(): Boolean {
        return clientOrder.value != null
    }

    fun getCateringLimit(): Int? {
        return storeState.value?.let { state ->
            when(state) {
                is DeliveryFulfillment -> state.store?.cateringMaximumVolumePerDay
                is StoreSourceLoader -> state.publicStoreInfo?.cateringMaximumVolumePerDay
                else -> null
            }
        }
    }

    fun getLeadTimeMinutes(): Int {
        return OrderManager.orderSubtotal
    }

    /**
     * Each call adds another observer. Rows are rebuilt on every cartEntries change as well as
     * once right away.
     */
    fun observeStore(lifecycleOwner: LifecycleOwner, context: Context) {
        cartEntries.observe(lifecycleOwner) {
            rebuildRows(context)
        }
        OrderManager.refreshOrder()
        OrderManager.copyCartItems()
        rebuildRows(context)
    }

    fun updateModifiers(cartItem: CartItem, updatedModifiers: List<SelectedModifier>) {
        val updatedCartItem = if(cartItem.product.isSoda()) {
            replaceModifiers(cartItem, updatedModifiers)
        } else {
            applyModifierUpdates(cartItem, updatedModifiers)
        }
        OrderManager.replaceCartItem(updatedCartItem)
        OrderManager.copyCartItems()
        OrderManager.refreshOrder()
    }

    fun clearPending() {
        viewModelScope.launch {
            cartItems.value = mutableListOf()
            timer?.cancel()
            timer?.purge()
        }
    }

    /**
     * A cancelled Timer rejects new tasks, so a fresh one is created after every cancel.
     */
    fun resetTimer() {
        timer?.cancel()
        timer?.purge()
        timer = Timer()
    }

    /**
     * Pops the most recently removed item, restarts the 5-second countdown, and sends the item
     * back through addItem, which applies time validation again.
     */
    fun removeLastCartItem() {
        val newCartItems = cartItems.value?.toMutableList()
        val item = newCartItems?.removeLastOrNull()
        cartItems.value = newCartItems
        resetTimer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                clearPending()
            }
        }, 5000)
        item?.let {
            addItem(item)
        }
    }

    /**
     * busy is cleared on every exit path, including early returns.
     */
    fun checkout() {
        viewModelScope.launch {
            busy.value = true
            val currentState = storeState.value
            if (currentState is DeliveryFulfillment) {
                // Delivery without an address, or with one that cannot be mapped to input, stops
                // without placing anything.
                val address = currentState.address ?: run {
                    busy.value = false
                    return@launch
                }
                val vars = address.toAddressInput() ?: run {
                    busy.value = false
                    return@launch
                }
                // saveAddress starts its own coroutine and returns at once, so busy clears before
                // the address save completes. The upsert for delivery happens inside saveAddress.
                saveAddress(vars) {
                    OrderManager.refreshOrder()
                }
                busy.value = false
                return@launch
            }

            // An order counts as scheduled only when its window is both bookable soon and set by
            // the user.
            val isScheduledOrder = getTimeWindow()?.isBookableSoon() == true && getTimeWindow()?.isUserSet == true
            OrderManager.reloadOrderType(isScheduledOrder)
            if (currentState is StoreSourceLoader) {
                // The name falls back from the recent pickup name to the account name, then to an
                // empty string.
                val customerName = CustomerDataManager.recentPickupName ?: Data.name ?: ""
                OrderManager.setCustomerName(customerName, Data.phone)
            }
            OrderManager.triggerOrderUpsert()
            OrderManager.refreshOrder()
            busy.value = false
        }
    }

    /**
     * Returns without adding when the current state has no time window start, as with
     * StoreOnlyFulfillment or no state at all.
     */
    fun addItem(item: CartItem) {
        val pickupTime = getTimeWindow()?.start?.let { orderDate ->
            orderDate.epochToIso8601()
        } ?: return
        // The total used for validation is the order subtotal plus this item's display price.
        validateFulfillmentTime(pickupTime, getLeadTimeMinutes() + item.getDisplayPrice()) {
            if (timeError.value == null) {
                viewModelScope.launch {
                    OrderManager.addCartItem(item)
                    val isScheduledOrder = getTimeWindow()?.isBookableSoon() == true && getTimeWindow()?.isUserSet == true
                    OrderManager.reloadOrderType(isScheduledOrder)

                    item.product.getTalsabexProduct2()?.let {
                        // The price is divided by 100, so a unitPrice of 450 is logged as 4.5.
                        CoreApplication.analytics.logAddToCart(
                            item.getIdentity(),
                            OrderManager.currency.rawValue,
                            item.getUnitPrice().toDouble() / 100,
                            item.quantity
                        )
                    }
                }
            } else {
                // When the time needs adjusting, the item is held here instead of being added, and
                // updating signals the UI.
                pendingItem = item
                updating.value = true
            }
        }
    }

    fun applyTimeWindow(timeWindow: TimeWindow, afterApply: (() -> Unit)?) {
        // With no order state, nothing runs and afterApply is not called. For other states,
        // afterApply still runs without any change being made.
        val currentState = OrderManager.getOrderTypeState().value ?: return
        viewModelScope.launch {
            when (currentState) {
                is DeliveryFulfillment -> {
                    val newState = currentState.withWindow(timeWindow)
                    OrderManager.setOrderType(newState)
                }
                is StoreSourceLoader -> {
                    val newState = currentState.resolveForRequest(timeWindow)
                    OrderManager.setOrderType(newState)
                }
                else -> {

                }
            }

            afterApply?.invoke()
        }
    }

    fun updateItem(context: Context, item: CartItem) {
        OrderManager.replaceCartItem(item)
        updateSummary(context)
    }

    fun refreshPickupTime() {
        viewModelScope.launch {
            busy.value = true

            // Any network failure leaves the response null, which selects the local fallback date.
            val response = try {
                val apolloClient = ApolloClientHolder.apolloClient()
                val orderId = OrderManager.clientOrder.value?.orderId ?: ""
                apolloClient.query(ShippingRates(orderId = orderId)).execute()
            } catch (e: Exception) {
                null
            }

            var cal = Calendar.getInstance()
            cal = cal.plusHours(24)
            // The local fallback is 24 hours from now, moved forward when that lands on a weekend.
            if (cal.isWeekend()) {
                cal = cal.nextWeekday(Calendar.MONDAY)
            }

            val shipping = response?.data?.public?.estimate?.ships
            val parsed = shipping?.parseToCalendar()
            // The server ship date is preferred. The pattern yields a weekday name, a month name
            // and a day number.
            val fallback = parsed?.time?.formatDate("EEEE, MMMM d")
                ?: cal.time.formatDate("EEEE, MMMM d")

            pickupDate.value = fallback
            busy.value = false
        }
    }

    val pickupDate = MutableLiveData<String?>()
    fun findCartItem(cartItemId: String): CartItem? {
        return cartEntries.value?.firstOrNull { it.uuid == cartItemId }
    }

    private suspend fun saveAddress(
        vars: UserAddressInput,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            // Addresses already in the address book are not saved again; the order is only
            // reloaded and upserted.
            val existingAddressId = vars.addressId.unwrapOptional()
            if (existingAddressId != null && existingAddressId.containsAddressBook()) {
                val isScheduledOrder =
                    getTimeWindow()?.isBookableSoon() == true && getTimeWindow()?.isUserSet == true
                OrderManager.reloadOrderType(isScheduledOrder)
                OrderManager.triggerOrderUpsert()
                onSuccess()
                return@launch
            }

            // The id is cleared so the upsert is sent without one.
            val cleanedVars = vars.copy(addressId = Optional.absent())
            val addressResponse = UserManager.upsertAddress(cleanedVars)

            // A null response skips the reload, the upsert and onSuccess.
            addressResponse?.let {
                UserManager.selectedAddressId = it.addressId
                val isScheduledOrder =
                    getTimeWindow()?.isBookableSoon() == true && getTimeWindow()?.isUserSet == true
                OrderManager.reloadOrderType(isScheduledOrder)
                OrderManager.triggerOrderUpsert()
                onSuccess()
            }
        }
    }

    /**
     * Totals below the store's threshold skip the server check, and the callback runs at once with
     * whatever timeError already holds. A missing threshold is 0.
     */
    fun validateFulfillmentTime(pickupTime: String, orderTotal: Int, onValidationResult: (()-> Unit)) {
        val pickupTimeWindow = storeSource.value?.fulfillmentTimeAdjustmentThreshold ?: 0
        if (orderTotal < pickupTimeWindow) {
            onValidationResult()
            return
        }
        // Only the latest validation is allowed to finish and invoke its callback.
        validationJob?.cancel()
        validationJob = viewModelScope.launch {
            isSubmitting.value = true
            storeSource.value?.let {
                val fulfillmentResult = FulfillmentTimeFetcher.fetchFulfillmentTime(
                    storeId = it.storeId,
                    sourceId = it.sourceId,
                    requestedFullfillmentTime = pickupTime,
                    orderTotal
                )
                this@CartViewModel.fulfillmentResult.value = fulfillmentResult
            }
            adjustedTime.value =  fulfillmentResult.value?.adjustedFullfillmentTime
            fulfillmentType.value=  fulfillmentResult.value?.type
            // Only adjustments count as errors. NO_ADJUSTMENT and INVALID_INPUT both leave
            // timeError null.
            timeError.value = adjustedTime.value.takeIf {
                fulfillmentType.value != ValidateFulfillmentTimeResultType.NO_ADJUSTMENT && fulfillmentType.value != ValidateFulfillmentTimeResultType.INVALID_INPUT
            }
            isSubmitting.value = false
            onValidationResult()
        }

    }

    fun changeItemQuantity(
        context: Context,
        cartItemId: String,
        quantity: Int
    ) {
        viewModelScope.launch {
            val orderDate = getTimeWindow()?.start
            val pickupTime = orderDate?.epochToIso8601()

            val cartItem = findCartItem(cartItemId)
            // Without a pickup time or a matching item, the change is ignored.
            if (pickupTime == null || cartItem == null) return@launch

            val finalQuantity = quantity
            // Zero or negative quantities remove the item through the undo list. The earliest
            // fulfillment time is cleared once the cart is empty.
            if (finalQuantity <= 0) {
                CoreApplication.analytics.logEvent2(
                    CheckoutEvent.RemoveItem
                )
                persistItem(context, cartItem)
                if (cartEntries.value?.isEmpty() == true) {
                    OrderManager.setEarliestFulfillmentTime(null)
                }
                return@launch
            }

            // Handle decrement immediately
            if (finalQuantity < cartItem.quantity) {
                cartItem.quantity = finalQuantity
                updateItem(context, cartItem)
                return@launch
            }

            // Increases, and requests for the same quantity, are validated against the fulfillment
            // time.
            validateFulfillmentTime(pickupTime, getLeadTimeMinutes() + cartItem.getDisplayPrice()) {
                if (timeError.value == null) {
                    cartItem.quantity = finalQuantity
                    updateItem(context, cartItem)
                } else {
                    // The requested quantity is held until the user resolves the adjusted time.
                    this@CartViewModel.pendingUpdate = cartItemId to finalQuantity
                    updating.value =  true
                }
            }
        }
    }

    /** True while the order upsert runs (the checkout button shows its spinner). */
    val isLoading: LiveData<Boolean> get() = hasItems

    /** Bag items that the last product sync found missing from the menu or sold out. */
    val unavailableItems: LiveData<List<CartItem>> get() = cateringItems

    /** The bag's selected options whose ids the last product sync reported unavailable or sold out. */
    val itemOptions = MediatorLiveData<List<SelectedOption>>().apply {
        addSource(packagingItems) { warnings ->
            val ids = warnings.orEmpty().mapNotNull { (it as? OrderFinalizationErrors)?.humanMessage }
            value = cartEntries.value.orEmpty()
                .flatMap { item -> item.selectedModifiers.flatMap { it.selectedOptions } }
                .filter { it.option.optionId in ids }
        }
    }

    /** The order total shown in the bag's summary row. */
    fun getTotalText(context: Context): String = buildSummary(context)
}
