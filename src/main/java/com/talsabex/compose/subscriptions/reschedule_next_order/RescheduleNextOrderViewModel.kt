/*
 * Loads the open time windows of the store that serves a subscription, turns them into day and
 * time choices for the sheet, and sends the picked window, or a skip, to the subscriptions
 * manager. init must run first: it fills the windows list that updateDay filters, then picks the
 * first day, which in turn picks that day's first time. Every outcome reaches the screen through
 * the LiveData fields: errors carries a failure and finishedRescheduling turns true on success.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.type.StoreProximityType
import com.talsabex.compose.subscriptions.SubscriptionError
import com.talsabex.extensions.friendlyDayFormat
import com.talsabex.extensions.isoFormat
import com.talsabex.managers.StoresManager
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.filteredDayWindows
import com.talsabex.util.OrderSubscriptionUtil
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.SourceType
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Moves a subscription's next order, blocked because its store is closed then, to another open
 * time of the store, or skips that week. Written from its callers: the reschedule sheet that the
 * subscription list opens on a blocked order.
 */
class RescheduleNextOrderViewModel : ScopedViewModel() {

    val orderSubscription = MutableLiveData<CustomerOrderSubscription?>()
    val isLoading = MutableLiveData(true)
    val isLoadingTimeSlots = MutableLiveData(true)
    val isRescheduling = MutableLiveData(false)
    val finishedRescheduling = MutableLiveData(false)

    /** The store's open days by their label, and the open times of the current day by theirs. */
    val businessHourDaySlotMap = MutableLiveData<Map<String, Date>?>()
    val businessHourTimeSlotMap = MutableLiveData<Map<String, TimeWindow>?>()

    val currentDay = MutableLiveData<Date?>()
    val currentSlot = MutableLiveData<TimeWindow?>()
    val errors = MutableLiveData<Errors?>()

    private var eventId: String? = null
    private var windows: List<TimeWindow> = emptyList()

    fun init(subscription: CustomerOrderSubscription?, error: SubscriptionError?) {
        orderSubscription.value = subscription
        // The event to move comes from the error when it names one, otherwise from the
        // subscription's next scheduled upcoming event; it can stay null.
        eventId = error?.eventId
            ?: OrderSubscriptionUtil.nextScheduledEvent(subscription?.upcomingOrderEvents)?.orderSubscriptionEvent?.orderSubscriptionEventId
        // Cleared here so that an error from an earlier run doesn't stay on screen while the new
        // load runs.
        errors.value = null
        viewModelScope.launch {
            isLoading.value = true
            isLoadingTimeSlots.value = true
            val sourceType = subscription?.sourceType ?: SourceType.DELIVERY
            // Delivery orders use the store that delivers to the subscription's address, and other
            // sources use the subscription's own store. A null subscription is treated as
            // delivery.
            val storeId = if (sourceType == SourceType.DELIVERY) {
                StoresManager.store(subscription?.addressId, StoreProximityType.DELIVERY)?.storeId
            } else subscription?.storeId
            windows = StoresManager.fetchNextAvailableBusinessHoursForStoreSource(storeId, sourceType, null, subscription?.addressId)
                ?.filteredDayWindows().orEmpty().filter { it.isAvailable }
            if (windows.isEmpty()) {
                errors.value = Errors.NoTimeSlotsAvailable
            } else {
                // Keys are day labels, so several windows on one day collapse to one entry, and
                // associate keeps the last one: windows at 10:00 and 10:30 on the same day leave
                // that label mapped to the 10:30 start. updateDay compares only labels, so any
                // start on that day works.
                businessHourDaySlotMap.value = windows.associate { it.start.friendlyDayFormat() to it.start }
                updateDay(windows.first().start)
            }
            isLoading.value = false
        }
    }

    /** The open times of the day of [day]; the first of them is picked. */
    fun updateDay(day: Date?) {
        currentDay.value = day
        val label = day?.friendlyDayFormat()
        // Before init has loaded windows, this list is empty, which leaves an empty time map and
        // no current slot.
        val times = windows.filter { it.start.friendlyDayFormat() == label }
        businessHourTimeSlotMap.value = times.associateBy { it.formattedTime(true) }
        currentSlot.value = times.firstOrNull()
        isLoadingTimeSlots.value = false
    }

    fun rescheduleOrder() {
        // Without a picked time, no request is sent and no flag changes.
        val slot = currentSlot.value ?: return
        viewModelScope.launch {
            isRescheduling.value = true
            val updated = SubscriptionsManager.rescheduleNextOrder(
                orderSubscription.value?.orderSubscriptionId, slot.start.isoFormat(), eventId
            )
            isRescheduling.value = false
            // A null result from the manager shows the general error, and skipWeek treats its
            // result the same way.
            if (updated == null) errors.value = Errors.General else finishedRescheduling.value = true
        }
    }

    /** Skipping the week pauses the subscription for its next order. */
    fun skipWeek() {
        viewModelScope.launch {
            isRescheduling.value = true
            val paused = SubscriptionsManager.pauseSubscription(orderSubscription.value?.orderSubscriptionId, 1)
            isRescheduling.value = false
            if (paused == null) errors.value = Errors.General else finishedRescheduling.value = true
        }
    }
}
