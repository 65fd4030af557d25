/*
 * Describes the selections of a public query that loads one order by orderId and reads it through
 * the AbandonedCartClientOrder fragment, alongside __typename.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.AbandonedCartClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicQueries

object FetchAbandonedOrderSelections {
  private val __retrieveOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Order", listOf("Order")).selections(AbandonedCartClientOrderSelections.__root).build()
  )

  /**
   * retrieveOrder is typed as a nullable Order, so the result may be null instead of an order. Its
   * orderId argument is bound to the operation variable of the same name.
   */
  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("retrieveOrder", Order.type).arguments(listOf(
      CompiledArgument.Builder("orderId", CompiledVariable("orderId")).build()
    )).selections(__retrieveOrder).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
