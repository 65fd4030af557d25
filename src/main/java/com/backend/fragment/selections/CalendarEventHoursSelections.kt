/*
 * Lists the four fields requested for the hours of a calendar event, which CalendarEventSelections
 * pulls in for its hours field.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.backend.type.GraphQLInt
import com.backend.type.GraphQLString
import com.apollographql.apollo3.api.notNull

object CalendarEventHoursSelections {
  /**
   * Each field is wrapped in notNull(), so all four are declared as required: two integer hours
   * and two date strings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endHour",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endingDate",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startingDate",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startingHour",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )
}
