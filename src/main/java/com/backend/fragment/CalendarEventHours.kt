/*
 * Immutable fragment data pairing starting and ending date strings with integer start and end
 * hours.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.Fragment

data class CalendarEventHours(

    val endHour: Int,

    val endingDate: String,

    val startingDate: String,

    val startingHour: Int,

) : Fragment.Data
