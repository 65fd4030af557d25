/*
 * Date and calendar helpers. They include shared pattern formatters and parsers that turn
 * ISO-style and day-only strings into Date or Calendar values. They also check and format relative
 * days, weeks and cutoff windows. Each formatter property builds a new SimpleDateFormat on every
 * read, so a caller can change one instance's zone without affecting other callers. Parsers
 * swallow exceptions and return null, and Calendar arithmetic works on clones, leaving the
 * receiver unchanged.
 */
package com.talsabex.extensions

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val timeDateFormatter: SimpleDateFormat
    get() = SimpleDateFormat("h:mm a", Locale.getDefault());

/**
 * Fixed to US locale and GMT, so the literal Z suffix is read as UTC whatever the device settings
 * are.
 */
val isoFormatter: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).timeZone(TimeZone.getTimeZone("GMT"))

val simpleDateParseFormatter: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).timeZone(TimeZone.getTimeZone("GMT"))

val simpleHourParseFormatter: SimpleDateFormat
    get() = SimpleDateFormat("H", Locale.getDefault()).timeZone(TimeZone.getTimeZone("GMT"))

val isoMillisecondsFormatter: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).timeZone(TimeZone.getTimeZone("GMT"))

val prettyFormatter: SimpleDateFormat
    get() = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())


/**
 * Tries the millisecond pattern first and then the seconds-only one. A string ending in ".123Z"
 * matches the first, while one ending in ":05Z" fails it and falls through to the second. The
 * result is null when neither pattern matches.
 */
fun String.parseISO(): Date? {
    var parsedDate: Date? = null
    try {
        parsedDate = isoMillisecondsFormatter.parse(this)
    } catch (e: Exception) {

    }
    if (parsedDate == null) {
        try {
            parsedDate = isoFormatter.parse(this)
        } catch (e: Exception) {

        }
    }
    return parsedDate
}

fun String.parseISOCalendar(): Calendar? {
    var parsedDate: Date? = null;
    try {
        parsedDate = isoMillisecondsFormatter.parse(this)
    }catch (e: Exception) {

    }
    if (parsedDate == null) {
        try {
            parsedDate = isoFormatter.parse(this)
        }catch (e: Exception) {

        }
    }
    return parsedDate?.let { Calendar.getInstance().apply {
        time = it
    } }
}

fun String.parseSimpleCalendar(timezone: TimeZone?): Calendar? {
    var parsedDate: Date? = null;

    try {
        val formatter = simpleDateParseFormatter
        // Setting the zone here affects only this call, because the getter returned a fresh
        // instance. A null zone falls back to GMT, so the result is midnight of the parsed day in
        // that zone.
        formatter.timeZone = timezone ?: TimeZone.getTimeZone("GMT")
        parsedDate = formatter.parse(this)
    }catch (e: Exception) {

    }
    return parsedDate?.let { Calendar.getInstance().apply {
        time = it
    } }
}

/**
 * The hour is parsed in GMT but formatted by format("ha") in the device zone, so on a GMT device
 * 13 gives "1PM" and other zones shift by their offset. Unparseable input yields an empty string.
 */
fun Int.hourToFormat(): String {
    var hourDate: Date? = null
    try {
        val formatter = simpleHourParseFormatter
        hourDate = formatter.parse(this.toString())
    } catch (e: Exception) {

    }
    return hourDate?.format("ha") ?: ""
}


fun Date.isoFormat(): String = isoFormatter.format(this)

fun SimpleDateFormat.timeZone(timeZone: TimeZone): SimpleDateFormat {
    this.timeZone = timeZone
    return this
}

fun Date.timeFormat(): String {
    var time = timeDateFormatter.format(this)
    // This is an exact text match, so the substitution happens only when the device locale renders
    // those times in exactly this form.
    if (time == "12:00 AM") {
        time = "Midnight"
    } else if (time == "12:00 PM") {
        time = "Noon"
    }
    return time
}

fun Calendar.addMinutes(minutes: Int): Calendar {
    val newDate = this.clone() as Calendar
    newDate.add(Calendar.MINUTE, minutes)
    return newDate
}

