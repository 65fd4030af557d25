/*
 * Holds store business hours as plain immutable values. Every property is nullable, and the
 * periods list cannot hold null elements while the openings list can.
 */
package com.customer.fragment

import com.customer.type.DayOfWeek
import com.apollographql.apollo3.api.Fragment

data class MapStoreBusinessHours(
  val description: String?,
  val periods: List<Period>?,
  val startDate: String?,
  val timezone: String?,
  val openings: List<Opening?>?
) : Fragment.Data {
  data class Period(
    val dayOfWeek: DayOfWeek?,
    val localEndTime: String?,
    val localStartTime: String?,
    val openLate: Boolean?
  )

  data class Opening(
    val open: String?,
    val close: String?
  )
}
