/*
 * Selects a payment intent for a client order: its id, client secret and integer amount, all three
 * required.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ClientOrderPaymentIntentSelections {
  /**
   * amount is a GraphQL Int, so it is a whole number, not a decimal.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("paymentIntentId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("clientSecret", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )
}
