/*
 * TimeWindow is an immutable time window with availability details and an optional time zone, and
 * it turns itself into display text. windowsForBusinessHours builds the list from a day's parsed
 * chunks, and each window shares that day's time zone. The formatting methods read localized
 * strings from the Context; formatted combines the time strings with formattedDay and falls back
 * to a closed or reserved label when the window is unavailable. The week and validity properties
 * are computed from start and end again on every read, so their values change as the clock moves
 * on.
 */
package com.talsabex.ui.main.order

import android.content.Context
import com.talsabex.R
import com.talsabex.extensions.addMinutes
import com.talsabex.extensions.format
import com.talsabex.extensions.isInTalsabexWeek
import com.talsabex.util.extensions.isInCurrentWeek
import com.talsabex.util.extensions.isInPast
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.isTomorrow
import com.talsabex.extensions.parseISO
import com.pos.type.CalendarEventType
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

data class TimeWindow(
    val start: Date,
    val end: Date,
    val isAvailable: Boolean,
    val unavailableReason: String? = null,
    val unavailableReasonType: CalendarEventType? = null,
    val isAsap: Boolean,
    val timeZone: TimeZone?,
    val isUserSet: Boolean = false
) {

    companion object {
        fun windowsForBusinessHours(
            businessHours: BusinessHourInfo,
            isLargeOrder: Boolean
        ): List<TimeWindow> {
            // A chunk whose start or end timestamp fails to parse is dropped rather than raising
            // an error, so the result can be shorter than timeChunks.
            val timeWindows = businessHours.timeChunks.mapNotNull { chunk ->
                val startDate = chunk.startTimestamp.parseISO() ?: return@mapNotNull null
                val endDate = chunk.endTimestamp.parseISO() ?: return@mapNotNull null
                TimeWindow(
                    startDate,
                    endDate,
                    chunk.isAvailable,
                    chunk.reason,
                    chunk.reasonType,
                    chunk.isAsap,
                    TimeZone.getTimeZone(businessHours.dayInfo.timezone)
                )
            }
            // For large orders, every window whose start is today is removed, including available
            // and ASAP ones.
            val filteredTimeWindows = when (isLargeOrder) {
                true -> timeWindows.filterNot { it.isWithinToday }
                false -> timeWindows
            }
            return filteredTimeWindows.ifEmpty { emptyList() }
        }
    }

    fun formatted(context: Context, withDay: Boolean = true, bolded: Boolean = false): String {
        // A window built without a zone is formatted in the device's default zone.
        val timeZone = this.timeZone ?: TimeZone.getDefault()
        // Unavailable windows return early with a label and no times. Only
        // MAX_ORDER_REACHED_IN_TIME_PERIOD gets the reserved text; every other reason type,
        // including null, gets the closed text.
        if (!isAvailable) {
            return when (unavailableReasonType) {
                CalendarEventType.PART_DAY_CORPORATE_MANDATED,
                CalendarEventType.PART_DAY_OPERATIONAL_ISSUES,
                CalendarEventType.PART_DAY_UNFORSEEN_ISSUE,
                CalendarEventType.WHOLE_DAY_CORPORATE_MANDATED,
                CalendarEventType.WHOLE_DAY_OPERATIONAL_ISSUES,
                CalendarEventType.WHOLE_DAY_UNFORSEEN_ISSUE ->
                    context.getString(R.string.order_new_order_time_window_closed)
                CalendarEventType.MAX_ORDER_REACHED_IN_TIME_PERIOD ->
                    context.getString(R.string.order_new_order_time_window_reserved)
                else -> context.getString(R.string.order_new_order_time_window_closed)
            }
        }

        var startTimeFormatted = start.format("h:mm a", timeZone = timeZone)
        var endTimeFormatted   = end.format("h:mm a", timeZone, true)

        // A start at midnight shows the midnight string instead of a clock time, so a 12:00 AM to
        // 2:00 AM window renders as the midnight string followed by "2:00 AM".
        if (start.format("h:mm a", timeZone = timeZone) == "12:00 AM") {
            startTimeFormatted = context.getString(R.string.midnight)
        }

        if (endTimeFormatted == "12:00 AM") {
            endTimeFormatted = context.getString(R.string.midnight)
        }

        // The tags stay empty unless bolded is set, so the ASAP concatenation below works the same
        // way in both cases.
        var boldStart = ""
        var boldEnd = ""

        if (bolded) {
            boldStart = "<b>"
            boldEnd = "</b>"
        }

        // ASAP text leaves out the start time. With withDay and bolded it becomes "<b>" + today
        // string + " ASAP</b> - " + the end time, and without withDay the day part is empty.
        if (isAsap) {
            val day = if (withDay) {
                context.getString(R.string.today)
            } else {
                ""
            }

            return boldStart + day + " ASAP" + boldEnd + " - " + endTimeFormatted
        }

        val formattedDay = formattedDay(context, timeZone)

        // When start or end falls today and withDay is set, the day plus the full range is shown.
        // Otherwise withDay shows only the day and the start time. Without withDay, both branches
        // give the same basic range.
        val string = if (start.isToday() || end.isToday()) {
            if (withDay) {
                if (bolded) {
                    context.getString(
                        R.string.order_time_window_with_day_range_bold,
                        formattedDay,
                        startTimeFormatted,
                        endTimeFormatted
                    )
                } else {
                    context.getString(
                        R.string.order_time_window_with_day_range,
                        formattedDay,
                        startTimeFormatted,
                        endTimeFormatted
                    )
                }
            } else {
                context.getString(
                    R.string.order_time_window_basic_range,
                    startTimeFormatted,
                    endTimeFormatted
                )
            }
        } else {
            if (withDay) {
                if (bolded) {
                    context.getString(
                        R.string.order_time_window_with_day_bold,
                        formattedDay,
                        startTimeFormatted
                    )
                } else {
                    context.getString(
                        R.string.order_time_window_with_day,
                        formattedDay,
                        startTimeFormatted
                    )
                }
            } else {
                context.getString(
                    R.string.order_time_window_basic_range,
                    startTimeFormatted,
                    endTimeFormatted
                )
            }
        }

        return string
    }

    /**
     * isToday and isTomorrow are called without the timeZone argument, so only the fallback date
     * pattern uses it.
     */
    fun formattedDay(context: Context, timeZone: TimeZone = TimeZone.getDefault()): String {
        return when {
            start.isToday() -> context.getString(R.string.today)
            start.isTomorrow() -> context.getString(R.string.tomorrow)
            else -> start.format("MMM, d", timeZone = timeZone)
        }
    }

    /**
     * "ASAP" is returned only when showAsap and isAsap are both true. A null zone falls back to
     * the device default.
     */
    fun formattedTime(
        showAsap: Boolean = false,
        timeZone: TimeZone? = TimeZone.getDefault()
    ): String {
        return if (showAsap && isAsap) {
            "ASAP"
        } else {
            start.format("h:mm a", timeZone = timeZone ?: TimeZone.getDefault())
        }
    }

    /**
     * This matches formattedDay, except that the fallback pattern adds the weekday and drops the
     * comma.
     */
    fun dateFormatted(context: Context, timeZone: TimeZone = TimeZone.getDefault()): String {
        return if (start.isToday()) {
            context.getString(R.string.today)
        } else if (start.isTomorrow()) {
            context.getString(R.string.tomorrow)
        } else {
            start.format("E, MMM d", timeZone = timeZone)
        }
    }

    val isNextWeek: Boolean
        get() = !start.isInCurrentWeek()

    val isWithinToday: Boolean
        get() = start.isToday()

    /**
     * A null window gives false. Only the two booleans are compared, so two windows that both lie
     * outside the week also count as the same week.
     */
    fun isInSameTalsabexWeek(window: TimeWindow?): Boolean {
        return window != null && this.isInTalsabexWeek == window.isInTalsabexWeek
    }

    val isInTalsabexWeek: Boolean
        get() = start.isInTalsabexWeek()

    // Valid while the start hasn't passed and the end is more than 20 minutes away
    val isStillValid: Boolean
        get() {
            // For example, at 10:00 a window from 10:05 to 10:15 fails because 10:15 is not after
            // 10:20, and a window from 9:55 to 11:00 fails because its start has passed.
            val currentTime = Calendar.getInstance().addMinutes(20)
            return !start.getCalendar().isInPast() &&
                    end.getCalendar() > currentTime
        }
}
