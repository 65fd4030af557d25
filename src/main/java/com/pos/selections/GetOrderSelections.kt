/*
 * Describes the response shape for loading an order by its id. Under public, retrieveOrder is read
 * through ClientOrderSelections, with __typename selected alongside it. Each list is declared
 * before the list that nests it, ending at __root.
 */
package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the order query:
 * public { retrieveOrder(orderId) }.
 */
public object GetOrderSelections {
  private val __retrieveOrder: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build())

  /**
   * orderId is bound to the variable of the same name. retrieveOrder has no notNull(), so its
   * result may be null.
   */
  private val __public: List<CompiledSelection> = listOf(CompiledField.Builder("retrieveOrder",
      Order.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("orderId",
      CompiledVariable("orderId")).build())).selections(__retrieveOrder).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("public",
      PublicQueries.type).selections(__public).build())
}
