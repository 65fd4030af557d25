/*
 * Selects one bookable time chunk: start and end both as time strings and as timestamp strings,
 * availability and ASAP flags, and an optional reason with its CalendarEventType.
 */
package com.pos.fragment.selections

import com.pos.type.CalendarEventType
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BusinessHourTimeChunkSelections {
  /**
   * Every field except reason and reasonType is declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("startTime", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("endTime", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("startTimestamp", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("endTimestamp", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isAsap", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("reason", GraphQLString.type).build(),
    CompiledField.Builder("reasonType", CalendarEventType.type).build()
  )
}
