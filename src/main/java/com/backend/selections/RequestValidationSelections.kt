package com.backend.selections

import com.backend.type.GraphQLBoolean
import graphql.Argument
import graphql.Field
import graphql.Selection
import graphql.VariableRef

public object RequestValidationSelections {
  /**
   * A bare nullable Boolean, so there is no sub-selection.
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="requestValidation", type=GraphQLBoolean.type).arguments(listOf(
        Argument.Builder(name="phone", value=VariableRef("phone")).build()
      )).build()
  )
}
