/*
 * Holds one time slot with start and end strings and timestamps, availability and ASAP flags, and
 * an optional reason.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.CalendarEventType

data class BusinessHourTimeChunk(
  val startTime: String,
  val endTime: String,
  val startTimestamp: String,
  val endTimestamp: String,
  val isAvailable: Boolean,
  val isAsap: Boolean,
  val reason: String?,
  val reasonType: CalendarEventType?,
) : Fragment.Data
