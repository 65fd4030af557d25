package com.pos.selections

import com.pos.fragment.selections.ValidateFulfillmentTimeResultSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.ValidateFulfillmentTimeResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections under the public query field for checking a fulfillment time given by the "input"
 * variable.
 */
public object ValidateFulfillmentTimeSelections {
  /**
   * __typename is needed so the response can be matched to ValidateFulfillmentTimeResult before
   * that fragment's fields are read.
   */
  private val __validateFulfillmentTime: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ValidateFulfillmentTimeResult", listOf("ValidateFulfillmentTimeResult")).selections(ValidateFulfillmentTimeResultSelections.__root).build()
  )

  /**
   * Declared non-null, so this result cannot be missing.
   */
  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("validateFulfillmentTime", ValidateFulfillmentTimeResult.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )).selections(__validateFulfillmentTime).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
