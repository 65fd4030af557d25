/*
 * Holds one day's availability in a timezone, with an optional reason.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.CalendarEventType

data class BusinessHourDay(
  val timezone: String,
  val isAvailable: Boolean,
  val reason: String?,
  val reasonType: CalendarEventType?,
) : Fragment.Data
