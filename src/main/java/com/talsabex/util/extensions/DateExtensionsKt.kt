/*
 * Parses, formats and shifts java.util.Date and Calendar values for the app's date and time
 * labels. Parsing goes through SimpleDateFormat factories that build a new formatter per call and
 * set its zone with withZone. Most parse helpers catch failures and return null, and
 * parseFlexibleDateTime and parseTimeFlexible try several patterns in a fixed order. Date helpers
 * copy the Date into a Calendar, run the matching Calendar extension and read the instant back,
 * leaving the receiver as it was. Day labels compare against the current clock and take the
 * "today", "tomorrow" and "now" words from TalsabexApp.context.
 */
package com.talsabex.util.extensions

import android.text.format.DateUtils
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.pos.type.DayOfWeek
import com.talsabex.extensions.format
import com.talsabex.extensions.isoFormat
import com.talsabex.extensions.friendlyDayFormat
import com.talsabex.extensions.parseSimpleCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Only the leading "yyyy-MM-dd" is read, because SimpleDateFormat.parse(String) ignores trailing
 * text. So "2024-03-05T10:00" also parses, to midnight of March 5 in timeZone; unparsable text
 * gives null.
 */
fun String.parseIsoDate(timeZone: TimeZone): Date? = try {
    createIsoDateFormat(timeZone).parse(this)
} catch (e: Exception) {
    null
}

/**
 * SimpleDateFormat keeps mutable parse state, so callers get a new instance each time. With the
 * GMT default, a bare day maps to midnight UTC.
 */
fun createIsoDateFormat(timeZone: TimeZone = TimeZone.getTimeZone("GMT")): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).withZone(timeZone)

/**
 * Mutates and returns the same formatter so the factories can chain it onto the constructor. Text
 * without its own offset is read and written in this zone.
 */
fun SimpleDateFormat.withZone(timeZone: TimeZone): SimpleDateFormat {
    this.timeZone = timeZone
    return this
}

/**
 * Tries the patterns from most to least specific: millis with a literal Z, seconds with a literal
 * Z, a numeric offset, then plain seconds. The order matters because parse ignores trailing text,
 * so the plain pattern would accept "2024-03-05T10:15:30.250Z" and drop the 250 ms.
 * "2024-03-05T10:15:30Z" fails the millis pattern at the missing '.', then matches the second. The
 * literal-Z patterns read the clock in timeZone, not in UTC.
 */
