/*
 * Drives the ordering screen. It reads the shared Cart's current order type and items, turns them
 * into a sorted list of screen rows, and publishes that list through state. Every change (store,
 * address, time window, source type, added product) follows the same pattern: publish Loading with
 * the old rows, update Cart, start validation, then publish fresh Values. validate runs in its own
 * coroutine and writes to validationResult on its own, so a Values update can arrive before the
 * matching validation result. setup should be called first, because it sets the source type and
 * hooks cart changes to refresh.
 */
package com.talsabex.compose.orders

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.backend.type.UserAddressInput
import com.talsabex.App
import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.UserManager
import com.talsabex.models.data.OrderInProgress
import com.talsabex.services.Service
import com.talsabex.ui.main.order.BusinessHourInfo
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.talsabex.ui.main.order.cart.OrderType
import com.talsabex.ui.main.order.cart.PickupOrderType
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.cart.ShippingOrderType
import com.talsabex.ui.main.order.filteredDayWindows
import com.talsabex.ui.main.order.nearestWindowOrNull
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.default
import com.talsabex.util.extensions.isAddressId
import com.pos.EstimateDelivery
import com.pos.ValidateShipping
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.StoreSource
import com.pos.type.AddressInput
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.EstimateDeliveryInput
import com.pos.type.SourceType
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor's default source type is UNKNOWN__, so the first updateSourceType call with any
 * real type counts as a change and triggers a fetch.
 */
class NewOrderViewModel(sourceType: SourceType = SourceType.UNKNOWN__) : ViewModel() {

    /**
     * Holds the pending picker request. Each new request cancels it, so among calls made within
     * 250 ms of each other only the last one runs.
     */
    private var fetchTimeWindowsDebounceJob: Job? = null
    var sourceType: SourceType = sourceType
    var orderInProgress: OrderInProgress? = null

    /**
     * Read from Cart on every access, so it reflects the latest Cart.updateOrderType. Methods copy
     * it into a local so smart casts and checks all use one value.
     */
    val orderType: OrderType?
        get() = Cart.orderTypeData.value

    //region Values

    var state: MutableLiveData<OrderViewItemsState> = MutableLiveData()
    /**
     * Re-emits every Cart.cartData value, giving this view model its own observable that setup can
     * tie to a lifecycle.
     */
    val cartDataLiveData = MediatorLiveData<List<CartItem>>().also { data ->
        data.addSource(Cart.cartData) { data.value = it }
    }

    /**
     * Set true when a validate coroutine starts and false when it ends. With overlapping
     * validations, the first one to finish sets it false.
     */
    private val validating: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    var validationResult: MutableLiveData<ValidationResult> = MutableLiveData()

    val loadingTimeWindows = MutableLiveData<Boolean>().default(false)
    val loadingAsapTime = MutableLiveData<Boolean>().default(false)
    var businessHourInfo: MutableLiveData<BusinessHourInfo?> = MutableLiveData()
    var dayTimeWindows: MutableLiveData<List<TimeWindow>> = MutableLiveData()
    var pickerChosenTimeWindow: MutableLiveData<TimeWindow?> = MutableLiveData()
    val pickerAsapTime: MutableLiveData<Date?> = MutableLiveData<Date?>().default(null)

    /**
     * True only when the current window has an end before now. For example, a window ending at
     * 10:00 checked at 10:05 gives true. It is false when there is no order type, no window, or no
     * end.
     */
    val previousTimeWindowIsExpired: Boolean
        get() = timeWindow()?.end?.let {
            it.before(Date())
        } ?: false

    //endregion

    fun setup(context: Context, lifecycleOwner: LifecycleOwner, sourceType: SourceType, voiceAction: Boolean = false) {
        // updateSourceType fetches only if the type changed. The observer then calls refresh on
        // every cart emission for as long as the owner is active.
        updateSourceType(context, sourceType, voiceAction)
        cartDataLiveData.observe(lifecycleOwner) {
            refresh(context)
        }
    }

