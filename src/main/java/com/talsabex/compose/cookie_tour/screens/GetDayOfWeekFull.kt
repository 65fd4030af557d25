package com.talsabex.compose.cookie_tour.screens

import com.backend.fragment.StoreBusinessHours
import com.backend.type.DayOfWeek

/** The period's day as its full English name ("Monday"); an unknown day gives "Unknown", none gives "". */
fun StoreBusinessHours.Period.getDayOfWeekFull(): String = when (dayOfWeek) {
    DayOfWeek.MON -> "Monday"
    DayOfWeek.TUE -> "Tuesday"
    DayOfWeek.WED -> "Wednesday"
    DayOfWeek.THU -> "Thursday"
    DayOfWeek.FRI -> "Friday"
    DayOfWeek.SAT -> "Saturday"
    DayOfWeek.SUN -> "Sunday"
    DayOfWeek.UNKNOWN__ -> "Unknown"
    null -> ""
}
