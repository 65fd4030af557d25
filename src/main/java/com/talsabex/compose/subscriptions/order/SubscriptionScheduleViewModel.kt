/*
 * Builds the choices for a recurring order schedule from a store's operating hours and keeps a
 * text preview of the first order date and time. A factory sets selectedSchedule first. It then
 * resolves a StoreSource, either directly or inside a coroutine from a store or address id.
 * initWithSource turns each day's first opening into hourly slots in dayHourMap and seeds the day,
 * time and week-of-month LiveData from the saved schedule. Each update method changes one LiveData
 * and then recomputes startText, which reads frequency, day, week and time together.
 */
package com.talsabex.compose.subscriptions.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.type.StoreProximityType
import com.talsabex.compose.components.FrequencyEnum
import com.talsabex.managers.StoreManager
import com.talsabex.managers.StoresManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.plusDays as addDays
import com.talsabex.util.extensions.plusMinutes as addMinutes
import com.talsabex.util.extensions.friendlyDayFormatByTimeZone
import com.talsabex.util.extensions.isMidnightByTimeZone
import com.talsabex.util.extensions.parseSimpleDate
import com.talsabex.util.extensions.parseTime
import com.talsabex.util.extensions.timeFormat
import com.pos.fragment.StoreSource
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.DayOfWeek
import com.pos.type.SourceType
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlinx.coroutines.launch

class SubscriptionScheduleViewModel : ScopedViewModel() {
    companion object {
        fun initWithStoreId(storeId: String?, selectedSchedule: SubscriptionSchedule? = null): SubscriptionScheduleViewModel {
            val viewModel = SubscriptionScheduleViewModel()
            // Set before init because initWithSource reads it to preselect the day, time and week
            // of month.
            viewModel.selectedSchedule = selectedSchedule
            viewModel.initWithStoreId(storeId)

            return viewModel
        }

        fun initWithAddressId(addressId: String?, selectedSchedule: SubscriptionSchedule? = null): SubscriptionScheduleViewModel {
            val viewModel = SubscriptionScheduleViewModel()
            viewModel.selectedSchedule = selectedSchedule
            viewModel.initWithAddressId(addressId)

            return viewModel
        }

        fun initWithSource(source: StoreSource?, selectedSchedule: SubscriptionSchedule? = null): SubscriptionScheduleViewModel {
            val viewModel = SubscriptionScheduleViewModel()
            viewModel.selectedSchedule = selectedSchedule
            viewModel.initWithSource(source)

            return viewModel
        }
    }

    val addressId: String? = null
    var selectedSchedule: SubscriptionSchedule? = null
    var source: StoreSource? = null

    val startText = MutableLiveData<String>()
    var frequencyLiveData = MutableLiveData(FrequencyEnum.WEEKLY)

    /**
     * Maps each day to an insertion-ordered map from a slot's range label to its time text;
     * initWithSource replaces the whole map.
     */
    private var dayHourMap = LinkedHashMap<DayOfWeek, LinkedHashMap<String?, String?>>()

    val isLoading = MutableLiveData(false)
    /**
     * Day choices leave out Sunday and the unknown placeholder, exposed as raw values.
     */
    val days = DayOfWeek.values().filter { !(it == DayOfWeek.SUN || it == DayOfWeek.UNKNOWN__) }.map { it.rawValue }
    val dayOfMonths = listOf("1ST", "2ND", "3RD", "4TH")

    var dayLiveData: MutableLiveData<DayOfWeek> = MutableLiveData()
    /**
     * Slots of the currently selected day: the same map instance held in dayHourMap, or an empty
     * map when that day has none.
     */
    var timesMap = LinkedHashMap<String?, String?>()
    var weekOfMonth = MutableLiveData("1ST")
    var timeLiveData = MutableLiveData<String>()
    var error = MutableLiveData<SubscriptionScheduleError?>(null)

    /**
     * A null storeId returns at once, so no error is raised and isLoading stays false; otherwise
     * isLoading is true while the lookup suspends.
     */
    fun initWithStoreId(storeId: String?) {
        if (storeId == null) { return }

        viewModelScope.launch {
            isLoading.value = true
            initWithSource(StoreManager.sourceForStore(storeId, SourceType.CARRY_OUT, null))
            isLoading.value = false
        }
    }