    /**
     * Each saved product is matched first by category id, then by product id. Products with no
     * match are skipped. Products whose soldOut flag is true or null are also skipped, because of
     * the != false check. onComplete runs when the loop ends, and the addProduct coroutines it
     * launched may not have finished by then.
     */
    fun loadOrderInProgress(context: Context, orderInProgress: OrderInProgress?, onComplete: () -> Unit) {
        this.orderInProgress = orderInProgress
        orderInProgress?.products?.forEach { product ->
            orderType?.products()?.firstOrNull { it.category.productCategoryId == product.productCategoryId }?.products
                ?.firstOrNull { it.talsabexProduct?.productId == product.productId }
                ?.let { foundProduct ->
                    if (foundProduct.talsabexProductWrapper?.soldOut != false) return@forEach
                    // If any modifier or option cannot be resolved, getModifiers returns null and
                    // the whole product is dropped rather than added with partial modifiers.
                    getModifiers(product, foundProduct)?.let { modifiers ->
                        addProduct(context, CartItem(
                            product = foundProduct.talsabexProductWrapper,
                            modifiers = modifiers.toMutableList()
                        ))
                    }
                }
        }
        onComplete()
    }

    /**
     * The return null inside map is a non-local return, so a single unmatched modifier makes the
     * whole result null. A product with no modifiers gives an empty list, not null.
     */
    private fun getModifiers(product: OrderInProgress.Product, foundProduct: StoreSource.Product): List<SelectedModifier>? {
        return product.modifiers.map { modifierItem ->
            val modifier = foundProduct.talsabexProduct?.modifiers?.firstOrNull { it.talsabexModifier.modifierId == modifierItem.modifierId }
            val options = getModifierOptions(modifierItem, modifier)
            if (modifier != null && options != null) {
                SelectedModifier(modifier = modifier.talsabexModifier, options = options)
            } else return null
        }
    }

    /**
     * Returns null when any option id is missing from the menu modifier, or when the option is
     * sold out. A null modifier with no saved options still gives an empty list, but getModifiers
     * then rejects it because modifier is null.
     */
    private fun getModifierOptions(modifierItem: OrderInProgress.Product.Modifier, modifier: TalsabexProduct.Modifier?): List<SelectedOption>? {
        return modifierItem.options.map { option ->
            modifier?.talsabexModifier?.options?.firstOrNull { it.talsabexOption.optionId == option.modifierOptionId }?.let {
                // Missing metadata or a null soldOut counts as sold out, because only an explicit
                // false passes.
                if ((it.talsabexOption?.metadata?.soldOut) != false) return null
                SelectedOption(modifier = it.talsabexOption, option.quantity)
            } ?: return null
        }
    }

    /**
     * The cart is cleared before fetching, so items chosen for one source type never carry over to
     * another. Calling again with the same type does nothing.
     */
    fun updateSourceType(context: Context, sourceType: SourceType, voiceAction: Boolean = false) {
        if (this.sourceType != sourceType) {
            this.sourceType = sourceType
            Cart.clear()
            fetchOrderItems(context, voiceAction)
        }
    }

    /**
     * The Loading state keeps the previous rows on screen while the order type loads.
     * setBusinessHours is called without setTimeWindows, so dayTimeWindows receives the
     * placeholder window. validate launches its own coroutine, so the final Values state may be
     * published before the validation result.
     */
    private fun fetchOrderItems(context: Context, voiceAction: Boolean = false) {
        viewModelScope.launch {
            state.value = loadingState()
            Cart.updateOrderType(this@NewOrderViewModel.sourceType, voiceAction)
            setBusinessHours(orderType?.businessHours)
            validate(context)
            state.value = currentState(context)
        }
    }

    fun refresh(context: Context) {
        state.value = currentState(context)
    }

    /**
     * activeForDelivery is true only when the current window is both still valid and set by the
     * user. For example, an expired or auto-picked window gives false.
     */
    fun forcedRefresh(context: Context) {
        viewModelScope.launch {
            state.value = loadingState()
            CustomerDataManager.fetchOnResume()
            Cart.refreshOrderType(activeForDelivery = timeWindow()?.isStillValid == true && timeWindow()?.isUserSet == true)
            state.value = currentState(context)
        }
    }

