/*
 * Thin helpers over java.util.Calendar and DateFormatSymbols: build a Date from a 0-based month,
 * read the current year, list a month's day numbers, and get localized month names.
 */
package app.media

import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CalendarHelper {
    fun createDate(year: Int, month: Int, day: Int): Date {
        val calendar = Calendar.getInstance()
        // 0 indexed months
        calendar.set(year, month, day)
        return calendar.time
    }
    fun currentYear() = Calendar.getInstance()[Calendar.YEAR]

    fun daysInMonth(month: Int, year: Int): List<Int> {
        val days = ArrayList<Int>()

        val calendar = Calendar.getInstance()
        // Setting day 1 keeps a lenient Calendar from rolling into the next month when today's day
        // is past the target's end; e.g. month 1, year 2024 is February, giving 1..29.
        calendar[year, month] = 1
        val monthBegin = 1
        val monthEnd = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in monthBegin..monthEnd) {
            days.add(i)
        }

        return days
    }

    fun monthNames(locale: Locale = Locale.getDefault()): List<String> {
        val months = ArrayList<String>()
        val dateFormatSymbols = DateFormatSymbols(locale)
        val monthNames = dateFormatSymbols.months
        // The months array can hold a thirteenth, usually empty, entry, so only twelve are read.
        for (i in 0 until 12) {
            months.add(
                monthNames[i].replaceFirstChar { if (it.isLowerCase()) it.uppercase(locale) else it.toString() }
            )
        }
        return months
    }
}