fun String.parseFlexibleDateTime(timeZone: TimeZone): Date? {
    val s = this
    return try {
        createIsoMillisFormat(timeZone).parse(s)
    } catch (e: Exception) {
        try {
            createIsoUtcFormat(timeZone).parse(s)
        } catch (e: Exception) {
            try {
                createIsoOffsetFormat(timeZone).parse(s)
            } catch (e: Exception) {
                try {
                    createIsoDateTimeFormat(timeZone).parse(s)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}

/**
 * Locale.US keeps digits and markers ASCII whatever the device language.
 */
fun createIsoMillisFormat(timeZone: TimeZone): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).withZone(timeZone)

// Falls back to a date-only parse when no date-time pattern matches
fun String.parseDateTimeOrDate(timeZone: TimeZone = TimeZone.getTimeZone("GMT")): Date? = try {
    // parseFlexibleDateTime returns null instead of throwing, so the elvis does the fallback.
    // Example: "2024-03-05" fails all four date-time patterns and comes back as midnight of that
    // day in timeZone.
    this.parseFlexibleDateTime(timeZone) ?: this.parseIsoDate(timeZone)
} catch (e: Exception) {
    try {
        this.parseIsoDate(timeZone)
    } catch (e: Exception) {
        null
    }
}

/**
 * A server date-time (its "Z" read as UTC, as the time windows read theirs), else a bare "yyyy-MM-dd" day in this
 * device's zone; null when neither parses.
 */
fun parseDate(date: String): Date? =
    date.parseFlexibleDateTime(TimeZone.getTimeZone("GMT")) ?: date.parseIsoDate(TimeZone.getDefault())

/**
 * No zone is set on this formatter, so the clock part is read in the device's default zone and
 * locale, and the 'Z' is matched only as literal text.
 */
@Suppress("MagicNumber")
fun String.parseIsoMillisUtc(): Date? = try {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(this)
} catch (_: Exception) {
    null
}

/**
 * Calendar.getInstance uses the device default zone, so the result is local midnight.
 */
fun Date.startOfDay(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.clearTimeFields()
    return cal.time
}

/**
 * Gives 23:59:59.999 of the same local day, the last millisecond before the next local midnight.
 */
fun Date.endOfDay(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.setToEndOfDay()
    return cal.time
}

/**
 * Gives local midnight on day 1 of the receiver's month.
 */
fun Date.startOfMonth(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.setToFirstOfMonth()
    return cal.time
}

/**
 * Whole days from now to the receiver, truncated toward zero by Long division; a null receiver
 * counts from epoch 0. A result of 0 is reported as 1. Example: 36 h ahead gives 1, 50 h ahead
 * gives 2, 30 h ago gives -1.
 */
fun Date?.daysUntil(): Int = (((this?.time ?: 0L) - Date().time) / (24 * 60 * 60 * 1000)).toInt().takeIf { it != 0 } ?: 1

/**
 * getActualMaximum picks 28 to 31 for the month, and the time becomes 23:59:59.999 local.
 */
fun Date.endOfMonth(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.setToEndOfMonth()
    return cal.time
}

/**
 * Entries from daysInMonth keep the receiver's clock time, so today's entry passes through isToday
 * even after that time has gone by.
 */
fun Date.futureOrTodayDaysInMonth(): List<Date> = this.daysInMonth().filter {
    it.isFutureDate() || it.isToday()
}

/**
 * Strictly after the current instant, to the millisecond.
 */
fun Date.isFutureDate(): Boolean = Calendar.getInstance().apply { time = this@isFutureDate }.isInFuture()

/**
 * DateUtils.isToday compares against the current date in the device's default zone.
 */
fun Date.isToday(): Boolean = DateUtils.isToday(this.time)

/**
 * Moving the instant back 24 h and asking isToday is true when the receiver falls on the next
 * local day.
 */
fun Date.isTomorrow(): Boolean = DateUtils.isToday(this.time - DateUtils.DAY_IN_MILLIS)

/**
 * Mirror of isTomorrow: moving forward 24 h lands on today only for yesterday's instants.
 */
fun Date.isYesterday(): Boolean = DateUtils.isToday(this.time + DateUtils.DAY_IN_MILLIS)

fun Date.isPastDate(): Boolean = Calendar.getInstance().apply { time = this@isPastDate }.isInPast()

/**
 * Today shows only the time. Tomorrow, when includeDay is set, shows a leading space, the
 * localized word, a comma and the time. Any other day, and tomorrow without includeDay, shows the
 * weekday, month, day and time in English.
 */
fun Date.formatRelativeDateTime(includeDay: Boolean = true): String = when {
    isToday() -> formatDate("h:mm a")
    isTomorrow() && includeDay -> " " + TalsabexApp.context.getString(R.string.tomorrow) + ", " + formatDate(
        "h:mm a"
    )
    else -> formatDate("EEE, MMM d, h:mm a")
}

/**
 * Future times, or any time when showPhrases is false, show as lowercase "h:mm a", e.g. "3:07 pm".
 * Times at or before now show the localized "now" string.
 */
fun Date.formatTimeLabel(showPhrases: Boolean = true): String = if (this.time > Date().time || !showPhrases) {
    formatDate("h:mm a").lowercase()
} else {
    TalsabexApp.context.getString(R.string.time_now)
}

/**
 * Locale.US keeps month and weekday names and AM/PM in English, and the zone is the device
 * default.
 */
fun Date.formatDate(formatString: String): String = SimpleDateFormat(formatString, Locale.US).format(this)

/**
 * Builds one Date per day of the receiver's month, each keeping the receiver's clock time. The
 * loop adds days while from is before the last day, then adds the last day after it. So June
 * yields 30 entries, June 1 through June 30.
 */
fun Date.daysInMonth(): List<Date> {
    val from = Calendar.getInstance()
    val to = Calendar.getInstance()
    from.time = this
    to.time = this
    from.set(Calendar.DAY_OF_MONTH, from.getActualMinimum(Calendar.DAY_OF_MONTH))
    to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH))
    val days = mutableListOf<Date>()
    while (from.before(to)) {
        days.add(Date(from.time.time))
        from.add(Calendar.DAY_OF_MONTH, 1)
    }
    days.add(Date(from.time.time))
    return days
}

/**
 * Formats in GMT as "yyyy-MM-dd'T'HH:mm:ss'Z'" with no millis, the same shape createIsoUtcFormat
 * parses back.
 */
fun Date.epochToIso8601(): String = createIsoUtcFormat().format(this)

/**
 * Keeps the receiver's day and copies other's hour, minute and second. The deprecated Date getters
 * read these in the device zone, and milliseconds become 0.
 */
fun Date.withTimeFrom(other: Date): Date = this.withTimeOfDay(
    hour = other.hours,
    minute = other.minutes,
    second = other.seconds
)

/**
 * No offset marker, so the text is read as wall-clock time in timeZone. This is
 * parseFlexibleDateTime's last try.
 */
fun createIsoDateTimeFormat(timeZone: TimeZone): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).withZone(timeZone)

