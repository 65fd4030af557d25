package com.pos.selections

import com.pos.type.CateringInformation
import com.pos.type.CateringInformationDay
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CateringInfoSelections {
  /**
   * All six fields are non-null, so every day carries both flags and both cookie counts without
   * per-field null checks.
   */
  private val `__days`: List<CompiledSelection> = listOf(
    CompiledField.Builder("startDate", GraphQLString.Companion.type.notNull()).build(),
    CompiledField.Builder("endDate", GraphQLString.Companion.type.notNull()).build(),
    CompiledField.Builder("isBooked", GraphQLBoolean.Companion.type.notNull()).build(),
    CompiledField.Builder("isClosed", GraphQLBoolean.Companion.type.notNull()).build(),
    CompiledField.Builder("cookiesRemaining", GraphQLInt.Companion.type.notNull()).build(),
    CompiledField.Builder("cookiesBooked", GraphQLInt.Companion.type.notNull()).build(),
  )

  /**
   * days is a non-null list of non-null entries: it can be empty but never holds null.
   */
  private val `__cateringInformation`: List<CompiledSelection> = listOf(
    CompiledField.Builder("days", CateringInformationDay.Companion.type.notNull().list().notNull()).selections(`__days`).build(),
  )

  /**
   * cateringInformation is nullable, so a missing result must be handled before reading days.
   * Start, end and storeId come from variables with the same names.
   */
  private val `__public`: List<CompiledSelection> = listOf(
    CompiledField.Builder("cateringInformation", CateringInformation.Companion.type).arguments(listOf(
      CompiledArgument.Builder("end", CompiledVariable("end")).build(),
      CompiledArgument.Builder("start", CompiledVariable("start")).build(),
      CompiledArgument.Builder("storeId", CompiledVariable("storeId")).build(),
    )).selections(`__cateringInformation`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicQueries.Companion.type).selections(`__public`).build(),
  )
}
