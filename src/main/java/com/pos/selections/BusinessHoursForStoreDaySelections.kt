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
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BusinessHoursForStoreDaySelections {
  /**
   * `__typename` lets each time chunk be matched against the "BusinessHourTimeChunk" fragment
   * condition.
   */
  private val `__timeSlots`: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    CompiledFragment.Builder("BusinessHourTimeChunk", listOf("BusinessHourTimeChunk")).selections(BusinessHourTimeChunkSelections.`__root`).build(),
  )

  /**
   * Besides the BusinessHourDay fragment, timeSlots is selected with its own "input" variable; it
   * is a non-null list of non-null chunks, so it may be empty but holds no nulls.
   */
  private val `__businessHoursForDay`: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    CompiledFragment.Builder("BusinessHourDay", listOf("BusinessHourDay")).selections(BusinessHourDaySelections.`__root`).build(),
    CompiledField.Builder("timeSlots", BusinessHourTimeChunk.Companion.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build(),
    )).selections(`__timeSlots`).build(),
  )

  /**
   * The "date" argument is bound to a variable named "day", not "date", so renaming the operation
   * variable must update this reference.
   */
  private val `__sourceForStore`: List<CompiledSelection> = listOf(
    CompiledField.Builder("businessHoursForDay", BusinessHourDay.Companion.type).arguments(listOf(
      CompiledArgument.Builder("date", CompiledVariable("day")).build(),
    )).selections(`__businessHoursForDay`).build(),
  )

  private val `__public`: List<CompiledSelection> = listOf(
    CompiledField.Builder("sourceForStore", Source.Companion.type).arguments(listOf(
      CompiledArgument.Builder("options", CompiledVariable("options")).build(),
      CompiledArgument.Builder("storeId", CompiledVariable("storeId")).build(),
      CompiledArgument.Builder("type", CompiledVariable("type")).build(),
    )).selections(`__sourceForStore`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicQueries.Companion.type).selections(`__public`).build(),
  )
}
