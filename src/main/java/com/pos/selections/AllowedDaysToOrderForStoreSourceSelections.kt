package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object AllowedDaysToOrderForStoreSourceSelections {
  /**
   * Both the list and its entries are nullable, so callers must handle a null list and null day
   * strings.
   */
  private val `__sourceForStore`: List<CompiledSelection> = listOf(
    CompiledField.Builder("allowedDaysToOrder", GraphQLString.Companion.type.list()).build(),
  )

  /**
   * The operation must declare variables named "options", "storeId" and "type".
   */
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
