/*
 * Copies a Calendar's month, day and year into a DateSnapshot through CalendarFields.
 */
package calendar

import calendarutil.CalendarFields
import java.util.Calendar

fun Calendar.toSnapshot(): DateSnapshot = DateSnapshot(
    month = CalendarFields.getMonth(this),
    day = CalendarFields.getDay(this),
    year = CalendarFields.getYear(this)
)
