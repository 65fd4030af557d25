/*
 * Selects a store's next available business day, along with that day's time slots. The path goes
 * public.sourceForStore, which takes options, storeId and type, then nextAvailableBusinessHours,
 * then timeSlots. The day and each slot read their fields from the BusinessHourDaySelections and
 * BusinessHourTimeChunkSelections fragments, next to a non-null __typename. Lists are declared
 * innermost first so each parent captures an already built child.
 */
package com.pos.selections

import com.pos.fragment.selections.BusinessHourDaySelections
import com.pos.fragment.selections.BusinessHourTimeChunkSelections
import com.pos.type.BusinessHourDay
import com.pos.type.BusinessHourTimeChunk
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object NextAvailableBusinessHoursSelections {
  /**
   * The fragment applies to objects whose type name is BusinessHourTimeChunk.
   */
  private val __timeSlots: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BusinessHourTimeChunk", listOf("BusinessHourTimeChunk")).selections(BusinessHourTimeChunkSelections.__root).build()
  )

  /**
   * timeSlots and nextAvailableBusinessHours both bind their input argument to the same variable
   * input. One value therefore feeds both fields, and giving them different inputs would need a
   * second variable name. timeSlots is a non-null list of non-null chunks, so an empty list fits
   * the shape but a null list or chunk does not.
   */
  private val __nextAvailableBusinessHours: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BusinessHourDay", listOf("BusinessHourDay")).selections(BusinessHourDaySelections.__root).build(),
    CompiledField.Builder("timeSlots", BusinessHourTimeChunk.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__timeSlots).build()
  )

  /**
   * nextAvailableBusinessHours is nullable, so a source with no next business day is a valid
   * response.
   */
  private val __sourceForStore: List<Selection> = listOf(
    CompiledField.Builder("nextAvailableBusinessHours", BusinessHourDay.type).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__nextAvailableBusinessHours).build()
  )

  /**
   * The three arguments map one to one onto variables with the same names.
   */
  private val __public: List<Selection> = listOf(
    CompiledField.Builder("sourceForStore", Source.type).arguments(listOf(
      CompiledArgument.Builder("options", CompiledVariable("options")).build(),
      CompiledArgument.Builder("storeId", CompiledVariable("storeId")).build(),
      CompiledArgument.Builder("type", CompiledVariable("type")).build()
    )).selections(__sourceForStore).build()
  )

  /**
   * Start reading the tree here.
   */
  public val __root: List<Selection> = listOf(
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
