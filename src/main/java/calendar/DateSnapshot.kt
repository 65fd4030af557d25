/*
 * DateSnapshot holds a month, day and year, turns back into a Calendar, and orders itself by year,
 * then month, then day.
 */
package calendar

import calendarutil.CalendarFields
import java.util.Calendar
import java.util.Locale

data class DateSnapshot(val month: Int, val day: Int, val year: Int) {
    fun toCalendar(): Calendar {
        val instance = Calendar.getInstance(Locale.getDefault())
        CalendarFields.setYear(instance, year)
        CalendarFields.setMonth(instance, month)
        CalendarFields.setDay(instance, day)
        return instance
    }

    /**
     * Returns only -1, 0 or 1; for example year 4, month 2 against year 4, month 3 gives -1 at the
     * month check.
     */
    operator fun compareTo(other: DateSnapshot): Int {
        if (month == other.month && year == other.year && day == other.day) {
            return 0
        }
        val year2 = other.year
        if (year < year2) {
            return -1
        }
        return if (year == year2 && month < other.month) {
            -1
        } else {
            if ((year == year2 && month == other.month) && day < other.day) {
                -1
            } else {
                1
            }
        }
    }
}
