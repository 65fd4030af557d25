/*
 * Selection for a recurring subscription schedule: week of month, day of week, time of day and
 * timezone, all leaf fields.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * time and timezone are both plain GraphQLString values, not a dedicated date-time type.
 */
object SubscriptionScheduleSelections {
  /**
   * weekOfMonth alone lacks the notNull() wrapper; dayOfWeek, time and timezone all have it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "weekOfMonth",
      GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "dayOfWeek",
      com.pos.type.DayOfWeek.type.notNull()
    ).build(),
    CompiledField.Builder(
      "time",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "timezone",
      GraphQLString.type.notNull()
    ).build()
  )
}
