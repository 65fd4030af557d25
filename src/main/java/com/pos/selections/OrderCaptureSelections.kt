/*
 * Selects the order returned by the customer mutation captureOrder, which takes the variable
 * input. Its fields come from the ClientOrderSelections fragment, read next to a non-null
 * __typename.
 */
package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object OrderCaptureSelections {
  /**
   * The Order fragment applies when the returned type name is Order.
   */
  private val __captureOrder: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build()
  )

  /**
   * captureOrder is nullable, so a response without an order still fits this shape.
   */
  private val __customer: List<Selection> = listOf(
    CompiledField.Builder("captureOrder", Order.type).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__captureOrder).build()
  )

  /**
   * Entry point under customer mutations.
   */
  public val __root: List<Selection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
