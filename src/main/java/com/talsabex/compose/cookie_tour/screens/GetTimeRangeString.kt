package com.talsabex.compose.cookie_tour.screens

import com.backend.fragment.StoreBusinessHours
import com.talsabex.util.extensions.formatTimeWithZone
import com.talsabex.util.extensions.parseTimeFlexible

/** "start - end" from the period's local times (e.g. "9:00 AM - 10:00 PM"); a missing time reads "Closed". */
fun StoreBusinessHours.Period.getTimeRangeString(): String {
    val start = localStartTime?.parseTimeFlexible()?.formatTimeWithZone()
    val end = localEndTime?.parseTimeFlexible()?.formatTimeWithZone()
    if (start == null || end == null) return "Closed"
    return "$start - $end"
}
