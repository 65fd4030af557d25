/*
 * Keeps an optional earliest and latest date as snapshots and answers whether a day lies within
 * them. Each setter converts a Calendar to a snapshot and re-checks the pair, so the bounds can be
 * set in either order. The selectable checks stretch the given day to its start or end before
 * comparing. The day-type methods classify dates at a month start or next to a bound.
 */
package app.ui.support

import calendar.toSnapshot
import picker.DayType
import picker.endOfDay
import picker.startOfDay
import picker.weekFirstDay
import picker.weekLastDay
import java.util.Calendar

class DateRange {

    private var minDate: calendar.DateSnapshot? = null
    private var maxDate: calendar.DateSnapshot? = null

    /**
     * Passes while either bound is unset. With both set, equal dates fail too, and check throws
     * IllegalStateException after the new value is already stored.
     */
    private fun validateRange() = check(minDate == null || maxDate == null || minDate!! < maxDate!!) {
        "Min date must be less than max date."
    }

    fun isSelectableFrom(from: Calendar): Boolean {
        return if (minDate == null) true
        else !isBeforeMinDate(from.startOfDay().toSnapshot())
    }

    fun isSelectableUntil(from: Calendar): Boolean {
        return if (maxDate == null) true
        else !isAfterMaxDate(from.endOfDay().toSnapshot())
    }

    fun getMaxDate(): Calendar? {
        return maxDate?.toCalendar()
    }

    fun getMinDate(): Calendar? {
        return minDate?.toCalendar()
    }

    /**
     * Day 1 returns Boundary before maxDate is read, so maxDate must be set for any other day.
     * Example: with maxDate 14 March, 15 March returns Boundary.
     */
    fun getLeadingDayType(date: calendar.DateSnapshot): Int {
        val calendar = date.toCalendar()
        val isSingleDay = calendar.weekFirstDay() == calendar.weekLastDay()

        if (date.day == 1) {
            return DayType.Boundary
        }

        if (date.day == maxDate!!.day + 1 && date.month == maxDate!!.month && date.year == maxDate!!.year) {
            return DayType.Boundary
        }

        if (isSingleDay) {
            return DayType.Outside
        }

        return DayType.Inside
    }

    /**
     * Unlike the leading case, the isSingleDay test runs first here. Days other than day 1 need
     * minDate set. Example: with minDate 10 March, 9 March returns Outside.
     */
    fun getTrailingDayType(date: calendar.DateSnapshot): Int {
        val calendar = date.toCalendar()
        val isSingleDay = calendar.weekFirstDay() == calendar.weekLastDay()

        if (isSingleDay) {
            return DayType.Outside
        }

        if (date.day == 1) {
            return DayType.Boundary
        }

        if (date.day == minDate!!.day - 1 && date.month == minDate!!.month && date.year == minDate!!.year) {
            return DayType.Outside
        }

        return DayType.Inside
    }

    fun isAfterMaxDate(date: calendar.DateSnapshot?): Boolean {
        return date != null && maxDate != null && date > maxDate!!
    }

    fun isBeforeMinDate(date: calendar.DateSnapshot?): Boolean {
        return date != null && minDate != null && date < minDate!!
    }

    fun setMaxDate(date: Calendar) {
        this.maxDate = date.toSnapshot()

        validateRange()
    }

    fun setMinDate(date: Calendar) {
        this.minDate = date.toSnapshot()

        validateRange()
    }
}
