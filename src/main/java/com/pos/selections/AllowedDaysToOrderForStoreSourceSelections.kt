/*
 * Selection tree for a public query that reads one store source's allowedDaysToOrder. The path
 * runs public, then sourceForStore with options, storeId and type taken from variables of the same
 * names. Inner lists come first because the object's vals initialize in order.
 */
package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledField as Field

object AllowedDaysToOrderForStoreSourceSelections {
  /**
   * Neither the list nor its items carry notNull, so both the list and any entry in it may be
   * null.
   */
  private val `__sourceForStore`: List<Selection> = listOf(
    CompiledField.Builder("allowedDaysToOrder", GraphQLString.Companion.type.list()).build(),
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
