package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for a schedule entry
 *
 * @param dayOfWeek Day of the week
 * @param weekOfMonth Week of the month
 * @param time Time of day
 * @param timezone Timezone for the schedule entry
 */
data class ScheduleInput(
  val dayOfWeek: DayOfWeek,
  val weekOfMonth: Optional<Int?> = Optional.Absent,
  val time: String,
  val timezone: String,
)
