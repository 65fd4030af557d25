/*
 * Lets a customer place a one-off order today from an existing subscription. `init` stores the
 * subscription and resolves a store, either directly or through the delivery address, and then
 * loads today's time slots into LiveData. `loadWelveTo` fills `productMap` with each item's flavor
 * options, `updateFlavors` edits them, and `orderToday` submits them with the chosen slot. Each
 * coroutine sets `isLoading` to true while it runs and false when it ends. Failures go to
 * `errors`, and success sets `finishedOrdering`.
 */
package com.talsabex.compose.subscriptions.orderToday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.type.StoreProximityType
import com.talsabex.managers.StoresManager
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.filteredDayWindows
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.extensions.isoFormat
import com.talsabex.util.extensions.toSelectedOptionList
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.ProcessSubscriptionImmediatelyStatus
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType
import kotlinx.coroutines.launch

class OrderTodayViewModel : ScopedViewModel() {

    val orderSubscription = MutableLiveData<CustomerOrderSubscription?>()
    val isLoading = MutableLiveData<Boolean?>(true)
    val finishedOrdering = MutableLiveData<Boolean?>(false)

    val businessHourListLiveData = MutableLiveData<List<TimeWindow>?>()
    val currentSlot = MutableLiveData<TimeWindow?>()

    /**
     * Keys are line-item indexes from `loadWelveTo`, and only items with a flavor modifier get an
     * entry, so keys can skip numbers (e.g. 0 and 2 only). The map is changed in place, so
     * observers are not notified.
     */
    val productMap = MutableLiveData<HashMap<Int, ProductItem>?>(HashMap())

    /**
     * Null means no error. It is written by both `baseTimeWindows` and `orderToday`.
     */
    val errors = MutableLiveData<ProcessSubscriptionImmediatelyStatus?>()

    fun init(orderSubscription: CustomerOrderSubscription?) {
        this.orderSubscription.value = orderSubscription
        // Only DELIVERY subscriptions resolve the store from the address. Every other source type,
        // and a null subscription, takes the store-id path.
        if (orderSubscription?.sourceType == SourceType.DELIVERY) {
            initWithAddressId(orderSubscription?.addressId)
        } else {
            initWithStoreId(orderSubscription?.storeId)
        }
    }

    private fun initWithStoreId(storeId: String?) {
        // Returning here starts no coroutine, so `isLoading` keeps its initial true value.
        if (storeId == null) return
        viewModelScope.launch {
            isLoading.value = true
            baseTimeWindows(storeId, null)
            isLoading.value = false
        }
    }

    private fun initWithAddressId(addressId: String?) {
        viewModelScope.launch {
            isLoading.value = true
            // If no store is found, `baseTimeWindows` still runs, with a null store id.
            val store = StoresManager.store(addressId, StoreProximityType.DELIVERY)
            baseTimeWindows(store?.storeId, addressId)
            isLoading.value = false
        }
    }

    // Publishes today's remaining time slots for the store, or reports an error when none are left.
    private suspend fun baseTimeWindows(storeId: String?, addressId: String?) {
        // Falls back to DELIVERY when the subscription or its source type is null.
        val sourceType = orderSubscription.value?.sourceType ?: SourceType.DELIVERY
        val info = StoresManager.fetchNextAvailableBusinessHoursForStoreSource(storeId, sourceType, null, addressId)
        val availableTimeSlots = info?.filteredDayWindows().orEmpty().filter { it.isWithinToday }
        if (availableTimeSlots.isNotEmpty()) {
            businessHourListLiveData.value = availableTimeSlots
            // The earliest remaining slot becomes the default selection.
            currentSlot.value = availableTimeSlots.firstOrNull()
        } else {
            errors.value = ProcessSubscriptionImmediatelyStatus.ERROR_NO_AVAILABLE_TIMESLOTS_TODAY
        }
    }

    fun orderToday(timeWindow: TimeWindow?) {
        if (timeWindow == null) return
        viewModelScope.launch {
            isLoading.value = true
            // This is null when `productMap` is null. The order of the items follows HashMap
            // iteration, not the index order.
            val orderItemInputList =
                productMap.value?.entries?.map { entry ->
                    OrderSubscriptionUtil.toOrderItemInput(
                        entry.value.selectedModifierList,
                        entry.value.productId,
                        entry.value.modifierId
                    )
                }
            val status = SubscriptionsManager.orderToday(
                orderSubscription.value?.orderSubscriptionId,
                timeWindow.start.isoFormat(),
                orderItemInputList
            )

            // Only PROCESSING and COMPLETED count as success. Any other status, null included, is
            // published as an error.
            if (status != ProcessSubscriptionImmediatelyStatus.PROCESSING && status != ProcessSubscriptionImmediatelyStatus.COMPLETED) {
                errors.value = status
            } else {
                errors.value = null
            }
            isLoading.value = false
            // A successful status clears any earlier error, so finishedOrdering follows the
            // outcome of this order.
            if (errors.value == null) {
                finishedOrdering.value = true
            }
        }
    }

    fun loadWelveTo() {
        viewModelScope.launch {
            isLoading.value = true
            // Line items come from the next scheduled event when that chain is non-null. Otherwise
            // they are fetched by subscription id.
            val orderEvent = OrderSubscriptionUtil.nextScheduledEvent(orderSubscription.value?.upcomingOrderEvents)
            var lineItem = orderEvent?.orderSubscriptionEvent?.order?.totals?.orderTotalFragment?.lineItems
            if (lineItem == null) {
                lineItem = SubscriptionsManager.fetchOrderItems(orderSubscription.value?.orderSubscriptionId)
            }
            // Only the first cookie-flavor or mini-cookie-flavor modifier of each item is kept. An
            // entry at the same index is overwritten, and earlier entries are never cleared.
            lineItem?.forEachIndexed { index, item ->
                item.modifiers?.firstOrNull { it.specialType == ProductModifierSpecialType.COOKIEFLAVOR || it.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR }?.let { modifier ->
                    productMap.value?.set(
                        index,
                        ProductItem(
                            productId = item.product?.talsabexProduct?.productId,
                            modifierId = modifier.modifierId,
                            selectedModifierList = modifier.selectedOptions?.map { it.selectedOptionsFragment }.toSelectedOptionList()
                        )
                    )
                }
            }
            isLoading.value = false
        }
    }

    fun updateFlavors(productIndex: Int, selectedOptionList: List<SelectedOption>) {
        // Does nothing if there is no entry at that index. The item is changed in place, without
        // setting a new map value.
        productMap.value?.get(productIndex)?.selectedModifierList = selectedOptionList
    }

}
