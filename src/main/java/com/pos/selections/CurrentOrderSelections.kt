/*
 * Selection tree for a customer query of the most recent order that reads the ClientOrder
 * fragment's fields. It takes no variables. The child list comes before its parent since the
 * object's vals initialize in order.
 */
package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object CurrentOrderSelections {
  /**
   * __typename lets the response be matched to the Order type condition. myMostRecentOrder is
   * nullable, so this object may be absent from a response.
   */
  private val `__myMostRecentOrder`: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    InlineFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.`__root`).build(),
  )

  private val `__customer`: List<Selection> = listOf(
    Field.Builder("myMostRecentOrder", Order.Companion.type).selections(`__myMostRecentOrder`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerQueries.Companion.type).selections(`__customer`).build(),
  )
}
