package com.pos.selections

import com.pos.fragment.selections.StoreSourceSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CateringSourceSelections {
  /**
   * `__typename` is requested so the response can be matched against the "Source" fragment
   * condition.
   */
  private val `__sourceForStore`: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    CompiledFragment.Builder("Source", listOf("Source")).selections(StoreSourceSelections.`__root`).build(),
  )

  /**
   * Unlike the other sourceForStore selections, this one also passes "pickupDate", so the
   * operation must declare that variable.
   */
  private val `__public`: List<CompiledSelection> = listOf(
    CompiledField.Builder("sourceForStore", Source.Companion.type).arguments(listOf(
      CompiledArgument.Builder("options", CompiledVariable("options")).build(),
      CompiledArgument.Builder("pickupDate", CompiledVariable("pickupDate")).build(),
      CompiledArgument.Builder("storeId", CompiledVariable("storeId")).build(),
      CompiledArgument.Builder("type", CompiledVariable("type")).build(),
    )).selections(`__sourceForStore`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicQueries.Companion.type).selections(`__public`).build(),
  )
}
