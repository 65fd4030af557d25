package calendarutil

import java.util.Calendar

/** Reads and writes the date fields of a [Calendar]; the month keeps Calendar's own numbering. */
object CalendarFields {
    fun getYear(calendar: Calendar): Int = calendar.get(Calendar.YEAR)
    fun getMonth(calendar: Calendar): Int = calendar.get(Calendar.MONTH)
    fun getDay(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_MONTH)
    fun setYear(calendar: Calendar, year: Int) = calendar.set(Calendar.YEAR, year)
    fun setMonth(calendar: Calendar, month: Int) = calendar.set(Calendar.MONTH, month)
    fun setDay(calendar: Calendar, day: Int) = calendar.set(Calendar.DAY_OF_MONTH, day)
}
