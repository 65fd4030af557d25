package com.backend.selections

import com.backend.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RequestValidationSelections {
  /**
   * A bare nullable Boolean, so there is no sub-selection.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="requestValidation", type=GraphQLBoolean.type).arguments(listOf(
        CompiledArgument.Builder(name="phone", value=CompiledVariable("phone")).build()
      )).build()
  )
}