    /**
     * Builds the same rows as currentState, in this order: selection header, gift section, then
     * categories with their products. It returns them as a bare list.
     */
    fun setupItems(context: Context): List<OrderViewItems> {
        val items = mutableListOf<OrderViewItems>()
        val orderType = orderType
        orderType?.orderSelection()?.let {
            items.add(OrderViewItems.SelectionHeader(it))
        }

        // Keyed by product id. Later products with the same id replace earlier ones, and products
        // with a null id share the single null key.
        val categories = orderType?.products()
        val talsabexProducts = categories
            ?.flatMap { it.products }
            ?.associate { it.talsabexProduct?.productId to it.talsabexProductWrapper }
            ?: mapOf()

        //Vouchers
        val activeVouchers = CustomerDataManager.activeVouchers.value
        // The gift section appears only when there are active vouchers and the order type has at
        // least one category.
        if (!activeVouchers.isNullOrEmpty() && !categories.isNullOrEmpty()) {
            // Maps each cart item's voucher to that item, so a gift row can show the cart item
            // that used it.
            val talsabexVouchersToAdd = cartDataLiveData.value?.associate { it.voucher to it } ?: mapOf()
            val allCartVouchers = Cart.vouchers.associateWith { true }
            // A voucher with a null or empty applicableSourceTypes list applies to every source
            // type.
            val vouchersToAdd = activeVouchers.filter { voucher ->
                voucher.applicableSourceTypes.let { it.isNullOrEmpty() || it.contains(sourceType) }
            }.mapNotNull { voucherItem ->
                val talsabexProduct = talsabexProducts.values.firstOrNull { voucherItem.productIds?.contains(it?.product?.talsabexProduct?.productId) ?: false}
                // A voucher tied to a productId whose product is not on this menu is dropped.
                // Vouchers without a productId stay, with a null product.
                if (voucherItem.productId != null && talsabexProduct == null) return@mapNotNull null
                // isDelivery is true only for vouchers currently in Cart.vouchers. A missing key
                // falls back to false.
                OrderViewItems.Gift(talsabexVoucher = voucherItem, talsabexProduct = talsabexProduct, voucherAdded = talsabexVouchersToAdd[voucherItem], isDelivery = allCartVouchers[voucherItem] ?: false)
            }

            if (vouchersToAdd.isNotEmpty()) {
                // The count passed to the string is the number of gift rows kept after filtering.
                // For example, 2 kept vouchers give a header formatted with 2.
                val giftHeader = context.getString(R.string.gifting_my_gifts, vouchersToAdd.size)
                items.add(OrderViewItems.SectionHeader(title = giftHeader))
                items.addAll(vouchersToAdd)
            }
        }

        //Categories
        categories?.sortedWith(
            compareBy<StoreSource.Category> { it.category.sortOrder }
                .thenBy { it.category.name }
        )?.forEach { vendorCategory ->
            items.add(OrderViewItems.SectionHeader(title = vendorCategory.category.name ?: "", highlightTag = vendorCategory.category.highlightTag, desc = vendorCategory.category.description))

            // Products inside each category are sorted the same way, by sortOrder and then by
            // name.
            vendorCategory.products.sortedWith(
                compareBy<StoreSource.Product> { it.sortOrder }
                    .thenBy { it.product?.name }
            ).forEach { product ->
                items.add(OrderViewItems.Item(talsabexProduct = product.talsabexProductWrapper, currency = orderType?.source?.currency, categoryTitle = vendorCategory.category.name ?: ""))
            }
        }

        return items
    }

