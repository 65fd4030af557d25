/*
 * Selection for the result of checking a fulfillment time: a required adjusted time string and a
 * required result type, both leaves.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLString
import com.pos.type.ValidateFulfillmentTimeResultType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ValidateFulfillmentTimeResultSelections {
  /**
   * There are no nested objects, so this list is the whole tree for the fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "adjustedFullfillmentTime",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "type",
      ValidateFulfillmentTimeResultType.type.notNull()
    ).build()
  )
}
