/*
 * Converts between YearMonth and Calendar through CalendarFields, in both directions.
 */
package calendar

import calendarutil.CalendarFields
import java.util.Calendar
import java.util.Locale

/**
 * Starts from Calendar.getInstance, so fields other than year, month and day keep the current
 * time.
 */
fun YearMonth.toCalendar(day: Int): Calendar {
    val instance = Calendar.getInstance(Locale.getDefault())
    CalendarFields.setYear(instance, this.year)
    CalendarFields.setMonth(instance, this.month)
    CalendarFields.setDay(instance, day)
    return instance
}

fun Calendar.toYearMonth(): YearMonth = YearMonth(
    month = CalendarFields.getMonth(this),
    year = CalendarFields.getYear(this)
)
