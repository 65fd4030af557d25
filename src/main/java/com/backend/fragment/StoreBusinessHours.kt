/*
 * Holds a store's business hours as nullable fields, with each period giving a day of week plus
 * local start and end time strings, and each opening giving an open/close string pair.
 */
package com.backend.fragment

import com.backend.type.DayOfWeek
import com.apollographql.apollo3.api.Fragment

data class StoreBusinessHours(
  val description: String?,
  val periods: List<Period>?,
  val startDate: String?,
  val timezone: String?,
  val openings: List<Opening?>?
) : Fragment.Data {
  data class Period(
    val dayOfWeek: DayOfWeek?,
    val localEndTime: String?,
    val localStartTime: String?
  )

  data class Opening(
    val open: String?,
    val close: String?
  )
}
