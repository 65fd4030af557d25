package com.pos.selections

import com.pos.fragment.selections.ValidateFulfillmentTimeResultSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.ValidateFulfillmentTimeResult
import s4.ArgumentBuilder
import s4.FieldBuilder
import s4.GraphQLTypes
import s4.InlineFragmentBuilder
import s4.Selection2
import s4.VariableRef

/**
 * Selections under the public query field for checking a fulfillment time given by the "input"
 * variable.
 */
public object ValidateFulfillmentTimeSelections {
  /**
   * __typename is needed so the response can be matched to ValidateFulfillmentTimeResult before
   * that fragment's fields are read.
   */
  private val __validateFulfillmentTime: List<Selection2> = listOf(
    FieldBuilder("__typename", GraphQLTypes.notNull(GraphQLString.type)).build(),
    InlineFragmentBuilder("ValidateFulfillmentTimeResult", listOf("ValidateFulfillmentTimeResult")).selections(ValidateFulfillmentTimeResultSelections.__root).build()
  )

  /**
   * Declared non-null, so this result cannot be missing.
   */
  private val __public: List<Selection2> = listOf(
    FieldBuilder("validateFulfillmentTime", GraphQLTypes.notNull(ValidateFulfillmentTimeResult.type)).arguments(listOf(
        ArgumentBuilder("input", VariableRef("input")).build()
      )).selections(__validateFulfillmentTime).build()
  )

  public val __root: List<Selection2> = listOf(
    FieldBuilder("public", PublicQueries.type).selections(__public).build()
  )
}
