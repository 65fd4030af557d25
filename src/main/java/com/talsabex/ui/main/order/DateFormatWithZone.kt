package com.talsabex.ui.main.order

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the date in timeZone (US English names); with showTimeZone the zone's short name for that
 * date follows, e.g. "3:30 PM PST".
 */
fun Date.format(formatString: String, timeZone: TimeZone, showTimeZone: Boolean): String {
    val formatted = SimpleDateFormat(formatString, Locale.US).apply { this.timeZone = timeZone }.format(this)
    if (!showTimeZone) return formatted
    return formatted + " " + timeZone.getDisplayName(timeZone.inDaylightTime(this), TimeZone.SHORT, Locale.US)
}
