package com.pos.selections

import com.pos.type.CateringInformation
import com.pos.type.CateringInformationDay
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.Selection
import s4.VariableRef

object CateringInfoSelections {
  /**
   * All six fields are non-null, so every day carries both flags and both cookie counts without
   * per-field null checks.
   */
  private val `__days`: List<Selection> = listOf(
    Field.Builder("startDate", GraphQLTypes.nonNull(GraphQLString.Companion.type)).build(),
    Field.Builder("endDate", GraphQLTypes.nonNull(GraphQLString.Companion.type)).build(),
    Field.Builder("isBooked", GraphQLTypes.nonNull(GraphQLBoolean.Companion.type)).build(),
    Field.Builder("isClosed", GraphQLTypes.nonNull(GraphQLBoolean.Companion.type)).build(),
    Field.Builder("cookiesRemaining", GraphQLTypes.nonNull(GraphQLInt.Companion.type)).build(),
    Field.Builder("cookiesBooked", GraphQLTypes.nonNull(GraphQLInt.Companion.type)).build(),
  )

  /**
   * days is a non-null list of non-null entries: it can be empty but never holds null.
   */
  private val `__cateringInformation`: List<Selection> = listOf(
    Field.Builder("days", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(CateringInformationDay.Companion.type)))).selections(`__days`).build(),
  )

  /**
   * cateringInformation is nullable, so a missing result must be handled before reading days.
   * Start, end and storeId come from variables with the same names.
   */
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
