package com.auth.selections

import com.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object InvalidateTokenSelections {
  /**
   * Reads its one argument from the refreshTokenId variable and selects a non-null Boolean result.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("invalidateRefreshToken", GraphQLBoolean.type.notNull()).arguments(listOf(
          CompiledArgument.Builder("refreshTokenId", CompiledVariable("refreshTokenId")).build()
      )).build()
  )
}
