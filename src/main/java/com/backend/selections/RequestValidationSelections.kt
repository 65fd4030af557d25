/*
 * Holds the single-field selection for requestValidation, a nullable Boolean leaf with no
 * sub-selections, whose phone argument is filled from the phone variable.
 */
package com.backend.selections

import com.backend.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef

public object RequestValidationSelections {
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="requestValidation", type=GraphQLBoolean.type).arguments(listOf(
        Argument.Builder(name="phone", value=VariableRef("phone")).build()
      )).build()
  )
}
