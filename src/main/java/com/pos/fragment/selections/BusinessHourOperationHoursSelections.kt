/*
 * Selects one weekday's operating hours: open and closed times as strings, plus the dayOfWeek they
 * belong to, all three required.
 */
package com.pos.fragment.selections

import com.pos.type.DayOfWeek
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BusinessHourOperationHoursSelections {
  /**
   * The times arrive as plain strings; nothing in this selection parses them into a time type.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("open", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("closed", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("dayOfWeek", DayOfWeek.type.notNull()).build()
  )
}
