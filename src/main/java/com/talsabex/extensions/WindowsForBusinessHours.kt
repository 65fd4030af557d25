package com.talsabex.extensions

import com.pos.fragment.StoreSource
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.util.extensions.plusMinutes
import java.util.Date
import java.util.TimeZone

/**
 * Splits each opening of a source's business hours into windows of [intervalMinutes], one list per
 * opening. A window that ends before [asapTime] (or now, without one) is unavailable; the window
 * holding [asapTime] is the ASAP one. Openings whose times fail to parse are skipped.
 */
fun TimeWindow.Companion.windowsForBusinessHours(
    businessHours: StoreSource.BusinessHours,
    intervalMinutes: Int,
    asapTime: Date?
): List<List<TimeWindow>> {
    val timeZone = businessHours.timezone?.let { TimeZone.getTimeZone(it) }
    val earliest = asapTime ?: Date()
    return businessHours.openings.orEmpty().mapNotNull { opening ->
        val open = opening.open?.parseISO() ?: return@mapNotNull null
        val close = opening.close?.parseISO() ?: return@mapNotNull null
        val windows = mutableListOf<TimeWindow>()
        var start = open
        while (start.before(close)) {
            val next = start.plusMinutes(intervalMinutes)
            val end = if (next.after(close)) close else next
            windows.add(
                TimeWindow(
                    start = start,
                    end = end,
                    isAvailable = end.after(earliest),
                    isAsap = asapTime != null && !asapTime.before(start) && asapTime.before(end),
                    timeZone = timeZone
                )
            )
            start = end
        }
        windows
    }
}