    /**
     * Produces the Values state that every state update publishes, using the same row construction
     * as setupItems.
     */
    internal fun currentState(context: Context): OrderViewItemsState.Values {
        val items = mutableListOf<OrderViewItems>()
        val orderType = orderType
        orderType?.orderSelection()?.let {
            items.add(OrderViewItems.SelectionHeader(it))
        }

        val categories = orderType?.products()
        val talsabexProducts = categories
            ?.flatMap { it.products }
            ?.associate { it.talsabexProduct?.productId to it.talsabexProductWrapper }
            ?: mapOf()

        //Vouchers
        val activeVouchers = CustomerDataManager.activeVouchers.value
        if (!activeVouchers.isNullOrEmpty() && !categories.isNullOrEmpty()) {
            val talsabexVouchersToAdd = cartDataLiveData.value?.associate { it.voucher to it } ?: mapOf()
            val allCartVouchers = Cart.vouchers.associateWith { true }
            val vouchersToAdd = activeVouchers.filter { voucher ->
                voucher.applicableSourceTypes.let { it.isNullOrEmpty() || it.contains(sourceType) }
            }.mapNotNull { voucherItem ->
                val talsabexProduct = talsabexProducts.values.firstOrNull { voucherItem.productIds?.contains(it?.product?.talsabexProduct?.productId) ?: false}
                if (voucherItem.productId != null && talsabexProduct == null) return@mapNotNull null
                OrderViewItems.Gift(talsabexVoucher = voucherItem, talsabexProduct = talsabexProduct, voucherAdded = talsabexVouchersToAdd[voucherItem], isDelivery = allCartVouchers[voucherItem] ?: false)
            }

            if (vouchersToAdd.isNotEmpty()) {
                val giftHeader = context.getString(R.string.gifting_my_gifts, vouchersToAdd.size)
                items.add(OrderViewItems.SectionHeader(title = giftHeader))
                items.addAll(vouchersToAdd)
            }
        }

        //Categories
        categories?.sortedWith(
            compareBy<StoreSource.Category> { it.category.sortOrder }
                .thenBy { it.category.name }
        )?.forEach { vendorCategory ->
            items.add(OrderViewItems.SectionHeader(title = vendorCategory.category.name ?: "", highlightTag = vendorCategory.category.highlightTag, desc = vendorCategory.category.description))

            vendorCategory.products.sortedWith(
                compareBy<StoreSource.Product> { it.sortOrder }
                    .thenBy { it.product?.name }
            ).forEach { product ->
                items.add(OrderViewItems.Item(talsabexProduct = product.talsabexProductWrapper, currency = orderType?.source?.currency, categoryTitle = vendorCategory.category.name ?: ""))
            }
        }

        // Wraps the rows so that loadingState can later reuse them through state.value.values.
        return OrderViewItemsState.Values(items)
    }

    /**
     * Only ApolloException is caught. In that case validationResult keeps its previous value. Each
     * call starts an independent coroutine, so results from overlapping calls can arrive in any
     * order.
     */
    fun validate(context: Context) {
        viewModelScope.launch {
            validating.value = true
            try {
                validateOrderType(context, orderType)
            } catch (e: ApolloException) {
            }
            validating.value = false
        }
    }

    private suspend fun validateOrderType(context: Context, orderType: OrderType?) {
        when (orderType) {
            is PickupOrderType -> {
                // A pickup order is valid only if its business hours yield at least one upcoming
                // window.
                val pickUpWindow = orderType.businessHours?.let { nearestWindowOrNull(it) }
                validationResult.value = if (pickUpWindow == null) ValidationResult.NoCurbsidePickupTimes else ValidationResult.Valid
            }
            is DeliveryOrderType -> {
                // A chosen address with no source is reported right away, without any network
                // call.
                if (orderType.address != null && orderType.source == null) {
                    validationResult.value = ValidationResult.DeliveryNoSource
                    return
                }

                val addressId = orderType.address?.addressId
                val storeId = orderType.store?.storeId
                // Without an address id or store id this returns without setting validationResult,
                // so the previous result stays visible.
                if (addressId == null || storeId == null) return

                val address = orderType.address!!

                // The id is sent only if isAddressId accepts it; otherwise it is absent.
                // newAddress is always sent, with missing fields filled in as empty strings or
                // 0.0.
                val addressInput = Optional.presentIfNotNull(addressId.takeIf { it.isAddressId() })
                val newAddressInput = Optional.present(address.run {
                    AddressInput(
                        address1 = lineOne ?: "",
                        city = city ?: "",
                        state = state ?: "",
                        zipCode = postalCode ?: "",
                        latitude = latitude ?: 0.0,
                        longitude = longitude ?: 0.0
                    )
                })
                val estimateDeliveryInput = EstimateDeliveryInput(
                    addressId = addressInput,
                    newAddress = newAddressInput,
                    storeId = storeId
                )
                // execute suspends for the network call. An ApolloException thrown here ends up in
                // validate's catch.
                val response = Service.pos.query(EstimateDelivery(estimateDeliveryInput)).execute()
                val validationState = response.data?.public?.estimateDeliveryAddress?.validation
                // When no window has been chosen yet, the nearest one is applied through
                // updateWindow. That launches another coroutine that updates Cart and calls
                // validate again.
                if (orderType.timeWindow == null) {
                    orderType.businessHours?.let {
                        nearestWindowOrNull(it)
                    }?.let {
                        updateWindow(context, it)
                    }
                }

                val result = when (validationState) {
                    null -> ValidationResult.DeliveryAddressInvalid
                    DeliveryAddressValidationResult.VALID -> ValidationResult.Valid
                    DeliveryAddressValidationResult.INVALID -> ValidationResult.DeliveryAddressInvalid
                    DeliveryAddressValidationResult.OUT_OF_BOUNDARIES -> ValidationResult.DeliveryAddressOutOfBounds
                    DeliveryAddressValidationResult.INVALID_DELIVERY_TIME -> ValidationResult.DeliveryTimeInvalid
                    DeliveryAddressValidationResult.UNKNOWN__ -> ValidationResult.DeliveryAddressInvalid
                }
                validationResult.value = result
            }
            is ShippingOrderType -> {
                // Shipping requires a selected address flagged as available for shipping. If no
                // address is selected, the result is ShippingAddressUnavailable.
                val addressValid = UserManager.selectedAddress()?.let {
                    it.isAvailableForShipping
                } ?: false
                if (!addressValid) {
                    validationResult.value = ValidationResult.ShippingAddressUnavailable
                    return
                }

                // With no address id, this returns without updating validationResult.
                val clientAddressId = orderType.address?.addressId ?: return
                val response = Service.pos.query(ValidateShipping(clientAddressId)).execute()
                // Only an explicit true from the server counts as valid. A null or missing field
                // counts as invalid.
                val validResponse = response.data?.customer?.validateShippingAddress == true
                validationResult.value = if (validResponse) ValidationResult.Valid else ValidationResult.ShippingAddressInvalid
            }
            else -> validationResult.value = ValidationResult.Valid

        }
    }

