package com.pos.selections

import com.pos.fragment.selections.FeedbackOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection tree of the query; notNull() marks a type as non-null.
object RetrieveOrderForFeedbackSelections {
  /**
   * Declared above __public, which nests it; object properties initialize top to bottom.
   */
  private val __order = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Order",
      listOf("Order")
    ).selections(FeedbackOrderSelections.__root).build()
  )

  /**
   * The server argument is orderOrReceiptId, but its value is CompiledVariable("orderId"). The order field is
   * nullable.
   */
  private val __public = listOf(
    CompiledField.Builder(
      "order",
      Order.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "orderOrReceiptId",
        CompiledVariable("orderId")
      ).build()
    ))
    .selections(__order).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "public",
      PublicQueries.type
    ).selections(__public).build()
  )
}
