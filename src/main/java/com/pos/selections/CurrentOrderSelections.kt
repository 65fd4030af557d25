package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerQueries
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection

object CurrentOrderSelections {
  private val `__myMostRecentOrder`: List<Selection> = listOf(
    Field.Builder("__typename", GraphQLTypes.nonNull(GraphQLString.Companion.type)).build(),
    InlineFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.`__root`).build(),
  )

  /**
   * myMostRecentOrder takes no arguments and is nullable, so it must be checked for null before
   * the order fragment is read.
   */
  private val `__customer`: List<Selection> = listOf(
    Field.Builder("myMostRecentOrder", Order.Companion.type).selections(`__myMostRecentOrder`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerQueries.Companion.type).selections(`__customer`).build(),
  )
}