/**
 * A null id means the device zone. TimeZone.getTimeZone returns GMT for an id it does not
 * recognise.
 */
fun Date.formatTimeInZone(usePhrases: Boolean, zoneId: String?): String =
    formatTimeWithZone(usePhrases, if (zoneId == null) TimeZone.getDefault() else TimeZone.getTimeZone(zoneId))

/**
 * Formats "h:mm a" in defaultZone and adds the zone's short name when that zone's display name
 * differs from the device's. The added space plus the one inside zoneSuffix puts two spaces before
 * the name. With usePhrases, exact 12:00 AM and 12:00 PM become "Midnight" and "Noon".
 */
fun Date.formatTimeWithZone(usePhrases: Boolean = true, defaultZone: TimeZone? = TimeZone.getDefault()): String {
    val zoneLabel = if (!isDefaultZone(defaultZone)) {
        " " + defaultZone?.zoneSuffix()
    } else {
        ""
    }

    var formattedTime: String? = defaultZone?.let { createTwelveHourFormat().withZone(it).format(this) }
    if (!usePhrases) {
        return formattedTime + zoneLabel
    }

    // The check runs on the formatted US-locale text, so only 12:00 on the minute matches; 12:01
    // AM stays as is.
    if (formattedTime == "12:00 AM") {
        formattedTime = "Midnight"
    } else if (formattedTime == "12:00 PM") {
        formattedTime = "Noon"
    }

    return formattedTime + zoneLabel
}

/**
 * The false argument asks for the standard-time short name even during daylight time, and a space
 * is prepended.
 */
fun TimeZone.zoneSuffix(): String = " " + getDisplayName(false, TimeZone.SHORT)

/**
 * Zones count as equal when their long display names match, so two ids sharing a display name are
 * both treated as the device zone.
 */
private fun isDefaultZone(zone: TimeZone?): Boolean = TimeZone.getDefault().displayName == zone?.displayName

/**
 * Today and tomorrow are checked in the device zone, and other days fall back to English "EEE, MMM
 * d".
 */
fun Date.formatRelativeWeekday(includeTomorrow: Boolean): String = when {
    this.isToday() -> TalsabexApp.context.getString(R.string.today)
    this.isTomorrow() && includeTomorrow -> TalsabexApp.context.getString(R.string.tomorrow)
    else -> this.formatDate("EEE, MMM d")
}

/**
 * Formats in zone, or the device zone when null. With appendZoneName, the short zone names at this
 * instant are compared as text for the sending and device zones. Only when they differ does " z"
 * join the pattern, so the output ends with the sending zone's short name.
 */
fun Date.formatWithPattern(formatString: String, zone: TimeZone?, appendZoneName: Boolean = false): String {
    val sendingZone = zone ?: TimeZone.getDefault()
    val sendingOffset = SimpleDateFormat("z", Locale.US).withZone(sendingZone).format(this)
    val localOffset = SimpleDateFormat("z", Locale.US).withZone(TimeZone.getDefault()).format(this)
    val zoneSuffix = if (appendZoneName && localOffset != sendingOffset) " z" else ""
    return SimpleDateFormat(formatString + zoneSuffix, Locale.US).withZone(sendingZone).format(this)
}

/**
 * This is the calendar day as seen in zone, which can differ from the device's day near midnight.
 */
fun Date.formatIsoDateInZone(zone: TimeZone?): String = this.formatWithPattern("yyyy-MM-dd", zone)

// region Calendar helpers

