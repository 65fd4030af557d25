package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object CurrentOrderSelections {
  private val `__myMostRecentOrder`: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.`__root`).build(),
  )

  /**
   * myMostRecentOrder takes no arguments and is nullable, so it must be checked for null before
   * the order fragment is read.
   */
  private val `__customer`: List<CompiledSelection> = listOf(
    CompiledField.Builder("myMostRecentOrder", Order.Companion.type).selections(`__myMostRecentOrder`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.Companion.type).selections(`__customer`).build(),
  )
}
