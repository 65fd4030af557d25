package com.pos.selections

import com.pos.fragment.selections.StoreSourceSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

object CateringSourceSelections {
  /**
   * `__typename` is requested so the response can be matched against the "Source" fragment
   * condition.
   */
  private val `__sourceForStore`: List<Selection> = listOf(
    Field.Builder("__typename", GraphQLTypes.nonNull(GraphQLString.Companion.type)).build(),
    InlineFragment.Builder("Source", listOf("Source")).selections(StoreSourceSelections.`__root`).build(),
  )

  /**
   * Unlike the other sourceForStore selections, this one also passes "pickupDate", so the
   * operation must declare that variable.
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
