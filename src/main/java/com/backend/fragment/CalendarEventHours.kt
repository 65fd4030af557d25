package com.backend.fragment

import s4.C_2

/**
 * Reordering these properties changes the componentN order that destructuring relies on.
 */
data class CalendarEventHours(

    val endHour: Int,

    val endingDate: String,

    val startingDate: String,

    val startingHour: Int,

) : C_2.a_2
