/*
 * Selection tree for a public query of one store source's business hours on a given day. The path
 * runs public, then sourceForStore (options, storeId, type), then businessHoursForDay, and inside
 * that the BusinessHourDay fragment plus timeSlots. Each level's list is declared before the level
 * that embeds it, since the object's vals are initialized top to bottom. Both object levels
 * request __typename beside an inline fragment so the response can be matched to that fragment's
 * type condition.
 */
package com.pos.selections

import com.pos.fragment.selections.BusinessHourDaySelections
import com.pos.fragment.selections.BusinessHourTimeChunkSelections
import com.pos.type.BusinessHourDay
import com.pos.type.BusinessHourTimeChunk
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object BusinessHoursForStoreDaySelections {
  private val `__timeSlots`: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    InlineFragment.Builder("BusinessHourTimeChunk", listOf("BusinessHourTimeChunk")).selections(BusinessHourTimeChunkSelections.`__root`).build(),
  )

  /**
   * timeSlots is a non-null list of non-null BusinessHourTimeChunk values, so a day with no slots
   * comes back as an empty list, not null. It takes its own input variable, separate from the day
   * variable used one level up.
   */
  private val `__businessHoursForDay`: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    InlineFragment.Builder("BusinessHourDay", listOf("BusinessHourDay")).selections(BusinessHourDaySelections.`__root`).build(),
    CompiledField.Builder("timeSlots", BusinessHourTimeChunk.Companion.type.notNull().list().notNull()).arguments(listOf(
      Argument.Builder("input", VariableRef("input")).build(),
    )).selections(`__timeSlots`).build(),
  )

  /**
   * The field argument is named date but is fed from the operation variable day, so the variable
   * must keep the name day unless this VariableRef changes with it.
   */
  private val `__sourceForStore`: List<Selection> = listOf(
    Field.Builder("businessHoursForDay", BusinessHourDay.Companion.type).arguments(listOf(
      Argument.Builder("date", VariableRef("day")).build(),
    )).selections(`__businessHoursForDay`).build(),
  )

  private val `__public`: List<Selection> = listOf(
    Field.Builder("sourceForStore", Source.Companion.type).arguments(listOf(
      Argument.Builder("options", VariableRef("options")).build(),
      Argument.Builder("storeId", VariableRef("storeId")).build(),
      Argument.Builder("type", VariableRef("type")).build(),
    )).selections(`__sourceForStore`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("public", PublicQueries.Companion.type).selections(`__public`).build(),
  )
}
