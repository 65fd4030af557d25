/*
 * Defines the fields requested for a calendar event, including a nested hours object whose fields
 * come from CalendarEventHoursSelections.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment as CompiledTypeCondition
import com.backend.type.CalendarEventHours
import com.backend.type.CalendarEventType
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.apollographql.apollo3.api.notNull

object CalendarEventSelections {
  /**
   * Requests __typename next to a type condition on CalendarEventHours, so the type condition can
   * be checked against the nested object's actual type. It is declared before __root because
   * object properties initialize in textual order and __root reads it.
   */
  private val __hours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledTypeCondition.Builder(typeCondition = "CalendarEventHours", possibleTypes =
        listOf("CalendarEventHours")).selections(CalendarEventHoursSelections.__root)
    .build()
  )

  /**
   * hours is the only nullable object field, and description is the only other field without
   * notNull().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "eventDate",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hours",
      type = CalendarEventHours.type
    )
    .selections(__hours)
    .build(),
    CompiledField.Builder(
      name = "isCorp",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = CalendarEventType.type.notNull()
    )
    .build()
  )
}