    /**
     * Unlike initWithStoreId, a null addressId still goes to the store lookup, and whatever source
     * comes back, null included, goes to initWithSource.
     */
    fun initWithAddressId(addressId: String?) {
        viewModelScope.launch {
            isLoading.value = true
            initWithSource(StoresManager.sourceForStore(StoresManager.store(addressId, StoreProximityType.DELIVERY)?.storeId, SourceType.DELIVERY, null))
            isLoading.value = false
        }
    }

    private fun initWithSource(source: StoreSource?) {
        // A null source sets NoSource and leaves the previous source and maps in place; missing
        // openings or a future start date set an error but still build the slots below.
        if (source == null) {
            error.value = SubscriptionScheduleError.NoSource
            return
        } else {
            if (source.businessHours?.openings.isNullOrEmpty()) {
                error.value = SubscriptionScheduleError.GeneralError
            } else {
                // The start date is parsed in the store's time zone and compared with the current
                // instant.
                val startDate = source.businessHours?.startDate?.parseSimpleDate(TimeZone.getTimeZone(source.businessHours?.timezone))
                if (startDate != null && startDate.after(Date())) {
                    error.value = SubscriptionScheduleError.NotOpenYet(startDate)
                }
            }
        }

        this.source = source
        val businessHours = source.businessHours

        // display the hours on a per day basis by key because some days have multiple openings
        val dayHourMap = LinkedHashMap<DayOfWeek, LinkedHashMap<String?, String?>>()
        val timeZone = businessHours?.timezone

        val operationHours = source.operationHours
        if (operationHours != null) {
            // Each element holds one day's openings.
            for (openingDayHours in operationHours) {
                // we only care about the first opening per day
                val opening = openingDayHours?.firstOrNull() ?: continue
                val day = opening.businessHourOperationHours.dayOfWeek
                // the first slot starts an hour after opening
                var openDate = opening.businessHourOperationHours.open.parseTime(timeZone)?.addMinutes(60)
                var closeDate = opening.businessHourOperationHours.closed.parseTime(timeZone)?.let {
                    // a close at midnight belongs to the next day
                    if (it.isMidnightByTimeZone(TimeZone.getTimeZone(timeZone))) {
                        it.addDays(1)
                    } else it
                }

                // the last slot ends two hours before closing
                val closingWindowDate = closeDate?.addMinutes(-120)
                // openWindowDate tracks the last slot added, while openDate runs ahead of it and
                // is what the loop tests.
                var openWindowDate = openDate

                // stop at the first day that is already listed
                if (dayHourMap.containsKey(day)) {
                    // This is a break, not a continue: every remaining entry of operationHours is
                    // skipped, so a repeated day ends the scan for all later days.
                    break
                }

                // set the openings for the day
                dayHourMap[day] = linkedMapOf(OrderSubscriptionUtil.formatRange(openDate, TimeZone.getTimeZone(timeZone) ) to openDate?.timeFormat(false, timeZone))

                // Example: open 08:00 and close 20:00 give openDate 09:00 and closingWindowDate
                // 18:00; 09:00 is seeded, the first pass adds 10:00 and moves openDate to 11:00,
                // later passes add 11:00 through 18:00, then openDate becomes 19:00 and the loop
                // stops.
                while (openDate != null && openDate?.before(closingWindowDate) == true || openDate == closingWindowDate) {
                    openWindowDate?.apply {
                        // add last opening to new map
                        openWindowDate = this.addMinutes(60)

                        // A label produced twice overwrites the earlier value and keeps its first
                        // position.
                        dayHourMap[day]?.put(OrderSubscriptionUtil.formatRange(openWindowDate, TimeZone.getTimeZone(timeZone)), openWindowDate?.timeFormat(false, timeZone))

                        // increase opening time by an hour
                        openDate = openWindowDate?.addMinutes(60)
                    }
                }
            }
        }

        this.dayHourMap = dayHourMap
        // On a first load dayLiveData is normally unset, so this takes the saved day, else Monday; a
        // day without hours falls back to the first day found below.
        timesMap = dayHourMap[dayLiveData.value ?: selectedSchedule?.dayOfWeek ?: DayOfWeek.MON] ?: LinkedHashMap()

        // The search goes in enum declaration order; if no day has slots, timesMap stays empty and
        // dayLiveData is left unchanged.
        if (timesMap.isEmpty()) {
            // find the first day with openings
            for (day in DayOfWeek.values()) {
                val hours = dayHourMap[day]
                if (!hours.isNullOrEmpty()) {
                    dayLiveData.value = day
                    timesMap = hours
                    break
                }
            }
        }

        // populate with selected values
        timeLiveData.value = OrderSubscriptionUtil.formatRange(
            selectedSchedule?.time?.let { it.parseTime() },
            TimeZone.getTimeZone(timeZone)) ?: timesMap.keys.toList().getOrNull(0)

        // Keeps a day chosen by the fallback search above.
        dayLiveData.value = dayLiveData.value ?: selectedSchedule?.dayOfWeek ?: DayOfWeek.MON
        // Uppercased to match the dayOfMonths labels.
        weekOfMonth.value = OrderSubscriptionUtil.getFormattedWeekOfMonth(selectedSchedule?.weekOfMonth)?.uppercase() ?: "1ST"

        // Runs last because the preview reads the day, time and week just set.
        updateStartSubscriptionDateString()
    }