fun Calendar.clearTimeFields(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** The picked date at midnight (the birthday picker's caller form). */
@JvmName("clearTimeFieldsOf")
fun clearTimeFields(calendar: Calendar): Calendar = calendar.clearTimeFields()

fun Calendar.isInPast(): Boolean = this.before(Calendar.getInstance())

/**
 * The weekday is read in this calendar's own zone.
 */
fun Calendar.isWeekend(): Boolean = this.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || this.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY

fun Calendar.setToFirstOfMonth(): Calendar = apply {
    set(Calendar.DAY_OF_MONTH, 1)
    // Clearing the time makes the result local midnight of day 1, changed in place.
    clearTimeFields()
}

/**
 * Works in place: the date stays and the time becomes the day's last millisecond.
 */
fun Calendar.setToEndOfDay(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

fun Calendar.isInFuture(): Boolean = this.after(Calendar.getInstance())

/**
 * Works on a clone, so the receiver is unchanged. add clamps to the shorter month, so Jan 31 plus
 * one month is Feb 28 or 29. With endOfMonth the day then moves to the new month's last day, so
 * Apr 15 becomes May 31.
 */
fun Calendar.plusOneMonth(endOfMonth: Boolean): Calendar = (this.clone() as Calendar).apply {
    add(Calendar.MONTH, 1)
    if (endOfMonth) {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }
}

/**
 * Mirror of plusOneMonth: Mar 31 minus one month clamps to Feb 28 or 29, and endOfMonth moves any
 * day to the earlier month's last day.
 */
fun Calendar.minusOneMonth(endOfMonth: Boolean): Calendar = (this.clone() as Calendar).apply {
    add(Calendar.MONTH, -1)
    if (endOfMonth) {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }
}

/**
 * Unlike the plus and minus helpers, this changes the receiver itself.
 */
fun Calendar.setToEndOfMonth(): Calendar {
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    setToEndOfDay()
    return this
}

/**
 * Returns a new device-zone calendar at the receiver's instant, moved forward a day at a time
 * until its weekday matches. A receiver already on that weekday comes back at the same instant.
 * dayOfWeek must be a Calendar weekday constant, 1 to 7, or the loop does not end.
 */
fun Calendar.nextWeekday(dayOfWeek: Int): Calendar {
    val wd = this
    return Calendar.getInstance().apply {
        time = wd.time
        while (get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            add(Calendar.DAY_OF_MONTH, 1)
        }
    }
}

/**
 * Each Calendar plus helper clones first, so the receiver keeps its value; a negative amount moves
 * back.
 */
fun Calendar.plusDays(amount: Int): Calendar = (this.clone() as Calendar).apply {
    add(Calendar.DAY_OF_MONTH, amount)
}

/**
 * Adding to the 12-hour HOUR field still shifts the instant by whole hours.
 */
fun Calendar.plusHours(amount: Int): Calendar = (this.clone() as Calendar).apply {
    add(Calendar.HOUR, amount)
}

fun Calendar.plusMinutes(amount: Int): Calendar = (this.clone() as Calendar).apply { add(Calendar.MINUTE, amount) }

fun Calendar.plusSeconds(amount: Int): Calendar = (this.clone() as Calendar).apply { add(Calendar.SECOND, amount) }

fun Calendar.plusMonths(amount: Int): Calendar = (this.clone() as Calendar).apply {
    add(Calendar.MONTH, amount)
}

// endregion Calendar helpers

// region Date helpers

fun Date.plusDays(amount: Int): Date = Calendar.getInstance().apply { time = this@plusDays }.plusDays(amount).time

/**
 * True when both bounds are set and the receiver lies between them, either end included, compared
 * to the millisecond.
 */
fun Date.isInRangeInclusive(start: Date?, end: Date?): Boolean =
    start != null && end != null && (this.after(start) && this.before(end) || this == start || this == end)

/**
 * Replaces the clock part in the device zone and zeroes milliseconds. Calendar is lenient, so hour
 * 24 rolls into the next day.
 */
fun Date.withTimeOfDay(hour: Int, minute: Int, second: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.set(Calendar.HOUR_OF_DAY, hour)
    cal.set(Calendar.MINUTE, minute)
    cal.set(Calendar.SECOND, second)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}

fun Date.plusMinutes(amount: Int): Date = Calendar.getInstance().apply { time = this@plusMinutes }.plusMinutes(amount).time

fun Date.plusSeconds(amount: Int): Date = Calendar.getInstance().apply { time = this@plusSeconds }.plusSeconds(amount).time

fun Date.plusMonths(amount: Int): Date = Calendar.getInstance().apply { time = this@plusMonths }.plusMonths(amount).time

/**
 * With the default endOfMonth, the result is the last day of the next month at the same clock
 * time.
 */
fun Date.plusOneMonth(endOfMonth: Boolean = true): Date = Calendar.getInstance().apply { time = this@plusOneMonth }.plusOneMonth(endOfMonth).time

fun Date.minusOneMonth(endOfMonth: Boolean = true): Date = Calendar.getInstance().apply { time = this@minusOneMonth }.minusOneMonth(endOfMonth).time

/**
 * Both ends are excluded here. Null, instead of false, tells callers that a bound was missing.
 */
fun Date.isBetweenOrNull(min: Date?, max: Date?): Boolean? = if (min != null && max != null) this.after(min) && this.before(max) else null

// endregion Date helpers

// region Date range helpers

fun Date.daysBetween(other: Date): Int = TimeUnit.MILLISECONDS.toDays(other.toCalendar.timeInMillis - this.toCalendar.timeInMillis).toInt()

/**
 * This is other minus the receiver, truncated toward zero to whole seconds, and positive when
 * other is later.
 */
fun Date.secondsBetween(other: Date): Int = TimeUnit.MILLISECONDS.toSeconds(other.toCalendar.timeInMillis - this.toCalendar.timeInMillis).toInt()

/**
 * The order is reversed here: receiver minus other in fractional seconds, so 1500 ms gives 1.5.
 */
fun Date.preciseSecondsBetween(other: Date): Double = (this.time - other.time).toDouble() / 1000

/**
 * Day of year and year are compared in the device zone, and a null other is never the same day.
 */
fun Date.isSameDay(other: Date?): Boolean {
    if (other == null) return false
    val calFirst = Calendar.getInstance()
    val calSecond = Calendar.getInstance()
    calFirst.time = this
    calSecond.time = other
    return (
        calFirst.get(Calendar.DAY_OF_YEAR) == calSecond.get(Calendar.DAY_OF_YEAR) &&
            calFirst.get(Calendar.YEAR) == calSecond.get(Calendar.YEAR)
        )
}

/**
 * The receiver is read in timeZone and date in the device default zone, then day of year and year
 * are compared.
 */
fun Date.isSameDayInZone(date: Date, timeZone: TimeZone): Boolean {
    val calFirst = Calendar.getInstance(timeZone)
    val calSecond = Calendar.getInstance()
    calFirst.time = this
    calSecond.time = date
    return calFirst.get(Calendar.DAY_OF_YEAR) == calSecond.get(Calendar.DAY_OF_YEAR) &&
        calFirst.get(Calendar.YEAR) == calSecond.get(Calendar.YEAR)
}

/**
 * Month and year are read in the device zone.
 */
fun Date.isSameMonth(date: Date): Boolean {
    val calFirst = Calendar.getInstance()
    val calSecond = Calendar.getInstance()
    calFirst.time = this
    calSecond.time = date
    return calFirst.get(Calendar.MONTH) == calSecond.get(Calendar.MONTH) &&
        calFirst.get(Calendar.YEAR) == calSecond.get(Calendar.YEAR)
}

/**
 * Setting timeZone after time keeps the instant and recomputes the weekday in that zone.
 */
fun Date.isSunday(zone: TimeZone?): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this
    if (zone != null) {
        cal.timeZone = zone
    }
    return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
}

// endregion Date range helpers

// The week runs from Sunday 6 PM (America/Boise) to the following Sunday 6 PM
fun Date.isInCurrentWeek(): Boolean {
    val date = Calendar.getInstance()
    date.time = this
    val weekStart = Calendar.getInstance(TimeZone.getTimeZone("America/Boise"))
    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so on a Wednesday (4) this adds -3 days and lands on
    // Sunday in Boise time.
    weekStart.add(Calendar.DAY_OF_WEEK, 1 - weekStart.get(Calendar.DAY_OF_WEEK))
    weekStart.set(Calendar.HOUR_OF_DAY, 18)
    weekStart.set(Calendar.MINUTE, 0)
    weekStart.set(Calendar.SECOND, 0)
    weekStart.set(Calendar.MILLISECOND, 0)
    // Before 6 PM on Sunday the week's start is still ahead, so the current week began the
    // previous Sunday.
    if (weekStart.after(Calendar.getInstance())) {
        weekStart.add(Calendar.DAY_OF_MONTH, -7)
    }

    val weekEnd = weekStart.clone() as Calendar
    weekEnd.add(Calendar.DAY_OF_MONTH, 7)

    // Both bounds are excluded, so the exact instant that opens a week counts for neither week.
    return weekStart.time < date.time && date < weekEnd
}

/**
 * The weekday is read in the device zone. when over an Int needs the else branch, though Calendar
 * only yields 1 to 7.
 */
fun Date.dayOfWeek(): DayOfWeek {
    val cal = Calendar.getInstance()
    cal.time = this
    return when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> DayOfWeek.SUN
        Calendar.MONDAY -> DayOfWeek.MON
        Calendar.TUESDAY -> DayOfWeek.TUE
        Calendar.WEDNESDAY -> DayOfWeek.WED
        Calendar.THURSDAY -> DayOfWeek.THU
        Calendar.FRIDAY -> DayOfWeek.FRI
        Calendar.SATURDAY -> DayOfWeek.SAT
        else -> DayOfWeek.UNKNOWN__
    }
}

/**
 * Digits only, e.g. "03052024". With no zone set, parsing uses the device zone unless withZone is
 * applied, as parseWithFallback does.
 */
fun createMonthDayYearFormat(): SimpleDateFormat = SimpleDateFormat("MMddyyyy", Locale.getDefault())

fun createLongDateFormat(): SimpleDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

/**
 * A null id means the device zone, and an unknown id becomes GMT.
 */
fun Date.formatDateInZone(formatString: String, zoneId: String?, appendZoneName: Boolean = false): String {
    val zone = if (zoneId == null) TimeZone.getDefault() else TimeZone.getTimeZone(zoneId)
    return this.formatWithPattern(formatString, zone, appendZoneName)
}

/**
 * This relies on parseDateTimeOrDate's GMT default, so a bare day is midnight UTC. The returned
 * Calendar shows that instant in the device zone.
 */
fun String.parseToCalendar(): Calendar? {
    val date = this.parseDateTimeOrDate() ?: return null
    return Calendar.getInstance().apply { time = date }
}

/**
 * "03052024" fails the dashed pattern, because the year reads all eight digits and then finds no
 * '-'. It then parses as March 5, 2024 through "MMddyyyy"; both tries use zone, or the device zone
 * when null.
 */
fun String.parseWithFallback(zone: TimeZone? = TimeZone.getDefault()): Date? {
    return try {
        createIsoDateFormat(zone ?: TimeZone.getDefault()).parse(this)
    } catch (e: Exception) {
        try {
            val mmddyyyy = createMonthDayYearFormat()
            mmddyyyy.withZone(zone ?: TimeZone.getDefault()).parse(this)
        } catch (e2: Exception) {
            null
        }
    }
}

/**
 * Locale.ROOT keeps the uppercasing independent of the device language's casing rules, and other
 * days are formatted in zone.
 */
fun Date.formatDayLabel(uppercase: Boolean, zone: TimeZone): String = when {
    isTodayInZone(zone) -> {
        val label = TalsabexApp.context.getString(R.string.today)
        if (uppercase) label.uppercase(Locale.ROOT) else label
    }
    isTomorrowInZone(zone) -> {
        val label = TalsabexApp.context.getString(R.string.tomorrow)
        if (uppercase) label.uppercase(Locale.ROOT) else label
    }
    else -> formatWithPattern("EEE, MMM d", zone)
}

fun Date.isTomorrowInZone(timeZone: TimeZone): Boolean {
    // Tomorrow here is now plus one calendar day in the device zone.
    val now = Calendar.getInstance()
    now.add(Calendar.DAY_OF_MONTH, 1)
    val zoned = Calendar.getInstance(timeZone)
    zoned.time = this
    // Now is read in the device default zone and the receiver in timeZone, and the day of year
    // and year are compared.
    return now.get(Calendar.DAY_OF_YEAR) == zoned.get(Calendar.DAY_OF_YEAR) &&
        now.get(Calendar.YEAR) == zoned.get(Calendar.YEAR)
}

/**
 * Same check as isTomorrowInZone without the one-day shift.
 */
fun Date.isTodayInZone(timeZone: TimeZone): Boolean {
    val now = Calendar.getInstance()
    val zoned = Calendar.getInstance(timeZone)
    zoned.time = this
    return now.get(Calendar.DAY_OF_YEAR) == zoned.get(Calendar.DAY_OF_YEAR) &&
        now.get(Calendar.YEAR) == zoned.get(Calendar.YEAR)
}

/**
 * Tomorrow returns its label at once, while today only replaces dayText. Other days read e.g.
 * "March 05" or "Mar, 5".
 */
fun Date.formatShortDayLabel(fullMonth: Boolean): String {
    var dayText = this.formatDate(if (fullMonth) "MMMM dd" else "MMM, d")

    if (this.isToday()) {
        dayText = TalsabexApp.context.getString(R.string.today)
    }

    if (this.isTomorrow()) {
        return TalsabexApp.context.getString(R.string.tomorrow)
    }

    return dayText
}

/**
 * The date text uses zoneId's zone, e.g. "Mar. 5, 2024", but today and tomorrow are decided in the
 * device zone.
 */
fun Date.formatMediumDayLabel(includeTomorrow: Boolean = true, zoneId: String? = TimeZone.getDefault().id): String {
    var dayText = this.formatDateInZone("MMM. d, yyyy", zoneId, false)

    if (this.isToday()) {
        dayText = TalsabexApp.context.getString(R.string.today)
    }

    if (this.isTomorrow() && includeTomorrow) {
        dayText = TalsabexApp.context.getString(R.string.tomorrow)
    }

    return dayText
}

/**
 * The labels are fixed English text, not string resources. Other days read e.g. "3/5/24, 9:05 AM".
 */
fun Date.formatRelativeDay(): String = when {
    this.isToday() -> "Today"
    this.isYesterday() -> "Yesterday"
    else -> this.formatDate("M/d/yy, h:mm a")
}

/**
 * A literal 'Z' plus the GMT default makes both output and parsing UTC.
 */
fun createIsoUtcFormat(timeZone: TimeZone = TimeZone.getTimeZone("GMT")): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).withZone(timeZone)

