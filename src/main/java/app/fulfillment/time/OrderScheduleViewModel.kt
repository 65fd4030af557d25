package app.fulfillment.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.DeliveryFulfillment
import app.cart.FulfillmentChoice
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.checkout.BusinessHourInfo
import app.checkout.TimeWindow
import app.checkout.generateTimeChunks
import app.data.StoreRepository
import com.talsabex.util.extensions.parseFlexibleDateTime
import com.talsabex.util.extensions.parseIsoDate
import com.talsabex.util.extensions.plusMinutes
import com.talsabex.util.extensions.startOfDay
import com.talsabex.util.extensions.withValue
import com.pos.fragment.StoreSource
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class OrderScheduleViewModel(initialTimeString: String? = null) : ViewModel() {

    val order = MutableLiveData<BusinessHourInfo?>()
    val availableSlots = MutableLiveData<List<TimeWindow>?>()
    val loading = MutableLiveData<Boolean>().withValue(false)
    val selectedSlot = MutableLiveData<TimeWindow?>()
    val isDateRestricted = MutableLiveData<Boolean>().withValue(false)
    private val canSchedule = MutableLiveData<Boolean>().withValue(false)
    val minCalendar = MutableLiveData<Calendar?>()
    private val dateRange = MutableLiveData<Pair<Date, Date>?>().withValue(null)
    private val scheduledDate = MutableLiveData<Date?>()
    private val isNextDay = MutableLiveData(false)

    private var loadJob: Job? = null

    init {
        initialTimeString?.let { timeString ->
            val timeZone = TimeZone.getDefault()
            // A full date-time is tried first; only a date-only string that parses as ISO sets
            // nextDay.
            var date = timeString.parseFlexibleDateTime(timeZone)
            var nextDay = false
            if (date == null) {
                date = timeString.parseIsoDate(TimeZone.getDefault())
                nextDay = date != null
            }
            if (date != null) {
                scheduledDate.value = date
                isNextDay.value = nextDay
                // The user-set initial slot is 20 minutes long, starting at the parsed date.
                selectedSlot.value = TimeWindow(
                    start = date,
                    end = date.plusMinutes(20),
                    isAvailable = true,
                    isAsap = false,
                    timeZone = TimeZone.getDefault(),
                    isUserSet = true,
                )
            }
        }
    }

    fun selectTime(
        date: Date,
        timeZone: TimeZone,
        source: StoreSource?,
        preserveSelection: Boolean = false
    ) {
        loadJob?.cancel()

        fun applySlots(slots: List<TimeWindow>?) {
            val current = selectedSlot.value
            // With no current selection the diff is from epoch zero. Example: date is two days
            // after the selected slot's day start, so diff is 172,800,000 ms and days is 2.
            // convert truncates, so partial days drop.
            val diff = date.time - (current?.start?.startOfDay()?.time ?: 0L)
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
            // Unless preserveSelection, the first slot for which the current selection
            // startsWithin with this day offset is kept. Otherwise, or with no match, the first
            // slot is used. Null or empty slots leave the selection unchanged.
            val newSlot = if (!preserveSelection && slots != null) {
                slots.firstOrNull { w -> current != null && current.startsWithin(w, days) }
            } else null

            (newSlot ?: slots?.firstOrNull())?.let { selectedSlot.value = it }
            loading.value = false
        }

        loadJob = viewModelScope.launch {
            loading.value = true
            val orderType = OrderManager.getOrderTypeState().value
            resolveSource(orderType, source, date, timeZone, ::applySlots)
        }
    }

    /**
     * Applies [info] to the LiveData, builds filtered available slots, and calls [then] with the result.
     *
     * @param info Optional business hour info; when null, [order] is left unchanged and no slots are built.
     * @param buildAvailableSlots If true, filter the time chunks of [info] by minCalendar and set [availableSlots], then call [then]; if false, call [then] with null.
     * @param then Invoked with built slots (or null); used to continue loading in [load].
     */
    fun applyOrder(
        info: BusinessHourInfo?,
        buildAvailableSlots: Boolean = false,
        then: ((List<TimeWindow>?) -> Unit)? = null,
    ) {
        info?.let { order.value = it }
        if (!buildAvailableSlots) {
            then?.invoke(null)
            return
        }
        val min = minCalendar.value
        val slots = info?.generateTimeChunks()
            ?.filter { min == null || it.start.after(min.time) }
        availableSlots.value = slots
        then?.invoke(slots)
    }

    private suspend fun resolveSource(
        type: FulfillmentChoice?,
        src: StoreSource?,
        anchor: Date,
        timeZone: TimeZone,
        onSlots: (List<TimeWindow>?) -> Unit
    ) {
        when {
            // The store source is used only when no fulfillment type is set. Other types match no
            // branch and call onSlots with null.
            type == null && src != null -> loadFromStore(src, anchor, timeZone, onSlots)

            type is DeliveryFulfillment -> {
                // Without an address this calls onSlots with null, so applySlots clears loading.
                val address = type.address ?: return onSlots(null)
                applyOrder(
                    type.forSchedule(address, anchor, timeZone).details,
                    true,
                    onSlots
                )
            }

            type is StoreSourceLoader ->
                applyOrder(type.resolveForTime(anchor, timeZone).details, true, onSlots)

            else -> onSlots(null)
        }
    }

    private suspend fun loadFromStore(
        src: StoreSource,
        anchor: Date,
        timeZone: TimeZone,
        onSlots: (List<TimeWindow>?) -> Unit
    ) {
        // This runs inside loadJob, so cancelling loadJob also cancels this fetch.
        coroutineScope {
            val info = StoreRepository.fetchBusinessHours(
                src.storeId, src.type, anchor, timeZone, null, null, isLarge = true
            )
            applyOrder(info, true, onSlots)
        }
    }
}