fun Calendar.addHours(hours: Int): Calendar {
    val newDate = this.clone() as Calendar
    newDate.add(Calendar.HOUR, hours)
    return newDate
}

fun Calendar.previousMonth(): Calendar {
    val newDate = this.clone() as Calendar
    newDate.add(Calendar.MONTH, -1)
    // The month step clamps the day, so a 31st lands on the last day of a shorter month. The day
    // is then forced to that month's last day, so any input gives the final day of the previous
    // month, with the year rolling back from the first month.
    newDate.set(Calendar.DAY_OF_MONTH, newDate.getActualMaximum(Calendar.DAY_OF_MONTH))
    return newDate
}

fun Date.isToday(): Boolean = DateUtils.isToday(this.time)

/**
 * Shifting forward one day and finding that the result is today means the original instant fell
 * yesterday; isTomorrow shifts back instead.
 */
fun Date.isYesterday(): Boolean = DateUtils.isToday(this.time + DateUtils.DAY_IN_MILLIS);

fun Date.isTomorrow(): Boolean = DateUtils.isToday(this.time - DateUtils.DAY_IN_MILLIS)

fun Date.isSameDay(date: Date): Boolean {
    val date1 = Calendar.getInstance()
    val date2 = Calendar.getInstance()
    date1.time = this
    date2.time = date
    // Compares day-of-year and year in the device zone, so two instants on the same local date
    // match at any hours.
    return (date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR) && date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR))
}

/**
 * Both ends are exclusive, so a date equal to start or end returns false.
 */
fun Date.isBetween(start: Date, end: Date): Boolean = this.after(start) && this.before(end)

fun Date.format(formatString: String): String {
    return SimpleDateFormat(formatString, Locale.US).format(this)
}

fun Date.format(formatString: String, timeZone: TimeZone): String {
    return SimpleDateFormat(formatString, Locale.US).timeZone(timeZone).format(this)
}

fun Date.friendlyDayFormat(): String {
    return when {
        this.isToday() -> "Today"
        this.isTomorrow() -> "Tomorrow"
        else -> this.format("EEE, MMM, d")
    }
}

fun Date.formattedDay(): String {
    var day = this.format("MMM, d")
    if (this.isToday()) {
        day = "Today"
    }
    if (this.isTomorrow()) {
        day = "Tomorrow"
    }
    return day
}

fun Calendar.isInPast(): Boolean = this.before(Calendar.getInstance())

/**
 * Only the day of month is reset and the current time of day is kept, so an earlier hour on the
 * 1st also counts as before this month.
 */
fun Calendar.isInPastMonth(): Boolean = this.before(Calendar.getInstance().apply {
    set(Calendar.DAY_OF_MONTH, 1)
})

fun Calendar.isInCurrentWeek(): Boolean {
    val today = Calendar.getInstance()
    return this.get(Calendar.WEEK_OF_YEAR) == today.get(Calendar.WEEK_OF_YEAR) &&
            this.get(Calendar.YEAR) == today.get(Calendar.YEAR)
}

fun Calendar.getNextFullCateringDay(): Calendar {
    val cutOffTime = this.clone() as Calendar
    cutOffTime.set(Calendar.HOUR_OF_DAY, 16)
    // The cutoff keeps the receiver's minutes, so only the hour decides the case. Below 16 the
    // loop adds three days, otherwise four, because 0..dayInterval runs dayInterval + 1 times. For
    // example, Monday 10:15 gives Thursday 07:15, and Monday 17:00 gives Friday 07:00.
    var dayInterval = if (this.before(cutOffTime)) {
        2
    } else {
        3
    }
    val final = this.clone() as Calendar
    for (x in 0..dayInterval) {
        final.add(Calendar.DATE, 1)
    }
    final.set(Calendar.HOUR_OF_DAY, 7)
    return final
}