/**
 * An offset in the text overrides timeZone when parsing.
 */
fun createIsoOffsetFormat(timeZone: TimeZone): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", Locale.getDefault()).withZone(timeZone)

/**
 * With no date fields, parsed times land on 1 Jan 1970 at that clock time in timeZone.
 */
fun createTwentyFourHourFormat(timeZone: TimeZone): SimpleDateFormat =
    SimpleDateFormat("HH:mm", Locale.getDefault()).withZone(timeZone)

/**
 * The pattern needs a space before AM/PM, which createCompactTimeFormat does without.
 */
fun createTwelveHourFormat(): SimpleDateFormat = SimpleDateFormat("h:mm a", Locale.US)

fun createCompactTimeFormat(): SimpleDateFormat = SimpleDateFormat("h:mma", Locale.US)

// Strings with an AM/PM marker are parsed as 12-hour times, anything else as 24-hour time
fun String.parseTimeFlexible(zoneId: String? = null): Date? {
    val zone = if (zoneId != null) TimeZone.getTimeZone(zoneId) else TimeZone.getDefault()
    // AM or PM anywhere, in any case, picks the 12-hour path, so "9:30" and "21:30" take HH:mm.
    val isPm = contains("PM", ignoreCase = true)
    var date: Date? = null
    if (!isPm && !contains("AM", ignoreCase = true)) {
        try {
            date = createTwentyFourHourFormat(zone).parse(this)
        } catch (e: Exception) {
        }
    } else {
        // "9:30 PM" matches here and "9:30PM" falls to the compact pattern; the result lands on 1
        // Jan 1970 in zone.
        try {
            date = createTwelveHourFormat().withZone(zone).parse(this)
        } catch (e: Exception) {
        }
        if (date == null) {
            try {
                date = createCompactTimeFormat().withZone(zone).parse(this)
            } catch (e: Exception) {
                return null
            }
        }
    }
    return date
}