    fun refreshCart() {
        Cart.refreshCart()
    }

    fun clearCart() {
        Cart.clearCart()
    }

    /**
     * Carries the last rows into Loading so the list does not blank out. On the first load the
     * list is empty.
     */
    internal fun loadingState() : OrderViewItemsState.Loading {
        return OrderViewItemsState.Loading(state.value?.values ?: listOf())
    }

    /**
     * Only pickup orders change store. Other order types just republish the current rows. With no
     * order type, nothing is published at all.
     */
    fun updateStore(context: Context, store: PublicStore) {
        viewModelScope.launch {
            val orderType = orderType ?: return@launch
            state.value = loadingState()
            when (orderType) {
                is PickupOrderType -> {
                    val newOrderType = orderType.updateStore(store)
                    Cart.updateOrderType(newOrderType)
                    setBusinessHours(newOrderType.businessHours)
                    validate(context)
                }
                else -> {
                    state.value = currentState(context)
                    return@launch
                }
            }
            state.value = currentState(context)
        }
    }

    /**
     * Delivery and shipping orders get the new address. Any other order type is stored back
     * unchanged, but it is still revalidated.
     */
    fun updateAddress(context: Context, address: ClientUserAddress) {
        viewModelScope.launch {
            val orderType = orderType ?: return@launch
            state.value = loadingState()

            val newOrderType = when (orderType) {
                is DeliveryOrderType -> {
                    orderType.updateAddress(address)
                }
                is ShippingOrderType -> {
                    orderType.updateAddress(address)
                }
                else -> orderType
            }
            Cart.updateOrderType(newOrderType)
            validate(context)
            state.value = currentState(context)
        }
    }

    /**
     * The order type is captured before launching. Shipping and other types skip the update and
     * are only revalidated and refreshed.
     */
    fun updateWindow(context: Context, timeWindow: TimeWindow) {
        val orderType = orderType ?: return
        viewModelScope.launch {
            state.value = loadingState()
            when (orderType) {
                is PickupOrderType -> Cart.updateOrderType(orderType.updatePickupTime(timeWindow))
                is DeliveryOrderType -> Cart.updateOrderType(orderType.updateDeliveryWindow(timeWindow))
                else -> {}
            }
            validate(context)
            state.value = currentState(context)
        }
    }

