/*
 * Describes a public mutation that creates or updates an order from the input variable and reads
 * the order back through the ClientOrder fragment, as an Apollo compiled selection tree: public →
 * upsertOrder(input) → order → __typename plus the fragment. Inner lists come first, because
 * object properties initialize in textual order.
 */
package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.CaptureOrderUpsertResult
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection tree of the mutation; notNull() marks a type as non-null.
object UpdateOrderSelections {
  private val __order = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Order",
      listOf("Order")
    ).selections(ClientOrderSelections.__root).build()
  )

  /**
   * Only order is selected from the upsert result, and it may be null.
   */
  private val __upsertOrder = listOf(
    CompiledField.Builder(
      "order",
      Order.type
    ).selections(__order).build()
  )

  private val __public = listOf(
    CompiledField.Builder(
      "upsertOrder",
      CaptureOrderUpsertResult.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "input",
        CompiledVariable("input")
      ).build()
    ))
    .selections(__upsertOrder).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "public",
      PublicMutations.type
    ).selections(__public).build()
  )
}
