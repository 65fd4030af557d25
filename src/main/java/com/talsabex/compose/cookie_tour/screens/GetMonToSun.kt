package com.talsabex.compose.cookie_tour.screens

import com.backend.fragment.StoreBusinessHours
import com.backend.type.DayOfWeek

private val monToSunOrder = listOf(
    DayOfWeek.MON, DayOfWeek.TUE, DayOfWeek.WED, DayOfWeek.THU, DayOfWeek.FRI, DayOfWeek.SAT, DayOfWeek.SUN
)

/** The periods ordered Monday to Sunday; periods without a known day go last. */
fun List<StoreBusinessHours.Period>.getMonToSun(): List<StoreBusinessHours.Period> =
    sortedBy { period -> monToSunOrder.indexOf(period.dayOfWeek).let { if (it < 0) monToSunOrder.size else it } }