/**
 * Slots run from now when the receiver is today, else from local midnight, up to the day's end.
 * The first slot is the start itself, the next snaps up to a multiple of interval, then each steps
 * by interval. At 10:07 with 15 this gives 10:07, 10:15, 10:30 and so on to 23:45, keeping now's
 * seconds. interval must be above 0.
 */
fun Date.listTimeSlots(interval: Int): List<Date> {
    val timeSlots = mutableListOf<Date>()

    var currentTime = if (this.isToday()) Date() else this.startOfDay()
    val endTime = this.endOfDay()

    while (currentTime.before(endTime)) {
        timeSlots.add(currentTime)
        val remainder = currentTime.getMinutes() % interval
        if (remainder != 0) {
            currentTime = currentTime.plusMinutes(interval - remainder)
        } else {
            currentTime = currentTime.plusMinutes(interval)
        }
    }

    return timeSlots
}

/** Both dates are read in timeZone. */
fun Date.isSameDayByTimeZone(other: Date, timeZone: TimeZone): Boolean {
    // Both calendars use timeZone, so the days are compared on that zone's clock.
    val first = Calendar.getInstance(timeZone).apply { time = this@isSameDayByTimeZone }
    val second = Calendar.getInstance(timeZone).apply { time = other }
    return first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR) &&
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
}

