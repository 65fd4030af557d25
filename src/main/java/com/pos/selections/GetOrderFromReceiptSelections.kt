/*
 * Describes the response shape for loading an order from a receipt. Under public, the order field
 * is read through ClientOrderSelections, with __typename selected alongside it. The lists are
 * composed bottom-up into __root.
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
 * Compiled selection tree for looking up an order by receipt:
 * public { order(orderOrReceiptId: receiptId) }.
 */
public object GetOrderFromReceiptSelections {
  private val __order: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build())

  /**
   * The argument name differs from the variable name. The field argument orderOrReceiptId is bound
   * to the variable receiptId, so the operation supplies receiptId = R, and the field receives
   * orderOrReceiptId = R. The result is nullable.
   */
  private val __public: List<CompiledSelection> = listOf(CompiledField.Builder("order",
      Order.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("orderOrReceiptId",
      CompiledVariable("receiptId")).build())).selections(__order).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("public",
      PublicQueries.type).selections(__public).build())
}
