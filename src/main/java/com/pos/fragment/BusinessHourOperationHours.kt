/*
 * Holds one weekday's open and closed times as required strings.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.DayOfWeek

data class BusinessHourOperationHours(
  val open: String,
  val closed: String,
  val dayOfWeek: DayOfWeek,
) : Fragment.Data
