/*
 * Describes a query that reaches validateFulfillmentTime through the public field and passes the
 * input variable. It reads the fields of ValidateFulfillmentTimeResultSelections once __typename
 * confirms the ValidateFulfillmentTimeResult type. The nested lists are declared innermost first
 * because each one references the one above it.
 */
package com.pos.selections

import com.pos.fragment.selections.ValidateFulfillmentTimeResultSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.ValidateFulfillmentTimeResult
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder
import com.apollographql.apollo3.api.CompiledFragment.Builder as InlineFragmentBuilder

public object ValidateFulfillmentTimeSelections {
  /**
   * __typename is requested next to the inline fragment so the response type can be matched
   * against the fragment's type condition.
   */
  private val __validateFulfillmentTime: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder("ValidateFulfillmentTimeResult", listOf("ValidateFulfillmentTimeResult")).selections(ValidateFulfillmentTimeResultSelections.__root).build()
  )

  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("validateFulfillmentTime", ValidateFulfillmentTimeResult.type.notNull()).arguments(listOf(
        ArgumentBuilder("input", VariableRef("input")).build()
      )).selections(__validateFulfillmentTime).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    FieldBuilder("public", PublicQueries.type).selections(__public).build()
  )
}
