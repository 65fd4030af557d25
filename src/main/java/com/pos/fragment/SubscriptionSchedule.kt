/*
 * Holds a fragment's schedule fields; only weekOfMonth may be null.
 */
package com.pos.fragment

import com.pos.type.DayOfWeek
import com.apollographql.apollo3.api.Fragment

data class SubscriptionSchedule(
  val weekOfMonth: Int?,
  val dayOfWeek: DayOfWeek,
  val time: String,
  val timezone: String,
) : Fragment.Data