/** "Today", "Tomorrow", else the weekday (full or short) and date, all in timeZone. */
fun Date.friendlyDayFormatByTimeZone(showFullDayName: Boolean, timeZone: TimeZone): String {
    // Tomorrow is now plus one day on the device calendar, then checked as a day in timeZone.
    val now = Date()
    return when {
        isSameDayByTimeZone(now, timeZone) -> TalsabexApp.context.getString(R.string.today)
        isSameDayByTimeZone(now.plusDays(1), timeZone) -> TalsabexApp.context.getString(R.string.tomorrow)
        else -> formatWithPattern(if (showFullDayName) "EEEE, MMM d" else "EEE, MMM d", timeZone)
    }
}

/** The day with its year, as "MMMM d, yyyy" ("June 3, 2025"). */
fun Date.formattedDayWithYear(): String = formatDate("MMMM d, yyyy")

/** The day label of friendlyDayFormatByTimeZone, in the zone of the given id (a store's), else the device's. */
fun Date.formatDayLabelWithZone(showFullDayName: Boolean = false, timeZone: String? = null): String =
    friendlyDayFormatByTimeZone(showFullDayName, timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault())

/** A time of day ("9:30 PM", "21:30") read in the given zone. */
fun String.parseTime(zoneId: String? = null): Date? = parseTimeFlexible(zoneId)

