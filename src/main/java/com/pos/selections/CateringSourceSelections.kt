/*
 * Selection tree for a public query of a store's catering source that reuses the StoreSource
 * fragment's fields. The path runs public, then sourceForStore with options, pickupDate, storeId
 * and type. Child lists come first because the object's vals initialize from top to bottom.
 */
package com.pos.selections

import com.pos.fragment.selections.StoreSourceSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object CateringSourceSelections {
  /**
   * __typename sits beside the Source inline fragment so the response carries the concrete type
   * that the fragment's condition is checked against.
   */
  private val `__sourceForStore`: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    InlineFragment.Builder("Source", listOf("Source")).selections(StoreSourceSelections.`__root`).build(),
  )

  /**
   * Unlike the other sourceForStore trees shown here, this one also passes pickupDate, so the
   * operation must define that variable.
   */
  private val `__public`: List<Selection> = listOf(
    Field.Builder("sourceForStore", Source.Companion.type).arguments(listOf(
      Argument.Builder("options", VariableRef("options")).build(),
      Argument.Builder("pickupDate", VariableRef("pickupDate")).build(),
      Argument.Builder("storeId", VariableRef("storeId")).build(),
      Argument.Builder("type", VariableRef("type")).build(),
    )).selections(`__sourceForStore`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("public", PublicQueries.Companion.type).selections(`__public`).build(),
  )
}
