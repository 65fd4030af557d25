/*
 * Selects one day's availability: its timezone and an isAvailable flag, both required, plus an
 * optional reason text and a reason type of CalendarEventType.
 */
package com.pos.fragment.selections

import com.pos.type.CalendarEventType
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BusinessHourDaySelections {
  /**
   * Only reason and reasonType may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("timezone", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("reason", GraphQLString.type).build(),
    CompiledField.Builder("reasonType", CalendarEventType.type).build()
  )
}
