package com.pos.fragment

import com.pos.type.DayOfWeek
import s4.C_2

/**
 * weekOfMonth may be null, but the other three fields are always required.
 */
data class SubscriptionSchedule(
  val weekOfMonth: Int?,
  val dayOfWeek: DayOfWeek,
  val time: String,
  val timezone: String,
) : C_2.a_2
