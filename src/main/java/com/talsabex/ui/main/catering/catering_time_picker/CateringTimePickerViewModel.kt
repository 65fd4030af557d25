/*
 * Builds the selectable catering time slots and a preselected time. The constructor parses both
 * ISO strings and calls setup, which clamps the start between a minimum lead time and endDate,
 * stores it in start, picks a 14:00 default and then calls createTimesList to publish the slots.
 * If either string fails to parse, times becomes empty and start is never set.
 */
package com.talsabex.ui.main.catering.catering_time_picker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsabex.util.extensions.addHours
import com.talsabex.util.extensions.addMinutes
import com.talsabex.util.extensions.parseISOCalendar
import java.util.Calendar
import java.util.TimeZone

class CateringTimePickerViewModel(val startDate: String, val endDate: String, val timeZone: String?): ViewModel() {
    val time = MutableLiveData<Calendar>()
    val times = MutableLiveData<List<Calendar>>()
    val selectedTime = MutableLiveData<Calendar>()

    /**
     * Only assigned in setup; reading it after a failed parse throws
     * UninitializedPropertyAccessException.
     */
    lateinit var start: Calendar

    init {
        val start = startDate.parseISOCalendar()
        val end = endDate.parseISOCalendar()
        if (start != null && end != null) {
            setup(start, end)
        } else{
            times.value = listOf()
        }
    }

    fun setup(startRaw: Calendar, endDate: Calendar) {
        val now = Calendar.getInstance()
        // Earliest selectable time is 24 hours from now, rounded to the nearest hour
        val offsetTime = now.addHours(24)
        val minutes = offsetTime.get(Calendar.MINUTE)
        // Example: now 10:40 gives 10:40 tomorrow, which rounds up to 11:00; 10:20 would round
        // down to 10:00.
        val modifiedCurrentTime = if (minutes >= 30) {
            offsetTime.addHours(1).apply {
                set(Calendar.MINUTE, 0)
            }
        } else {
            offsetTime.apply {
                set(Calendar.MINUTE, 0)
            }
        }

        // This aliases startRaw, so the caller's calendar also loses its seconds and milliseconds.
        var startActual = startRaw.apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        modifiedCurrentTime.apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        if (!startActual.after(modifiedCurrentTime)) {
            startActual = modifiedCurrentTime
        }
        // Checked second, so when the earliest allowed time lies past endDate the start collapses
        // onto endDate.
        if (startActual.after(endDate)) {
            startActual = endDate
        }

        this.start = startActual

        val defaultStartTime = (startActual.clone() as Calendar).apply {
            // The zone is applied before the hour, so 14 means 14:00 on that zone's clock, and the
            // minutes carry over from startActual.
            this@CateringTimePickerViewModel.timeZone?.let { timeZone = TimeZone.getTimeZone(it) }
            set(Calendar.HOUR_OF_DAY, 14)
        }
        // If 14:00 is earlier than the first slot or later than endDate, endDate is preselected instead.
        this@CateringTimePickerViewModel.time.value = if (defaultStartTime.before(startActual) || defaultStartTime.after(endDate)) endDate else defaultStartTime
        createTimesList(endDate)
    }

    private fun createTimesList(endDate: Calendar) {
        val timesList = mutableListOf<Calendar>()
        val startActual = this.start
        this@CateringTimePickerViewModel.start.apply {
            timesList.add(this)
        }
        var timeIteration = this.start.addMinutes(30)

        // Example: start 10:00 and end 11:15 yield 10:00, 10:30 and 11:00 here, then 11:15 from
        // the check below.
        while (timeIteration < endDate) {
            timesList.add(timeIteration)
            timeIteration = timeIteration.addMinutes(30)
        }

        // Skips endDate when start was clamped onto it, leaving a single entry.
        if (startActual.time != endDate.time) {
            timesList.add(endDate)
        }
        this@CateringTimePickerViewModel.times.value = timesList
    }
}
