package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.Selection
import s4.VariableRef

object AllowedDaysToOrderForStoreSourceSelections {
  /**
   * Both the list and its entries are nullable, so callers must handle a null list and null day
   * strings.
   */
  private val `__sourceForStore`: List<Selection> = listOf(
    Field.Builder("allowedDaysToOrder", GraphQLTypes.list(GraphQLString.Companion.type)).build(),
  )

  /**
   * The operation must declare variables named "options", "storeId" and "type".
   */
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