/** The time as "h:mm a", with the zone's short name after it when timeZone is set and the zone is not the device's. */
fun Date.timeFormat(timeZone: Boolean, zoneId: String? = null): String =
    format("h:mm a", zoneId, timeZone)

/** A store source's allowed order day ("yyyy-MM-dd"), as a date in this device's zone. */
fun String.parseAllowedDay(): Date? = parseIsoDate(TimeZone.getDefault())

/** Whether the time is 00:00 in timeZone (a store that closes at midnight). */
fun Date.isMidnightByTimeZone(timeZone: TimeZone): Boolean {
    // Seconds are ignored, so any instant in the first minute of the day counts.
    val calendar = Calendar.getInstance(timeZone).apply { time = this@isMidnightByTimeZone }
    return calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0
}

/** A day ("2025-06-03") read in timeZone, as the start of that day. */
fun String.parseSimpleDate(timeZone: TimeZone): Date? = parseSimpleCalendar(timeZone)?.time

/** The time as "HH:mm", the form a subscription's schedule takes. */
fun Date.time24Format(): String = SimpleDateFormat("HH:mm", Locale.US).format(this)

/** "Today", "Tomorrow", else the short weekday and date. */
@JvmName("friendlyDayFormatOf")
fun friendlyDayFormat(date: Date): String = date.friendlyDayFormat()

/** How the gifting screens show a chosen send date and time, e.g. "June, 3 - 5:00 PM". */
val giftSendDateFormatter: SimpleDateFormat
    get() = SimpleDateFormat("MMMM, d - h:mm a", Locale.getDefault())

// The gifting date pickers call these helpers with the date as their first argument.

/** How the gifting day picker shows each day, e.g. "Friday, June 3". */
val giftDatePickerFormatter: SimpleDateFormat
    get() = SimpleDateFormat("EEEE, MMMM d", Locale.getDefault())

/**
 * Delegates to the Date.format extension imported from com.talsabex.extensions.
 */
fun format(date: Date, formatString: String): String = date.format(formatString)

/**
 * The JvmName avoids a JVM clash with the same-named extension, which compiles to a static method
 * with the same signature.
 */
@JvmName("isTodayOf")
fun isToday(date: Date): Boolean = date.isToday()

@JvmName("isSameDayOf")
fun isSameDay(date: Date, other: Date?): Boolean = date.isSameDay(other)

@JvmName("isSameMonthOf")
fun isSameMonth(date: Date, other: Date): Boolean = date.isSameMonth(other)

/**
 * Counts from date to other, positive when other is later.
 */
@JvmName("daysBetweenOf")
fun daysBetween(date: Date, other: Date): Int = date.daysBetween(other)

/** A day of the month after date's. */
fun getNextMonth(date: Date): Date = date.plusOneMonth()

/** A day of the month before date's. */
fun getPreviousMonth(date: Date): Date = date.minusOneMonth()

/** The days of date's month from today on (all of them for a later month, none for an earlier one). */
fun remainingDaysOfMonth(date: Date): List<Date> = date.futureOrTodayDaysInMonth()

/** The same day at hour o'clock (0 to 23), on the minute. */
fun Date.fromHour(hour: Int): Date = Calendar.getInstance().apply {
    // The calendar is in the device zone, and the day fields keep the receiver's values.
    time = this@fromHour
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/** The date as ISO-8601 text, as Date.isoFormat() gives it. */
fun isoFormat(date: Date): String = date.isoFormat()
