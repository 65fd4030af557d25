/*
 * Represents one fulfillment time slot (a start and end, an availability flag with its reason, an
 * ASAP flag and an optional zone) and turns it into display text. The companion builds slots from
 * business-hour chunks, then drops any slot that ends before the order's earliest fulfillment
 * time. That cutoff is read from the shared OrderManager state each time, so the result depends on
 * what it holds at that moment. The instance methods render day and time labels from Android
 * string resources and answer questions about days and timing.
 */
package app.checkout

import com.talsabex.R
import app.cart.OrderManager
import com.talsabex.util.extensions.formatWithPattern
import com.talsabex.util.extensions.isInPast
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.isInCurrentWeek
import com.talsabex.util.extensions.isYesterday
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.plusDays
import com.talsabex.util.extensions.plusMinutes
import com.talsabex.util.extensions.toCalendar
import java.util.Calendar
import java.util.TimeZone

/**
 * As a data class, two windows are equal only when every field matches, including isUserSet and
 * the zone.
 */
data class TimeWindow(
    val start: java.util.Date,
    val end: java.util.Date,
    val isAvailable: Boolean,
    val unavailableReason: String? = null,
    val unavailableReasonType: com.pos.type.CalendarEventType? = null,
    val isAsap: Boolean,
    val timeZone: java.util.TimeZone?,
    val isUserSet: Boolean = false
) {
    companion object {
        /**
         * Builds one window per chunk, in chunk order. A chunk is skipped without notice if either
         * of its timestamps fails to parse. Every window gets the day's zone, and
         * TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
         */
        fun fromBusinessHours(businessHours: BusinessHourInfo): List<TimeWindow> {
            val timeWindows = mutableListOf<TimeWindow>()
            
            for (it in businessHours.timeChunks) {
                val start = it.startTimestamp.parseDateTimeOrDate() ?: continue
                val end = it.endTimestamp.parseDateTimeOrDate() ?: continue
                timeWindows += TimeWindow(
                    start = start,
                    end = end,
                    isAvailable = it.isAvailable,
                    unavailableReason = it.reason,
                    unavailableReasonType = it.reasonType,
                    isAsap = it.isAsap,
                    timeZone = TimeZone.getTimeZone(businessHours.dayInfo.timezone)
                )
            }
            
            var filtered: List<TimeWindow> = timeWindows

            // Drop windows that end before the earliest fulfillment time
            if (OrderManager.earliestFulfillment != null) {
                // The test is strictly after, so a window ending exactly at the earliest
                // fulfillment time is also removed. For example, with a cutoff of 10:00, a
                // 9:00–10:00 slot is dropped and a 9:30–10:30 slot is kept.
                filtered = filtered.filter { tw -> tw.end.after(OrderManager.earliestFulfillment) }.toList()
            }
            
            if (filtered.isEmpty()) {
                return listOf()
            } else {
                return filtered
            }
        }
    }

    fun formatTimeRange(
        context: android.content.Context,
        showDay: Boolean = true,
        bold: Boolean = false,
        startOnly: Boolean = false,
        showAmPm: Boolean = false
    ): String {
        // A window without a zone is formatted in the device's default zone.
        val timeZone: TimeZone = this.timeZone ?: TimeZone.getDefault()
        
        if (!isAvailable) {
            // All six outage types, and any other or null reason, give the same out-of-service
            // text. Only a reached order cap gets its own message.
            return when (unavailableReasonType) {
                com.pos.type.CalendarEventType.WHOLE_DAY_CORPORATE_MANDATED,
                com.pos.type.CalendarEventType.WHOLE_DAY_UNFORSEEN_ISSUE,
                com.pos.type.CalendarEventType.WHOLE_DAY_OPERATIONAL_ISSUES,
                com.pos.type.CalendarEventType.PART_DAY_CORPORATE_MANDATED,
                com.pos.type.CalendarEventType.PART_DAY_UNFORSEEN_ISSUE,
                com.pos.type.CalendarEventType.PART_DAY_OPERATIONAL_ISSUES -> 
                    context.getString(R.string.unavailable_out_of_service)
                com.pos.type.CalendarEventType.MAX_ORDER_REACHED_IN_TIME_PERIOD ->
                    context.getString(R.string.unavailable_orders_maxed)
                else ->
                    context.getString(R.string.unavailable_out_of_service)
            }
        } else {
            val boldStart = if (bold) "<b>" else ""
            val boldEnd = if (bold) "</b>" else ""
            
            // The start carries am/pm only when showAmPm is set, but the end always does. With the
            // defaults this gives a pair like "9:00" and "10:00 am".
            var startTimestamp = if (showAmPm) start.formatWithPattern("h:mm a", zone = timeZone).lowercase() else start.formatWithPattern("h:mm", zone = timeZone).lowercase()
            var endTimestamp = end.formatWithPattern("h:mm a", zone = timeZone).lowercase()

            // Show midnight as a word instead of 12:00 am
            if (start.formatWithPattern("h:mm a", zone = timeZone) == "12:00 AM") startTimestamp = context.getString(R.string.word_midnight)
            if (endTimestamp == "12:00 am") endTimestamp = context.getString(R.string.word_midnight)

            // An ASAP window ignores its start, startOnly and the date. It shows only its end,
            // with the optional bold "today" prefix, such as "Today – ASAP - 10:00 am".
            if (isAsap) {
                val dayName = if (showDay) {
                    boldStart + context.getString(R.string.word_today) + boldEnd + " – "
                } else ""
                return dayName + "ASAP - $endTimestamp"
            } else {
                val dayName = formatDate(context, timeZone)
                
                // A zero-length window, or a request for the start only, gives a single time such
                // as "Today – 9:00".
                if (start == end || startOnly) {
                    val dayPortion = if (showDay) {
                        boldStart + dayName + boldEnd + " – "
                    } else ""
                    return dayPortion + startTimestamp
                } else {
                    // The two day-bearing resources receive the day, start and end, while the
                    // no-day resource receives only the start and end.
                    if (showDay) {
                        return if (bold) {
                            context.getString(R.string.time_format_with_bold, dayName, startTimestamp, endTimestamp)
                        } else {
                            context.getString(R.string.time_format_full, dayName, startTimestamp, endTimestamp)
                        }
                    } else {
                        return context.getString(R.string.time_format_no_bold, startTimestamp, endTimestamp)
                    }
                }
            }
        }
    }
    
    fun formatDate(
        context: android.content.Context,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String {
        // Today and yesterday are checked before falling back to a month abbreviation, a comma and
        // the day number.
        return when {
            start.isToday() -> context.getString(R.string.word_today)
            start.isYesterday() -> context.getString(R.string.word_yesterday)
            else -> start.formatWithPattern("MMM, d", zone = timeZone)
        }
    }
    
    // Format as "h:mm a", or as "h:mm a - h:mm a" when the window starts today and start differs from end
    fun formatTime(asapLabel: Boolean = false, zone: TimeZone? = TimeZone.getDefault()): String {
        // The ASAP label needs both asapLabel and isAsap. A range is shown only for a window that
        // starts today and has a distinct end, so a range on any other day shows its start alone.
        // A null zone falls back to the default.
        return if (asapLabel && isAsap) {
            "ASAP"
        } else if (start != end && start.isToday()) {
            "${start.formatWithPattern("h:mm a", zone = zone ?: TimeZone.getDefault())} - ${end.formatWithPattern("h:mm a", zone = zone ?: TimeZone.getDefault())}"
        } else {
            start.formatWithPattern("h:mm a", zone = zone ?: TimeZone.getDefault())
        }
    }
    
    val isStartInPast: Boolean
        get() = start.isInCurrentWeek()
    
    fun isSameDayAs(other: TimeWindow?): Boolean {
        if (other == null) return false
        val a = start.toCalendar
        val b = other.start.toCalendar
        // Both starts must share the calendar year and the day of the year. A null other window
        // gives false.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
    
    // Check whether this window's start, moved ahead by the given number of days, falls inside the given window
    fun startsWithin(timeWindow: TimeWindow, days: Int): Boolean {
        val date: java.util.Date = start.plusDays(days)
        // The interval is half-open: a shifted start equal to the window's start counts as inside,
        // but one equal to its end does not. With days = 7, a start shifted one week ahead is
        // tested against the given window.
        return date.time >= timeWindow.start.time && date.time < timeWindow.end.time
    }
    
    /** A window picked for a later time, as opposed to an ASAP window. */
    fun isScheduled(): Boolean = !isAsap

    /** True once the window's start lies in the past. */
    fun hasPassed(): Boolean = start.toCalendar.isInPast()

    /** The store takes orders for this window unless the window is marked unavailable. */
    fun isAcceptingOrders(): Boolean = isAvailable

    fun isBookableSoon(): Boolean {
        val calendar = Calendar.getInstance().plusMinutes(20)
        // This is true only when the start has not passed and the end is more than 20 minutes from
        // now. For example, at 12:00 a window ending at 12:15 gives false, because 12:15 is not
        // after 12:20.
        return !start.toCalendar.isInPast() && end.toCalendar > calendar
    }
    
    fun isToday(): Boolean {
        return start.isToday()
    }
    
}
