/*
 * Drives a new-order screen by turning the shared Cart's current order type into list rows and by
 * checking whether that order can be placed. Changing the source type clears the Cart, asks Cart
 * to rebuild the order type for that source, records the source's business hours, validates, and
 * then publishes rows. Store, address and window changes follow the same path: show loading,
 * update Cart, validate, then republish. Validation branches on the order type's concrete kind,
 * queries the POS GraphQL service for delivery and shipping, and writes its outcome to
 * validationResult. The order state itself lives in Cart, so every change here is shared with
 * other Cart readers.
 */
package com.talsabex.ui.main.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.talsabex.App
import com.talsabex.extensions.default_
import com.talsabex.extensions.getTalsabexProduct
import com.talsabex.extensions.getTalsabexProductWrapper
import com.talsabex.extensions.nearestDeliveryWindow
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.pickupWindows
import com.talsabex.services.Service
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.talsabex.ui.main.order.cart.OrderType
import com.talsabex.ui.main.order.cart.PickupOrderType
import com.talsabex.ui.main.order.cart.ShippingOrderType
import com.pos.EstimateDelivery
import com.pos.ValidateShipping
import com.pos.fragment.BusinessHours
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.EstimateDeliveryInput
import com.pos.type.SourceType
import kotlinx.coroutines.launch

/**
 * Mutable because updateSourceType replaces it; fetchOrderItems reads it when rebuilding the order
 * type.
 */
class NewOrderViewModel(var sourceType: SourceType) : ViewModel() {
    var state = MutableLiveData<OrderViewItemsState>()
    val cartData = Cart.cartData
    val asapTime = Cart.asapTime
    /**
     * Set true while a validate coroutine runs and reset afterwards, including when an
     * ApolloException is swallowed.
     */
    private val validating = MutableLiveData<Boolean>().default_(false)
    var validationResult = MutableLiveData<ValidationResult>()
    var sourceHours = MutableLiveData<BusinessHours?>()

    /**
     * Read from Cart on every access, so right after Cart.updateOrderType it already returns the
     * new order type.
     */
    val orderType: OrderType?
        get() = Cart.orderTypeData.value

    /**
     * Initial setup
     */
    fun setup() {
        updateSourceType(sourceType)
    }

    fun updateSourceType(sourceType: SourceType) {
        this.sourceType = sourceType
        // The cart is emptied before the new source's order type is loaded.
        Cart.clear()
        fetchOrderItems()
    }

    /**
     * Load the order type and items for the current source type
     */
    private fun fetchOrderItems() {
        viewModelScope.launch {
            // Loading carries the previous rows (see loadingState), so the list keeps its content
            // while the order type is rebuilt.
            state.value = loadingState()
            Cart.updateOrderType(sourceType)
            sourceHours.value = orderType?.source?.businessHours?.fragments?.businessHours
            // validate starts its own coroutine, so the rows published next do not wait for a
            // network check to finish; its result arrives separately through validationResult.
            validate()
            state.value = currentState()
        }
    }

    fun refresh() {
        state.value = currentState()
    }

    /**
     * Create current state object
     */
    private fun currentState(): OrderViewItemsState.Values {
        // Rows come in this order: an optional selection header, then each category's section
        // header followed by its items, then the Footer. For example, a selection plus categories
        // of 3 and 2 products gives 1 + 2 + 5 + 1 = 9 rows.
        val values = mutableListOf<OrderViewItems>()
        val orderType = Cart.orderTypeData.value
        orderType?.orderSelection(Cart.asapTime.value)?.let { selection ->
            values.add(
                OrderViewItems.SelectionHeader(selection)
            )
        }
        // With no order type, the list holds only the Footer.
        orderType?.products()?.forEach { category ->
            values.add(
                OrderViewItems.SectionHeader(
                    category.category.name ?: ""
                )
            )
            // Every product must map to a wrapper; a null wrapper throws here.
            category.products.forEach { product ->
                values.add(OrderViewItems.Item(getTalsabexProductWrapper(product)!!))
            }
        }
        values.add(OrderViewItems.Footer)
        return OrderViewItemsState.Values(values)
    }

    /**
     * Validate current order type
     */
    fun validate() {
        viewModelScope.launch {
            validating.value = true
            // An ApolloException leaves validationResult unchanged, and validating is still reset
            // afterwards.
            try {
                validateCurrentOrder()
            } catch (e: ApolloException) {
            }
            validating.value = false
        }
    }
    private suspend fun validateCurrentOrder() {
        // Copied into a local value so the smart casts below hold, because the property re-reads
        // Cart on each access.
        when (val orderType = orderType) {
            is DeliveryOrderType -> validateDelivery(orderType)
            is ShippingOrderType -> {
                // Without an address id no query runs, and the previous validationResult stays.
                val addressId = orderType.address?.addressId ?: return
                val data = Service.pos.query(ValidateShipping(addressId)).await().data
                // A missing response counts as an invalid address.
                val valid = data?.customer?.validateShippingAddress ?: false
                validationResult.value = if (valid) ValidationResult.Valid else ValidationResult.ShippingAddressInvalid
            }
            is PickupOrderType -> {
                // Only an empty list reports no pickup times; with no source the list is null, and
                // the order counts as Valid.
                val windows = orderType.source?.pickupWindows(null)?.mapNotNull { it.firstOrNull() }
                validationResult.value = if (windows?.isEmpty() == true) ValidationResult.NoCurbsidePickupTimes else ValidationResult.Valid
            }
            else -> validationResult.value = ValidationResult.Valid
        }
    }

