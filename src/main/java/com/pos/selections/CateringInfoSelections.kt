/*
 * Selection tree for a public query of day-by-day catering availability for one store between the
 * start and end variables. The path runs public, then cateringInformation, then days, with six
 * fields on each day. Lists run child first since the object's vals initialize in declaration
 * order. No fragments are used, so no __typename is requested.
 */
package com.pos.selections

import com.pos.type.CateringInformation
import com.pos.type.CateringInformationDay
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object CateringInfoSelections {
  /**
   * Every field here is non-null, so each returned day always has its start and end dates, both
   * flags and both counts. The counts are GraphQL Int values.
   */
  private val `__days`: List<Selection> = listOf(
    CompiledField.Builder("startDate", GraphQLString.Companion.type.notNull()).build(),
    CompiledField.Builder("endDate", GraphQLString.Companion.type.notNull()).build(),
    CompiledField.Builder("isBooked", GraphQLBoolean.Companion.type.notNull()).build(),
    CompiledField.Builder("isClosed", GraphQLBoolean.Companion.type.notNull()).build(),
    CompiledField.Builder("cookiesRemaining", GraphQLInt.Companion.type.notNull()).build(),
    CompiledField.Builder("cookiesBooked", GraphQLInt.Companion.type.notNull()).build(),
  )

  /**
   * days is a non-null list of non-null entries, so a range with no days yields an empty list
   * rather than null. cateringInformation itself is nullable.
   */
  private val `__cateringInformation`: List<Selection> = listOf(
    CompiledField.Builder("days", CateringInformationDay.Companion.type.notNull().list().notNull()).selections(`__days`).build(),
  )

  private val `__public`: List<Selection> = listOf(
    Field.Builder("cateringInformation", CateringInformation.Companion.type).arguments(listOf(
      Argument.Builder("end", VariableRef("end")).build(),
      Argument.Builder("start", VariableRef("start")).build(),
      Argument.Builder("storeId", VariableRef("storeId")).build(),
    )).selections(`__cateringInformation`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("public", PublicQueries.Companion.type).selections(`__public`).build(),
  )
}
