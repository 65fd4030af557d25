/*
 * Holds the pickup window and the selected time for one catering day. The constructor fixes start
 * and end once from the ISO strings, and setup seeds time. The step methods move time by 30
 * minutes or across AM/PM, clamping to the bound they move toward. The can checks mirror those
 * steps for the UI, and with no time set a step jumps straight to a bound.
 */
package com.talsabex.ui.main.catering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsabex.extensions.addHours
import com.talsabex.extensions.addMinutes
import com.talsabex.extensions.parseISOCalendar
import java.util.Calendar

class CateringTimePickerViewModel: ViewModel {

    val startDate: String
    val endDate: String
    val start: Calendar
    val end: Calendar
    val time = MutableLiveData<Calendar>()

    constructor(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate

        end = endDate.parseISOCalendar()!!
        // Earliest pickup is 24 hours from now, on the hour, but never past the end of the window
        val earliest = Calendar.getInstance().addHours(24).apply {
            set(Calendar.MINUTE, 0)
        }
        val parsedStart = startDate.parseISOCalendar()!!
        // Start is the later of window start and earliest pickup, then capped at end. For a window
        // of 09:00 to 16:00 tomorrow with earliest 11:00, start is 11:00; if earliest falls after
        // 16:00, start equals end.
        val clampedStart = if (parsedStart.after(earliest)) parsedStart else earliest
        start = if (clampedStart.after(end)) end else clampedStart
    }

    fun setup() {
        // The default is 14:00 on the start day, kept within start and end. With end at 13:00, it becomes
        // 13:00.
        time.value = (start.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 14)
        }.let { if (it.after(end)) end else if (it.before(start)) start else it }
    }

    fun canIncrementTime(): Boolean {
        // True when time plus 30 minutes is at or before end; with no time it compares end to
        // itself and is true.
        return (time.value?.addMinutes(30) ?: end).compareTo(end) <= 0
    }

    fun canDecrementTime(): Boolean {
        return (time.value?.addMinutes(-30) ?: start).compareTo(start) >= 0
    }

    fun canIncrementPart(): Boolean {
        // Forcing PM on a time already PM changes nothing, so at 14:00 with end 16:00 this is true
        // although incrementPart would not move the time.
        return ((time.value?.clone() ?: end) as Calendar).apply {
            set(Calendar.AM_PM, Calendar.PM)
        }.compareTo(end) <= 0
    }

    fun canDecrementPart(): Boolean {
        return ((time.value?.clone() ?: start) as Calendar).apply {
            set(Calendar.AM_PM, Calendar.AM)
        }.compareTo(start) >= 0
    }

    fun incrementTime() {
        (time.value?.addMinutes(30) ?: end).let {
            // An overshoot lands exactly on end: 15:45 with end 16:00 gives 16:15, stored as
            // 16:00.
            this.time.value = if (it < end) it else end
        }
    }

    fun decrementTime() {
        (time.value?.addMinutes(-30) ?: start).let {
            this.time.value = if (it > start) it else start
        }
    }

    fun incrementPart() {
        ((time.value?.clone() ?: end) as Calendar).let {
            it.set(Calendar.AM_PM, Calendar.PM)
            // Keeps hour and minute but moves to the afternoon, capped at end: 10:30 with end
            // 16:00 becomes 22:30 and is stored as 16:00.
            this.time.value = if (it < end) it else end
        }
    }

    fun decrementPart() {
        ((time.value?.clone() ?: start) as Calendar).let {
            it.set(Calendar.AM_PM, Calendar.AM)
            // With start 11:00, 14:00 becomes 02:00 and is stored as 11:00.
            this.time.value = if (it > start) it else start
        }
    }
}