    /**
     * Debounced. For example, calls at 0 ms and 100 ms cancel the first during its delay, and only
     * the second runs, at about 350 ms.
     */
    fun fetchTimeWindowsForPicker(context: Context, date: Date, timeZone: TimeZone) {
        fetchTimeWindowsDebounceJob?.cancel()

        fetchTimeWindowsDebounceJob = viewModelScope.launch {
            delay(250)

            loadingTimeWindows.value = true
            val orderType = orderType ?: run {
                loadingTimeWindows.value = false
                return@launch
            }
            when (orderType) {
                is PickupOrderType -> {
                    // The day-specific order type is not passed to Cart. Only its business hours
                    // are stored, with time windows filled in for the picker.
                    orderType.updatePickupDay(date, timeZone).also {
                        setBusinessHours(it.businessHours, true)
                    }
                }
                is DeliveryOrderType -> {
                    val clientAddress = orderType.address ?: run {
                        loadingTimeWindows.value = false
                        return@launch
                    }
                    orderType.updateDeliveryDay(clientAddress, date, timeZone).also {
                        setBusinessHours(it.businessHours, true)
                    }
                }
                else -> {}
            }
            // Preselects the first available window of the filtered day, or null if there is none
            // or no business hours are set.
            val nextWindow = businessHourInfo.value?.filteredDayWindows()?.firstOrNull { it.isAvailable }
            pickerChosenTimeWindow.value = nextWindow

            loadingTimeWindows.value = false
            state.value = currentState(context)
        }
    }

    /**
     * dayTimeWindows is never left null or empty. When setTimeWindows is false, or the hours give
     * no windows, it holds a single zero-length window starting now.
     */
    fun setBusinessHours(businessHours: BusinessHourInfo?, setTimeWindows: Boolean = false) {
        businessHourInfo.value = businessHours
        val emptyDayWindows = listOf(TimeWindow(start = Date(), end = Date()))
        if (setTimeWindows) {
            dayTimeWindows.value = businessHours?.filteredDayWindows().takeIf { !it.isNullOrEmpty() } ?: emptyDayWindows
        } else {
            dayTimeWindows.value = emptyDayWindows
        }
    }

    /**
     * The Values state with the previous rows is published between Loading and the final refresh.
     * The analytics price is priceWithDiscounts divided by 100.0, so 1250 becomes 12.5. The event
     * is logged only when the product has a talsabexProduct.
     */
    fun addProduct(context: Context, item: CartItem) {
        viewModelScope.launch {
            state.value = loadingState()
            Cart.addCartItem(item)
            state.value = OrderViewItemsState.Values(state.value?.values ?: listOf())
            Cart.refreshOrderType(activeForDelivery = timeWindow()?.isStillValid == true && timeWindow()?.isUserSet == true)
            state.value = currentState(context)

            val orderItemId = item.product.talsabexProduct
            val price = item.priceWithDiscounts
            if (orderItemId != null) {
                App.analytics.logAddedToCartEvent(item.cartContent, Cart.currency.rawValue, price / 100.0, item.quantity)
            }
        }
    }

    /**
     * Synchronous: the Cart change and the rebuilt rows are applied in the same call, with no
     * Loading state.
     */
    fun addVoucher(context: Context, voucher: TalsabexVoucher) {
        Cart.add(voucher, true)
        refresh(context)
    }

    fun removeVoucher(context: Context, voucher: TalsabexVoucher) {
        Cart.remove(voucher, true)
        refresh(context)
    }

    /**
     * The context is passed to Cart as well, then the rows are rebuilt at once.
     */
    fun removeItem(context: Context, item: CartItem) {
        Cart.removeCartItem(item, context = context)
        refresh(context)
    }

    /**
     * Only pickup and delivery orders carry a window. Shipping and any other order type give null.
     */
    fun timeWindow(): TimeWindow? {
        val orderType = orderType ?: return null
        return when (orderType) {
            is PickupOrderType -> orderType.timeWindow
            is DeliveryOrderType -> orderType.timeWindow
            else -> null
        }
    }

    /**
     * Runs onComplete inside viewModelScope, so it is skipped if the view model has already been
     * cleared.
     */
    fun upsertAddressAndOrderIfNeeded(
        context: Context,
        input: UserAddressInput,
        onComplete: () -> Unit
    ) {
        viewModelScope.launch {
            onComplete()
        }
    }

}