    fun updateWeekOfMonth(weekOfMonth: String?) {
        // Only the leading digit of the label is read later, as in the dayOfMonths entries.
        if (weekOfMonth == null) { return }

        this.weekOfMonth.value = weekOfMonth

        updateStartSubscriptionDateString()
    }

    fun updateDayOfWeek(dayString: String?) {
        if (dayString == null) { return }
        // The string is looked up by constant name.
        val day = DayOfWeek.valueOf(dayString)

        // A day without slots gets an empty map; timeLiveData is not changed here.
        timesMap = dayHourMap[day] ?: LinkedHashMap()

        dayLiveData.value = day

        updateStartSubscriptionDateString()
    }

    fun updateTime(timeString: String?) {
        if (timeString == null) { return }
        timeLiveData.value = timeString

        updateStartSubscriptionDateString()
    }

    fun updateFrequency(frequencyEnum: FrequencyEnum) {
        frequencyLiveData.value = frequencyEnum

        updateStartSubscriptionDateString()
    }

    private fun updateStartSubscriptionDateString() {
        // Starting from tomorrow means the weekly preview never falls on today.
        val now = LocalDate.now().plusDays(1)
        // Monthly example: "3RD" with Tuesday takes the first Tuesday on or after the 1st of
        // tomorrow's month and adds two weeks; if that date is today or earlier, the same steps
        // are repeated from the 1st of the next month.
        var nextDayOfWeek = if (frequencyLiveData.value == FrequencyEnum.MONTHLY) {
            val startDate = now.withDayOfMonth(1)
            val day = findDayOfWeek(startDate)

            // week of month value, e.g. "1ST"
            val w = weekOfMonth.value?.substring(0, 1)?.toIntOrNull()

            // remove 1 because the weeks start at 0
            var weekIncrement = w?.minus(1) ?: 0

            // A label without a leading digit leaves weekIncrement at 0, which means the first
            // week.
            var startWeekDate  = day

            for (weekIndex in 0 until weekIncrement) {
                startWeekDate = startWeekDate.plusWeeks(1)
            }

            // check if date is before today or is today
            if (startWeekDate.isBefore(LocalDate.now()) || startWeekDate.isEqual(LocalDate.now())) {
                // increment by 1 month
                val startDate = startWeekDate.plusMonths(1).withDayOfMonth(1)
                startWeekDate = findDayOfWeek(startDate)

                for (weekIndex in 0 until weekIncrement) {
                    startWeekDate = startWeekDate.plusWeeks(1)
                }
            }

            startWeekDate
        } else {
            // Weekly example: today is Monday and MON is selected, so the search starts on Tuesday
            // and returns next Monday, seven days away.
            findDayOfWeek(now)
        }

        // This zone is used when there is no source or it has no time zone.
        val timezone = source?.businessHours?.timezone ?: "America/Boise"
        // Formats the start of the chosen date in the store's zone and appends the selected time
        // label.
        startText.value = Date.from(nextDayOfWeek.atStartOfDay(ZoneId.of(timezone)).toInstant()).friendlyDayFormatByTimeZone(false, TimeZone.getTimeZone(timezone)) + " @ " + timeLiveData.value.toString()
    }

    /**
     * Scans seven days starting at date itself; when none matches, for example when dayLiveData is
     * null, it returns date plus seven days.
     */
    private fun  findDayOfWeek(date: LocalDate): LocalDate {
        var d = date

        // loop through the next 7 days starting at the given date
        // until the selected week day is found
        for (i in 0..6) {
            // convert to Day
            val day = DayOfWeek.valueOf(d.dayOfWeek.toString().substring(0, 3).uppercase())

            when (day) {
                // Compares by equality with the currently selected day.
                dayLiveData.value -> { return d }
                else -> {
                    // increment d by 1 day
                    d = d.plusDays(1)
                }
            }
        }

        return d
    }
}