    // Validate delivery
    private suspend fun validateDelivery(data: DeliveryOrderType) {
        // An address without a source is reported before any query is sent.
        if (data.address != null && data.source == null) {
            validationResult.value = ValidationResult.DeliveryNoSource
            return
        }

        // A missing address or store returns silently, leaving both validationResult and asapTime
        // untouched.
        val addressId = data.address?.addressId ?: return
        val storeId = data.store?.storeId ?: return
        val result = Service.pos.query(EstimateDelivery(EstimateDeliveryInput(addressId, storeId)))
            .await()
            .data?.customer?.estimateDeliveryAddress
        val validation = result?.validation
        val deliveryTime = result?.deliveryTime?.parseISO()
        // Set even when null; currentState passes it to orderSelection for the selection header.
        Cart.asapTime.value = deliveryTime

        // The nearest window is picked only when none is chosen yet; updateWindow then validates
        // again and republishes the rows.
        if (data.timeWindow == null) {
            data.source?.nearestDeliveryWindow(deliveryTime)?.let { updateWindow(it) }
        }

        // A null validation and UNKNOWN__ both fall back to DeliveryAddressInvalid.
        validationResult.value = when (validation) {
            null -> ValidationResult.DeliveryAddressInvalid
            DeliveryAddressValidationResult.VALID -> ValidationResult.Valid
            DeliveryAddressValidationResult.INVALID -> ValidationResult.DeliveryAddressInvalid
            DeliveryAddressValidationResult.OUT_OF_BOUNDARIES -> ValidationResult.DeliveryAddressOutOfBounds
            DeliveryAddressValidationResult.INVALID_DELIVERY_TIME -> ValidationResult.DeliveryTimeInvalid
            DeliveryAddressValidationResult.UNKNOWN__ -> ValidationResult.DeliveryAddressInvalid
        }
    }

    private fun loadingState(): OrderViewItemsState.Loading {
        // On the first load there are no rows yet, so Loading starts with an empty list.
        return OrderViewItemsState.Loading(state.value?.values?: listOf())
    }

    /**
     * Update selected store
     */
    fun updateStore(store: PublicStore) {
        viewModelScope.launch {
            val orderTypeData = orderType ?: return@launch
            state.value = loadingState()

            // Only pickup orders change with the store; any other type just republishes its
            // current rows.
            if (orderTypeData !is PickupOrderType) {
                state.value = currentState()
                return@launch
            }

            Cart.updateOrderType(orderTypeData.updateStore(store))
            sourceHours.value = orderType?.source?.businessHours?.fragments?.businessHours
            validate()
            state.value = currentState()
        }
    }

    /**
     * Update selected address
     */
    fun updateAddress(address: ClientUserAddress) {
        viewModelScope.launch() {
            val orderTypeData = orderType ?: return@launch
            state.value = loadingState()

            // Any other order type is stored back unchanged but is still validated again.
            val result: OrderType = when (orderTypeData) {
                is DeliveryOrderType -> orderTypeData.updateAddress(address)
                is ShippingOrderType -> orderTypeData.updateAddress(address)
                else -> orderTypeData
            }

            Cart.updateOrderType(result)
            validate()
            state.value = currentState()
        }
    }

    /**
     * Update selected delivery/pickup window
     */
    fun updateWindow(timeWindow: TimeWindow) {
        // Order types other than delivery and pickup ignore the window, but they still validate
        // and republish.
        val orderType = orderType ?: return
        when (orderType) {
            is DeliveryOrderType -> Cart.updateOrderType(orderType.updateDeliveryWindow(timeWindow))
            is PickupOrderType -> {
                Cart.updateOrderType(orderType.updatePickupTime(timeWindow))
            }
        }
        validate()
        state.value = currentState()
    }

    fun addProduct(item: CartItem) {
        Cart.addCartItem(item)
        getTalsabexProduct(item.product)?.let { product ->
            val price = item.priceWithDiscounts / 100.0
            App.analytics.logAddedToCartEvent(item.cartContent, Cart.currency.rawValue, price)
        }
    }

    fun refreshCart() {
        Cart.refreshCart()
    }

    fun clearCart() {
        Cart.clearCart()
    }

    /**
     * Shipping orders and a missing order type have no window and return null.
     */
    fun timeWindow(): TimeWindow? {
        return when (val orderType = orderType) {
            is DeliveryOrderType -> orderType.timeWindow
            is PickupOrderType -> orderType.timeWindow
            else -> null
        }
    }
}