fun Date.isInCurrentWeek(): Boolean {
    val today = Calendar.getInstance()
    val date = Calendar.getInstance().apply {
        time = this@isInCurrentWeek
    }
    return date.get(Calendar.WEEK_OF_YEAR) == today.get(Calendar.WEEK_OF_YEAR) &&
            date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
}

fun Date.isSunday(): Boolean {
    val date = Calendar.getInstance().apply {
        time = this@isSunday
    }
    return date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
}

fun Date.isInTalsabexSunday(): Boolean {
    return if (this.isSunday()) {
        val date = Calendar.getInstance().apply {
            time = this@isInTalsabexSunday
        }
        // The cutoff is 18:00 on the current MST date, with the current minutes kept. A date that
        // is a Sunday in the device zone counts only when it is earlier than that instant.
        val cutOffTime = Calendar.getInstance(TimeZone.getTimeZone("MST")).apply {
            set(Calendar.HOUR_OF_DAY, 18)
        }
        date < cutOffTime
    } else {
        false
    }
}

fun Date.isInTalsabexWeek(): Boolean {
    val today = Calendar.getInstance().apply {
        time = this@isInTalsabexWeek
    }
    val cutOffTime = Calendar.getInstance(TimeZone.getTimeZone("MST")).apply {
        // DAY_OF_WEEK is 1 for Sunday, so this steps back to the current week's Sunday in MST;
        // Wednesday (4) moves back three days. The window runs from that Sunday at 18:00 to the
        // next Sunday at 18:00, with both ends exclusive.
        add(Calendar.DATE, 1 - get(Calendar.DAY_OF_WEEK))
        set(Calendar.HOUR_OF_DAY, 18)
    }
    val nextCutOff = cutOffTime.clone() as Calendar
    nextCutOff.add(Calendar.DATE, 7)
    return (cutOffTime < today) && (today < nextCutOff)
}

fun Calendar.isInWeekend(): Boolean = (this.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) ||
        (this.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)

/**
 * day is expected to be a Calendar day-of-week constant. When the receiver already falls on that
 * day, its instant is returned unchanged in a device-zone copy.
 */
fun Calendar.next(day: Int): Calendar {
    val nextCalendar = Calendar.getInstance().apply {
        time = this@next.time
    }
    while (nextCalendar.get(Calendar.DAY_OF_WEEK) != day) {
        nextCalendar.add(Calendar.DATE, 1)
    }
    return nextCalendar
}

fun Date.relativeDateFormat(): String {
    return when {
        this.isToday() -> "Today"
        this.isYesterday() -> "Yesterday"
        else -> this.format("EEEE, MMMM, d")
    }
}

/**
 * Formats in [timeZone] (the device zone when null); with [showTimeZone], the zone's short name is
 * appended when it differs from the device zone, e.g. "3:30 PM PST".
 */
fun Date.format(formatString: String, timeZone: TimeZone?, showTimeZone: Boolean): String {
    val zone = timeZone ?: TimeZone.getDefault()
    val formatted = format(formatString, zone)
    // rawOffset ignores daylight saving, so a zone with the same standard offset as the device
    // gets no suffix.
    return if (showTimeZone && zone.rawOffset != TimeZone.getDefault().rawOffset) {
        "$formatted ${zone.getDisplayName(zone.inDaylightTime(this), TimeZone.SHORT, Locale.US)}"
    } else {
        formatted
    }
}

/**
 * A null id means the device zone, and TimeZone.getTimeZone resolves an unknown id to GMT.
 */
fun Date.format(formatString: String, timeZoneId: String?, showTimeZone: Boolean): String =
    format(formatString, timeZoneId?.let { TimeZone.getTimeZone(it) }, showTimeZone)

/** The time as "h:mm a" in the given zone id (the device's when null), with the zone's short name when asked and different. */
fun Date.timeFormat(showTimeZone: Boolean, timeZoneId: String?): String = format("h:mm a", timeZoneId, showTimeZone)
/**
 * This function and the String extension above would share the JVM signature
 * parseISOCalendar(String), so this one gets a distinct JVM name.
 */
@JvmName("parseISOCalendarOf")
fun parseISOCalendar(date: String) = date.parseISOCalendar()
